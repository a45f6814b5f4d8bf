/*
 * Encodes LanguageId values through the Dc.e_2 interface, describing two fields: confidence with
 * tag 1 and languageCode with tag 2. Both are built once at class load and shared through
 * INSTANCE. A value of another type fails at the cast with ClassCastException.
 */
package app.encoding;

import java.io.IOException;

public final class LanguageIdEncoder implements Dc.e_2 {

    /**
     * Made before the static block runs, so both descriptors are null at that point; the
     * constructors ignore them.
     */
    public static final LanguageIdEncoder INSTANCE = new LanguageIdEncoder(0);
    public static final Dc.d_2 confidenceField;
    public static final Dc.d_2 languageCodeField;

    public LanguageIdEncoder() {
    }

    public LanguageIdEncoder(int unused) {
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        LanguageId languageId = (LanguageId) value;
        Dc.f_2 objectEncoderContext = (Dc.f_2) context;
        // Nothing is written; encoding always fails here.
        throw null;
    }

    static {
        Dc.d_2.b_2 builder = new Dc.d_2.b_2("confidence");
        FieldTag fieldTag = new FieldTag();
        fieldTag.tag = 1;
        confidenceField = FieldDescriptors.create(fieldTag, builder);
        builder = new Dc.d_2.b_2("languageCode");
        fieldTag = new FieldTag();
        fieldTag.tag = 2;
        languageCodeField = FieldDescriptors.create(fieldTag, builder);
    }
}
