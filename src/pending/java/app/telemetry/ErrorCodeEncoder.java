/*
 * Encodes an ErrorEvent as a single field named errorCode with tag 1. The descriptor is built once
 * in the static block and reused, and a passes it with the event's payload to the context's h
 * method.
 */
package app.telemetry;

import java.io.IOException;

/**
 * Writes the error code of {@link ErrorEvent} objects.
 */
public final class ErrorCodeEncoder implements Dc.e_2 {
  public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder(0);

  public static final Dc.d_2 ERROR_CODE_DESCRIPTOR;

  static {
    Dc.d_2.b_2 builder = new Dc.d_2.b_2("errorCode");
    FieldTagBuilder tagBuilder = new FieldTagBuilder();
    tagBuilder.tag = 1;
    ERROR_CODE_DESCRIPTOR = FieldDescriptorFactory.create(tagBuilder, builder);
  }

  public ErrorCodeEncoder() {
  }

  @Override
  public final void a(Object obj, Object obj2) throws IOException {
    // Any argument that is not an ErrorEvent fails here with ClassCastException.
    ErrorEvent errorEvent = (ErrorEvent) obj;
    ((Dc.f_2) obj2).h(ERROR_CODE_DESCRIPTOR, errorEvent.payload);
  }

  public ErrorCodeEncoder(int i) {
  }
}
