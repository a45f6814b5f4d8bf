/*
 * Holds a single shared encoder for InferenceLogEvent values with two field descriptors,
 * inferenceCommonLogEvent tagged 1 and imageInfo tagged 2. Both are built in the static block by
 * DescriptorFactory.withTag from a named builder and a FieldTag carrying the id.
 */
package face;

import java.io.IOException;

public final class InferenceLogEncoder implements encoders.ObjectEncoder {
    public static final InferenceLogEncoder INSTANCE;
    public static final encoders.FieldDescriptor inferenceCommonLogEventDescriptor;
    public static final encoders.FieldDescriptor imageInfoDescriptor;

    static {
        // INSTANCE is assigned before the descriptors are built, within the same static block.
        InferenceLogEncoder inferenceLogEncoder = new InferenceLogEncoder(0);
        INSTANCE = inferenceLogEncoder;
        encoders.FieldDescriptor.Builder fieldDescriptorBuilder = new encoders.FieldDescriptor.Builder("inferenceCommonLogEvent");
        FieldTag tag = new FieldTag();
        tag.id = 1;
        inferenceCommonLogEventDescriptor = DescriptorFactory.withTag(tag, fieldDescriptorBuilder);
        encoders.FieldDescriptor.Builder fieldDescriptorBuilder2 = new encoders.FieldDescriptor.Builder("imageInfo");
        FieldTag tag2 = new FieldTag();
        tag2.id = 2;
        imageInfoDescriptor = DescriptorFactory.withTag(tag2, fieldDescriptorBuilder2);
    }

    public InferenceLogEncoder() {
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments of the wrong types fail here with ClassCastException.
        InferenceLogEvent event = (InferenceLogEvent) obj;
        encoders.ObjectEncoderContext objectEncoderContext = (encoders.ObjectEncoderContext) obj2;
        throw null;
    }

    public InferenceLogEncoder(int ignored) {
    }
}
