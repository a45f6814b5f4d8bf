/*
 * Holds the field descriptor for encoding ApiEvent values. A static block builds one descriptor
 * named "api" with tag 1, and INSTANCE is the shared encoder.
 */
package app.telemetry;

import java.io.IOException;

public final class ApiEncoder implements Dc.e_2 {

    public static final ApiEncoder INSTANCE = new ApiEncoder(0);

    public static final Dc.d_2 apiDescriptor;

    static {
        Dc.d_2.b_2 apiBuilder = new Dc.d_2.b_2("api");
        ProtoFieldBuilder apiField = new ProtoFieldBuilder();
        apiField.tag = 1;
        apiDescriptor = ProtoFieldDescriptors.build(apiField, apiBuilder);
    }

    public ApiEncoder() {
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        ApiEvent apiEvent = (ApiEvent) value;
        Dc.f_2 objectEncoderContext = (Dc.f_2) context;
        throw null;
    }

    /**
     * The int argument is ignored, and INSTANCE is created through this constructor.
     */
    public ApiEncoder(int i) {
    }
}
