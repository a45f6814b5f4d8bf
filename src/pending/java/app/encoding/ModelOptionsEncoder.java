/*
 * Encodes ModelOptions values through the Dc.e_2 interface, describing maxResults with tag 1 and
 * modelType with tag 2. Both descriptors are built once at class load and shared through INSTANCE.
 * The cast rejects other value types with ClassCastException.
 */
package app.encoding;

import java.io.IOException;

public final class ModelOptionsEncoder implements Dc.e_2 {

    /**
     * Created before the descriptors are assigned, so they are null during construction; the
     * constructors do not read them.
     */
    public static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder(0);
    public static final Dc.d_2 maxResultsField;
    public static final Dc.d_2 modelTypeField;

    public ModelOptionsEncoder() {
    }

    public ModelOptionsEncoder(int unused) {
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        ModelOptions modelOptions = (ModelOptions) value;
        Dc.f_2 objectEncoderContext = (Dc.f_2) context;
        // Nothing is written; encoding always fails here.
        throw null;
    }

    static {
        Dc.d_2.b_2 builder = new Dc.d_2.b_2("maxResults");
        FieldTag fieldTag = new FieldTag();
        fieldTag.tag = 1;
        maxResultsField = FieldDescriptors.create(fieldTag, builder);
        builder = new Dc.d_2.b_2("modelType");
        fieldTag = new FieldTag();
        fieldTag.tag = 2;
        modelTypeField = FieldDescriptors.create(fieldTag, builder);
    }
}
