/*
 * Provides a shared encoder instance for ErrorCodeEvent and a single field descriptor named
 * errorCode with tag 1, built once in the static initializer.
 */
package app.telemetry;

import java.io.IOException;

public final class ErrorCodeEncoder2 implements Dc.e_2 {
    public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2(0);
    public static final Dc.d_2 ERROR_CODE;

    public ErrorCodeEncoder2() {
    }

    public ErrorCodeEncoder2(int i) {
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        ErrorCodeEvent errorCodeEvent = (ErrorCodeEvent) obj;
        Dc.f_2 objectEncoderContext = (Dc.f_2) obj2;
        throw null;
    }

    static {
        // The descriptor pairs the name given to the builder with a FieldDescriptorTag whose tag
        // is set before FieldDescriptorFactory.create combines the two.
        Dc.d_2.b_2 builder = new Dc.d_2.b_2("errorCode");
        FieldDescriptorTag fieldDescriptorTag = new FieldDescriptorTag();
        fieldDescriptorTag.tag = (1);
        ERROR_CODE = FieldDescriptorFactory.create(fieldDescriptorTag, builder);
    }
}
