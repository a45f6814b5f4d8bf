/*
 * Declares two field descriptors for InferenceEvent, inferenceCommonLogEvent tagged 1 and
 * imageInfo tagged 2, built once when the class loads and shared through INSTANCE.
 */
package app.telemetry;

import java.io.IOException;

/**
 * Describes the fields of {@link InferenceEvent}; {@link #a} always throws.
 */
public final class LogEventEncoder implements Dc.e_2 {
  public static final LogEventEncoder INSTANCE = new LogEventEncoder(0);

  public static final Dc.d_2 INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
  public static final Dc.d_2 IMAGE_INFO_DESCRIPTOR;

  static {
    // Both descriptors follow the same recipe: a name builder, a FieldTagBuilder with its tag set,
    // then FieldDescriptorFactory.create.
    Dc.d_2.b_2 commonLogEventBuilder = new Dc.d_2.b_2("inferenceCommonLogEvent");
    FieldTagBuilder commonLogEventTag = new FieldTagBuilder();
    commonLogEventTag.tag = 1;
    INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = FieldDescriptorFactory.create(commonLogEventTag, commonLogEventBuilder);
    Dc.d_2.b_2 imageInfoBuilder = new Dc.d_2.b_2("imageInfo");
    FieldTagBuilder imageInfoTag = new FieldTagBuilder();
    imageInfoTag.tag = 2;
    IMAGE_INFO_DESCRIPTOR = FieldDescriptorFactory.create(imageInfoTag, imageInfoBuilder);
  }

  public LogEventEncoder() {
  }

  @Override
  public final void a(Object obj, Object obj2) throws IOException {
    // The casts happen first, so a wrong-typed event fails with ClassCastException rather than the
    // NullPointerException that follows.
    InferenceEvent inferenceEvent = (InferenceEvent) obj;
    Dc.f_2 objectEncoderContext = (Dc.f_2) obj2;
    // Always fails with a NullPointerException after the casts.
    throw null;
  }

  public LogEventEncoder(int i) {
  }
}
