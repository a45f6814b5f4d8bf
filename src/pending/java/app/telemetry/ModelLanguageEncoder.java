/*
 * Holds the single descriptor, modelLanguage with tag 1, for encoding ModelLanguageInfo values; it
 * is built once when the class loads, and INSTANCE is the shared encoder.
 */
package app.telemetry;

import java.io.IOException;

public final class ModelLanguageEncoder implements Dc.e_2 {

    public static final ModelLanguageEncoder INSTANCE = new ModelLanguageEncoder(0);

    public static final Dc.d_2 modelLanguageDescriptor;

    static {
        Dc.d_2.b_2 modelLanguageBuilder = new Dc.d_2.b_2("modelLanguage");
        ProtoFieldBuilder modelLanguageField = new ProtoFieldBuilder();
        modelLanguageField.tag = 1;
        modelLanguageDescriptor = ProtoFieldDescriptors.build(modelLanguageField, modelLanguageBuilder);
    }

    public ModelLanguageEncoder() {
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        ModelLanguageInfo modelLanguageInfo = (ModelLanguageInfo) value;
        Dc.f_2 objectEncoderContext = (Dc.f_2) context;
        throw null;
    }

    /**
     * The int argument is ignored; INSTANCE is created through this constructor before the static
     * block runs.
     */
    public ModelLanguageEncoder(int i) {
    }
}
