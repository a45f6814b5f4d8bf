/*
 * Encodes InferenceLog values through the Dc.e_2 interface, with a shared INSTANCE and descriptors
 * for inferenceCommonLogEvent, options and imageInfo. The descriptors carry tags 1, 2 and 3 and
 * are set up once at class load. The cast in the encode method rejects any other value type with
 * ClassCastException.
 */
package app.encoding;

import java.io.IOException;

public final class InferenceLogEncoder implements Dc.e_2 {

    /**
     * Runs before the static block, so the descriptor fields are still null here; the empty
     * constructors never read them.
     */
    public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder(0);
    public static final Dc.d_2 inferenceCommonLogEventField;
    public static final Dc.d_2 optionsField;
    public static final Dc.d_2 imageInfoField;

    public InferenceLogEncoder() {
    }

    public InferenceLogEncoder(int unused) {
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        InferenceLog inferenceLog = (InferenceLog) value;
        Dc.f_2 objectEncoderContext = (Dc.f_2) context;
        // Nothing is written; encoding always fails here.
        throw null;
    }

    static {
        // Tags follow declaration order: 1, 2, 3.
        Dc.d_2.b_2 builder = new Dc.d_2.b_2("inferenceCommonLogEvent");
        FieldTag fieldTag = new FieldTag();
        fieldTag.tag = 1;
        inferenceCommonLogEventField = FieldDescriptors.create(fieldTag, builder);
        builder = new Dc.d_2.b_2("options");
        fieldTag = new FieldTag();
        fieldTag.tag = 2;
        optionsField = FieldDescriptors.create(fieldTag, builder);
        builder = new Dc.d_2.b_2("imageInfo");
        fieldTag = new FieldTag();
        fieldTag.tag = 3;
        imageInfoField = FieldDescriptors.create(fieldTag, builder);
    }
}
