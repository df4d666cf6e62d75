/*
 * Package-private types for the text module's telemetry, so only code in app.vision.internal can
 * name them. Of all the classes here, only RecognitionEvent declares fields. Protobuf declares no
 * elements; StreamObjectEncoder uses its class only as the key under which a FieldDescriptor holds
 * a ProtobufTagImpl carrying the tag and integer encoding.
 */
package app.vision.internal;

import com.google.android.gms.internal.mlkit_vision_text_common.zzmv;

// The text module's telemetry messages that the encoders here take, and the annotation that tags their fields.

/** A field's protobuf tag, as a FieldDescriptor property. */
@interface Protobuf {}

/** One text-detection event as RecognitionEventEncoder writes it. */
final class RecognitionEvent {
    /**
     * errorCode and isColdCall have no initial value, and isColdCall is a boxed Boolean, so a flag
     * that was never set is null rather than false.
     */
    zzmv errorCode;
    Boolean isColdCall;
    Object recognizerOptions;
}

/** The key an aggregated event is counted under. */
final class AggregatedEventKey {}

/**
 * Each of these declares no members, so it has only the implicit no-argument constructor and its
 * instances carry no data.
 */
final class CandidateRiskRecord {}
final class CategoryTokenStatus {}
final class CategoryValue {}
final class ContourRecord {}
final class CountEvent {}
final class CustomModelError {}
final class CustomModelLoadEvent {}
final class DetectionEvent {}
final class DetectionMessageA {}
final class DetectionMessageB {}
final class DetectionMessageC {}
final class DetectionMessageD {}
final class DetectionMessageF {}
final class DetectionMessageG {}
final class DetectionMessageH {}
final class DetectionMessageI {}
final class DetectionMessageJ {}
final class DetectionMessageK {}
final class DetectionMessageL {}
final class DetectionMessageM {}
final class DetectionMessageO {}
final class DetectionMessageP {}
final class DetectionMessageQ {}
final class DetectionMessageR {}
final class DetectionMessageS {}
final class DetectionRequestEvent {}
final class DetectorOptionsEvent {}
final class ErrorEvent {}
final class EventStatus {}
final class EventWithMetadata {}
final class FingerprintEvent {}
final class FrameDetectionEvent {}
final class FrameEvent {}
final class HolderC {}
final class HolderC2 {}
final class IccEvent {}
final class IccRecord {}
final class ImageEvent {}
final class ImageFileEvent {}
final class ImageInfoEvent {}
final class ImageShapeEvent {}
final class InferenceConfigEvent {}
final class LatencyEvent {}
final class MetricEvent {}
final class MlFeaturesEvent {}
final class ModelEvent {}
final class ModelFileInfo {}
final class OemIcaRecord {}
final class OptionalModuleEvent {}
final class OptionsEvent {}
final class RequestEvent {}
final class ResultEvent {}
final class ScoreEvent {}
final class SessionEvent {}
final class StatusEvent {}
final class TextMetricsEvent {}
final class TriggerEvent {}
final class UnusedMarkerC {}
