/*
 * Holds a single shared encoder for ErrorEvent values and two field descriptors, errorCode tagged
 * 1 and durationMs tagged 2, built in the static block through DescriptorFactory.withTag. These
 * tags differ from the DetectionEvent encoder, where durationMs is 1 and errorCode is 4, so each
 * descriptor belongs only to its own encoder.
 */
package face;

import java.io.IOException;

public final class ErrorEventEncoder implements encoders.ObjectEncoder {
    public static final ErrorEventEncoder INSTANCE;
    public static final encoders.FieldDescriptor errorCodeDescriptor;
    public static final encoders.FieldDescriptor durationMsDescriptor;

    static {
        ErrorEventEncoder errorEventEncoder = new ErrorEventEncoder(0);
        INSTANCE = errorEventEncoder;
        encoders.FieldDescriptor.Builder fieldDescriptorBuilder = new encoders.FieldDescriptor.Builder("errorCode");
        FieldTag tag = new FieldTag();
        tag.id = 1;
        errorCodeDescriptor = DescriptorFactory.withTag(tag, fieldDescriptorBuilder);
        encoders.FieldDescriptor.Builder fieldDescriptorBuilder2 = new encoders.FieldDescriptor.Builder("durationMs");
        FieldTag tag2 = new FieldTag();
        tag2.id = 2;
        durationMsDescriptor = DescriptorFactory.withTag(tag2, fieldDescriptorBuilder2);
    }

    public ErrorEventEncoder() {
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // A value of any other type fails here with ClassCastException.
        ErrorEvent event = (ErrorEvent) obj;
        encoders.ObjectEncoderContext objectEncoderContext = (encoders.ObjectEncoderContext) obj2;
        throw null;
    }

    public ErrorEventEncoder(int ignored) {
    }
}
