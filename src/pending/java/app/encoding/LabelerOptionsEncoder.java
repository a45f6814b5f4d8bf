/*
 * Encodes LabelerOptions values through the Dc.e_2 interface, describing three fields: maxLabels,
 * confidenceThreshold and customLocalModelOptions. These get tags 1, 2 and 3 and are built once in
 * the static block. The single shared INSTANCE serves all callers. Casting inside the encode
 * method makes any other value type fail with ClassCastException.
 */
package app.encoding;

import java.io.IOException;

public final class LabelerOptionsEncoder implements Dc.e_2 {

    /**
     * Constructed before the static descriptors exist, which is harmless because the constructors
     * do not use them.
     */
    public static final LabelerOptionsEncoder INSTANCE = new LabelerOptionsEncoder(0);
    public static final Dc.d_2 maxLabelsField;
    public static final Dc.d_2 confidenceThresholdField;
    public static final Dc.d_2 customLocalModelOptionsField;

    public LabelerOptionsEncoder() {
    }

    public LabelerOptionsEncoder(int unused) {
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        LabelerOptions labelerOptions = (LabelerOptions) value;
        Dc.f_2 objectEncoderContext = (Dc.f_2) context;
        // Nothing is written; encoding always fails here.
        throw null;
    }

    static {
        // Each field gets a new FieldTag so the three tag numbers stay distinct.
        Dc.d_2.b_2 builder = new Dc.d_2.b_2("maxLabels");
        FieldTag fieldTag = new FieldTag();
        fieldTag.tag = 1;
        maxLabelsField = FieldDescriptors.create(fieldTag, builder);
        builder = new Dc.d_2.b_2("confidenceThreshold");
        fieldTag = new FieldTag();
        fieldTag.tag = 2;
        confidenceThresholdField = FieldDescriptors.create(fieldTag, builder);
        builder = new Dc.d_2.b_2("customLocalModelOptions");
        fieldTag = new FieldTag();
        fieldTag.tag = 3;
        customLocalModelOptionsField = FieldDescriptors.create(fieldTag, builder);
    }
}
