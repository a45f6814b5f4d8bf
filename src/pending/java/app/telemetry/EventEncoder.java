/*
 * Declares the four field descriptors for EventOptions, tagged 1 to 4 as durationMs,
 * detectorOptions, eventType and errorCode, and exposes a shared INSTANCE. The descriptors are
 * built once at class load and are public static, so other code can read them, yet a never writes
 * any of them.
 */
package app.telemetry;

import java.io.IOException;

/**
 * Describes the fields of {@link EventOptions}; {@link #a} always throws.
 */
public final class EventEncoder implements Dc.e_2 {
  public static final EventEncoder INSTANCE = new EventEncoder(0);

  public static final Dc.d_2 DURATION_MS_DESCRIPTOR;
  public static final Dc.d_2 DETECTOR_OPTIONS_DESCRIPTOR;
  public static final Dc.d_2 EVENT_TYPE_DESCRIPTOR;
  public static final Dc.d_2 ERROR_CODE_DESCRIPTOR;

  static {
    // Every descriptor is made the same way: a name builder, a FieldTagBuilder with its tag set,
    // then FieldDescriptorFactory.create combining the two.
    Dc.d_2.b_2 durationMsBuilder = new Dc.d_2.b_2("durationMs");
    FieldTagBuilder durationMsTag = new FieldTagBuilder();
    durationMsTag.tag = 1;
    DURATION_MS_DESCRIPTOR = FieldDescriptorFactory.create(durationMsTag, durationMsBuilder);
    Dc.d_2.b_2 detectorOptionsBuilder = new Dc.d_2.b_2("detectorOptions");
    FieldTagBuilder detectorOptionsTag = new FieldTagBuilder();
    detectorOptionsTag.tag = 2;
    DETECTOR_OPTIONS_DESCRIPTOR = FieldDescriptorFactory.create(detectorOptionsTag, detectorOptionsBuilder);
    Dc.d_2.b_2 eventTypeBuilder = new Dc.d_2.b_2("eventType");
    FieldTagBuilder eventTypeTag = new FieldTagBuilder();
    eventTypeTag.tag = 3;
    EVENT_TYPE_DESCRIPTOR = FieldDescriptorFactory.create(eventTypeTag, eventTypeBuilder);
    Dc.d_2.b_2 errorCodeBuilder = new Dc.d_2.b_2("errorCode");
    FieldTagBuilder errorCodeTag = new FieldTagBuilder();
    errorCodeTag.tag = 4;
    ERROR_CODE_DESCRIPTOR = FieldDescriptorFactory.create(errorCodeTag, errorCodeBuilder);
  }

  public EventEncoder() {
  }

  @Override
  public final void a(Object obj, Object obj2) throws IOException {
    // The casts run before the throw, so an argument of the wrong type surfaces as
    // ClassCastException instead.
    EventOptions eventOptions = (EventOptions) obj;
    Dc.f_2 objectEncoderContext = (Dc.f_2) obj2;
    // Always fails with a NullPointerException after the casts.
    throw null;
  }

  public EventEncoder(int i) {
  }
}
