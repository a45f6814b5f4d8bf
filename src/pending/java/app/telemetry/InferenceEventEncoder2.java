/*
 * Holds one shared INSTANCE and three static field descriptors for encoding EventFooter values:
 * inferenceCommonLogEvent, options and imageInfo, tagged 1, 2 and 3.
 */
package app.telemetry;

import java.io.IOException;

public final class InferenceEventEncoder2 implements Dc.e_2 {
    public static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2(0);
    public static final Dc.d_2 inferenceCommonLogEventDescriptor;
    public static final Dc.d_2 optionsDescriptor;
    public static final Dc.d_2 imageInfoDescriptor;

    static {
        // Each descriptor is built from a name builder plus a FieldDescriptorTag whose tag is set
        // before FieldDescriptors.withTag combines them. INSTANCE is created before this block
        // runs, which matters only if a constructor reads these fields, and neither constructor
        // does.
        Dc.d_2.b_2 builderOf = new Dc.d_2.b_2("inferenceCommonLogEvent");
        FieldDescriptorTag fieldDescriptorTag = new FieldDescriptorTag();
        fieldDescriptorTag.tag = 1;
        inferenceCommonLogEventDescriptor = FieldDescriptors.withTag(fieldDescriptorTag, builderOf);
        Dc.d_2.b_2 builderOf2 = new Dc.d_2.b_2("options");
        FieldDescriptorTag fieldDescriptorTag2 = new FieldDescriptorTag();
        fieldDescriptorTag2.tag = 2;
        optionsDescriptor = FieldDescriptors.withTag(fieldDescriptorTag2, builderOf2);
        Dc.d_2.b_2 builderOf3 = new Dc.d_2.b_2("imageInfo");
        FieldDescriptorTag fieldDescriptorTag3 = new FieldDescriptorTag();
        fieldDescriptorTag3.tag = 3;
        imageInfoDescriptor = FieldDescriptors.withTag(fieldDescriptorTag3, builderOf3);
    }

    public InferenceEventEncoder2() {
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        EventFooter eventFooter = (EventFooter) obj;
        Dc.f_2 objectEncoderContext = (Dc.f_2) obj2;
        throw null;
    }

    public InferenceEventEncoder2(int i) {
    }
}
