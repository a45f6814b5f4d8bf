/*
 * Provides a shared encoder instance for ErrorEvent and two field descriptors, errorCode with tag
 * 1 and durationMs with tag 2, both built once when the class loads.
 */
package app.telemetry;

import java.io.IOException;

public final class ErrorEventEncoder implements Dc.e_2 {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder(0);
    public static final Dc.d_2 ERROR_CODE;
    public static final Dc.d_2 DURATION_MS;

    public ErrorEventEncoder() {
    }

    public ErrorEventEncoder(int i) {
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        ErrorEvent errorEvent = (ErrorEvent) obj;
        Dc.f_2 objectEncoderContext = (Dc.f_2) obj2;
        throw null;
    }

    static {
        Dc.d_2.b_2 builder = new Dc.d_2.b_2("errorCode");
        FieldDescriptorTag fieldDescriptorTag = new FieldDescriptorTag();
        fieldDescriptorTag.tag = (1);
        ERROR_CODE = FieldDescriptorFactory.create(fieldDescriptorTag, builder);
        // The second descriptor repeats the same three steps with its own builder and its own tag
        // object, so tags 1 and 2 stay paired with their names in this order.
        Dc.d_2.b_2 builder2 = new Dc.d_2.b_2("durationMs");
        FieldDescriptorTag fieldDescriptorTag2 = new FieldDescriptorTag();
        fieldDescriptorTag2.tag = (2);
        DURATION_MS = FieldDescriptorFactory.create(fieldDescriptorTag2, builder2);
    }
}
