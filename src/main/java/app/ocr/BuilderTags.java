package app.ocr;

// Empty types that pick a constructor of the merged builders TextBuilder and ProtoWrapper.

final class ValuePairMarker {}

final class ProtoFlagMarker {}

final class SettingsMarker {}

final class ProtoStringMarker {}

final class LineListMarker {}

final class ProtoBoolMarker {}

final class TimingInfoMarker {}

final class EntryMarker {}

final class ItemListMarker {}

final class ProtoLongMarker {}

final class RecordMarker {}

final class DetectorOptionsMarker {}

final class DocumentMarker {}

final class ParsedResultMarker {}

final class EntryTag {}

final class IntPairTag {}

final class ParcelUtil {}

final class ModelBundleTag {}

final class RegionTag {}

final class SixFieldTag {}

final class ShapeTag {}

final class FlagNameTag {}

final class LabelTag {}

final class StyleTag {}

final class BlobTag {}

final class BoolStringTag {}

final class FlaggedTextTag {}

/**
 * Its simple name matches app.core.ObjectEncodingContext, but it is a separate, empty class in
 * this package.
 */
final class ObjectEncodingContext {}

final class SettingsTag {}

// Element and field types the messages name and nothing here holds.

final class DetectionParams {}

final class ResultDefaults {}

/**
 * Separate from app.core's ContourRecord; the packages keep the two apart.
 */
final class ContourRecord {}
