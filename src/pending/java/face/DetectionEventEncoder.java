/*
 * Holds a single shared encoder for DetectionEvent values along with four field descriptors:
 * durationMs, detectorOptions, eventType and errorCode, tagged 1 to 4 in that order. The static
 * block creates INSTANCE first. It then builds each descriptor by passing a fresh FieldTag
 * carrying its id, together with a named builder, to DescriptorFactory.withTag. Callers read
 * INSTANCE and the descriptors as constants once class loading has run.
 */
package face;

import java.io.IOException;

public final class DetectionEventEncoder implements encoders.ObjectEncoder {
    public static final DetectionEventEncoder INSTANCE;
    public static final encoders.FieldDescriptor durationMsDescriptor;
    public static final encoders.FieldDescriptor detectorOptionsDescriptor;
    public static final encoders.FieldDescriptor eventTypeDescriptor;
    public static final encoders.FieldDescriptor errorCodeDescriptor;

    static {
        // The int-taking constructor is used here, and its argument is not stored.
        DetectionEventEncoder detectionEventEncoder = new DetectionEventEncoder(0);
        INSTANCE = detectionEventEncoder;
        encoders.FieldDescriptor.Builder fieldDescriptorBuilder = new encoders.FieldDescriptor.Builder("durationMs");
        FieldTag tag = new FieldTag();
        tag.id = 1;
        durationMsDescriptor = DescriptorFactory.withTag(tag, fieldDescriptorBuilder);
        encoders.FieldDescriptor.Builder fieldDescriptorBuilder2 = new encoders.FieldDescriptor.Builder("detectorOptions");
        FieldTag tag2 = new FieldTag();
        tag2.id = 2;
        detectorOptionsDescriptor = DescriptorFactory.withTag(tag2, fieldDescriptorBuilder2);
        encoders.FieldDescriptor.Builder fieldDescriptorBuilder3 = new encoders.FieldDescriptor.Builder("eventType");
        FieldTag tag3 = new FieldTag();
        tag3.id = 3;
        eventTypeDescriptor = DescriptorFactory.withTag(tag3, fieldDescriptorBuilder3);
        encoders.FieldDescriptor.Builder fieldDescriptorBuilder4 = new encoders.FieldDescriptor.Builder("errorCode");
        FieldTag tag4 = new FieldTag();
        tag4.id = 4;
        errorCodeDescriptor = DescriptorFactory.withTag(tag4, fieldDescriptorBuilder4);
    }

    public DetectionEventEncoder() {
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts fail with ClassCastException when the value is not a DetectionEvent or the
        // context is not an ObjectEncoderContext.
        DetectionEvent event = (DetectionEvent) obj;
        encoders.ObjectEncoderContext objectEncoderContext = (encoders.ObjectEncoderContext) obj2;
        throw null;
    }

    public DetectionEventEncoder(int ignored) {
    }
}
