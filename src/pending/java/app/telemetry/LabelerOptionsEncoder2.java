/*
 * Holds one shared INSTANCE and three static field descriptors for encoding LabelerOptions values:
 * maxLabels, confidenceThreshold and customLocalModelOptions, with tags 1, 2 and 3.
 */
package app.telemetry;

import java.io.IOException;

public final class LabelerOptionsEncoder2 implements Dc.e_2 {
    public static final LabelerOptionsEncoder2 INSTANCE = new LabelerOptionsEncoder2(0);
    public static final Dc.d_2 maxLabelsDescriptor;
    public static final Dc.d_2 confidenceThresholdDescriptor;
    public static final Dc.d_2 customLocalModelOptionsDescriptor;

    static {
        // Each descriptor combines a name builder with a FieldDescriptorTag whose tag is assigned
        // before FieldDescriptors.withTag is called. INSTANCE is created before this block runs,
        // which is harmless because neither constructor reads these descriptors.
        Dc.d_2.b_2 builderOf = new Dc.d_2.b_2("maxLabels");
        FieldDescriptorTag fieldDescriptorTag = new FieldDescriptorTag();
        fieldDescriptorTag.tag = 1;
        maxLabelsDescriptor = FieldDescriptors.withTag(fieldDescriptorTag, builderOf);
        Dc.d_2.b_2 builderOf2 = new Dc.d_2.b_2("confidenceThreshold");
        FieldDescriptorTag fieldDescriptorTag2 = new FieldDescriptorTag();
        fieldDescriptorTag2.tag = 2;
        confidenceThresholdDescriptor = FieldDescriptors.withTag(fieldDescriptorTag2, builderOf2);
        Dc.d_2.b_2 builderOf3 = new Dc.d_2.b_2("customLocalModelOptions");
        FieldDescriptorTag fieldDescriptorTag3 = new FieldDescriptorTag();
        fieldDescriptorTag3.tag = 3;
        customLocalModelOptionsDescriptor = FieldDescriptors.withTag(fieldDescriptorTag3, builderOf3);
    }

    public LabelerOptionsEncoder2() {
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        LabelerOptions labelerOptions = (LabelerOptions) obj;
        Dc.f_2 objectEncoderContext = (Dc.f_2) obj2;
        throw null;
    }

    public LabelerOptionsEncoder2(int i) {
    }
}
