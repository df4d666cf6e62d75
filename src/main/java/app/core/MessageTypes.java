/*
 * Declares the Protobuf annotation, which ObjectEncodingContext.tagOf uses only as the key for
 * FieldDescriptor.getProperty before casting the found property to ProtobufAnnotationImpl. Also
 * declares 54 final classes with no members. Each class is package-private, so only code in
 * app.core can name it. Each is final, so a cast to one succeeds only on an instance of that very
 * class.
 */
package app.core;

// The telemetry messages the encoders here take (only cast to), and the annotation that tags their fields.

/** A field's protobuf tag, as a FieldDescriptor property. */
@interface Protobuf {}

/**
 * None of these classes declares a field, method or constructor; each has only the implicit
 * no-argument constructor.
 */
final class ClassificationRecord {}
final class ColorRecord {}
final class ContourRecord {}
final class DetectionEvent {}
final class EventTypeD {}
final class EventTypeH {}
final class EventTypeJ {}
final class EventTypeO {}
final class EventTypeQ {}
final class EventTypeV {}
final class FaceRecord {}
final class LabelRecord {}
final class LandmarkSet {}
final class LatencyRecord {}
final class MessageB0 {}
final class MessageB8 {}
final class MessageC8 {}
final class MessageC9 {}
final class MessageD7 {}
final class MessageD8 {}
final class MessageE7 {}
final class MessageE8 {}
final class MessageF7 {}
final class MessageF9 {}
final class MessageG7 {}
final class MessageGa {}
final class MessageH6 {}
final class MessageI6 {}
final class MessageJ6 {}
final class MessageK6 {}
final class MessageL6 {}
final class MessageW {}
final class MessageX {}
final class MessageY {}
final class MessageZ {}
final class MetadataRecord {}
final class ModelOutput {}
final class PayloadSixteen {}
final class PayloadEight {}
final class PayloadEleven {}
final class PayloadSeven {}
final class PayloadSeventeen {}
final class PayloadTen {}
final class PayloadThirteen {}
final class PayloadThree {}
final class PayloadTwelve {}
final class PayloadTwo {}
final class PointRecord {}
final class PoseRecord {}
final class RecordMetadata {}
final class RectRecord {}
final class ScanResult {}
final class TableRecord {}
final class TextBlock {}
