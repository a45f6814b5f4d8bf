/*
 * Holds a single shared encoder for FormatEvent values and one field descriptor named format with
 * tag 1. Both are set up in the static block with DescriptorFactory.withTag before any caller can
 * read them.
 */
package face;

import java.io.IOException;

public final class FormatEventEncoder implements encoders.ObjectEncoder {
    public static final FormatEventEncoder INSTANCE;
    public static final encoders.FieldDescriptor formatDescriptor;

    static {
        FormatEventEncoder formatEventEncoder = new FormatEventEncoder(0);
        INSTANCE = formatEventEncoder;
        encoders.FieldDescriptor.Builder fieldDescriptorBuilder = new encoders.FieldDescriptor.Builder("format");
        FieldTag tag = new FieldTag();
        tag.id = 1;
        formatDescriptor = DescriptorFactory.withTag(tag, fieldDescriptorBuilder);
    }

    public FormatEventEncoder() {
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // A value that is not a FormatEvent, or a context of the wrong type, fails here with
        // ClassCastException.
        FormatEvent event = (FormatEvent) obj;
        encoders.ObjectEncoderContext objectEncoderContext = (encoders.ObjectEncoderContext) obj2;
        throw null;
    }

    public FormatEventEncoder(int ignored) {
    }
}
