/*
 * Defines an ObjectEncoder for Payload70 with a shared INSTANCE and three field descriptors,
 * logEventKey, eventCount and inferenceDurationStats, numbered 1, 2 and 3 through IntAnnotation
 * values set once in the static initializer.
 */
package app.encoding;

import app.encoders.FieldDescriptor;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class InferenceEventEncoder2 implements ObjectEncoder {
    /**
     * Static initializers run in textual order, so INSTANCE is constructed before the descriptors
     * below are assigned; this holds only because the constructor reads none of them.
     */
    public static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2(0);

    public InferenceEventEncoder2() {
    }

    public static final FieldDescriptor logEventDescriptor;
    public static final FieldDescriptor eventCountDescriptor;
    public static final FieldDescriptor inferenceDurationStatsDescriptor;

    static {
        // Each descriptor is built the same way: a Builder named after the field, an IntAnnotation
        // holding its number, then FieldDescriptors.build combining the two.
        FieldDescriptor.Builder fieldDescriptorBuilder0 = new FieldDescriptor.Builder("logEventKey");
        IntAnnotation annotation0 = new IntAnnotation();
        annotation0.value = 1;
        logEventDescriptor = FieldDescriptors.build(annotation0, fieldDescriptorBuilder0);
        FieldDescriptor.Builder fieldDescriptorBuilder1 = new FieldDescriptor.Builder("eventCount");
        IntAnnotation annotation1 = new IntAnnotation();
        annotation1.value = 2;
        eventCountDescriptor = FieldDescriptors.build(annotation1, fieldDescriptorBuilder1);
        FieldDescriptor.Builder fieldDescriptorBuilder2 = new FieldDescriptor.Builder("inferenceDurationStats");
        IntAnnotation annotation2 = new IntAnnotation();
        annotation2.value = 3;
        inferenceDurationStatsDescriptor = FieldDescriptors.build(annotation2, fieldDescriptorBuilder2);
    }

    /**
     * Both arguments are cast before anything else runs, so passing the wrong types fails with
     * ClassCastException.
     */
    @Override
    public final void encode(Object payload70, Object objectEncoderContext) throws IOException {
        Payload70 event = (Payload70) payload70;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        // Encoding is not supported here; always throws a NullPointerException.
        throw null;
    }

    public InferenceEventEncoder2(int unused) {
    }
}
