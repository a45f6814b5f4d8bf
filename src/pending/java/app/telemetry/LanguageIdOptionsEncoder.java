/*
 * Builds three field descriptors for encoding LanguageIdOptions values: the identifyLanguage,
 * identifyAllLanguages and plain confidence thresholds, tagged 1, 2 and 3. They are static finals
 * fixed once the class loads. INSTANCE is the shared encoder, and its a method receives the value
 * and an encoding context.
 */
package app.telemetry;

import java.io.IOException;

public final class LanguageIdOptionsEncoder implements Dc.e_2 {

    public static final LanguageIdOptionsEncoder INSTANCE = new LanguageIdOptionsEncoder(0);

    public static final Dc.d_2 identifyLanguageConfidenceThresholdDescriptor;

    public static final Dc.d_2 identifyAllLanguagesConfidenceThresholdDescriptor;

    public static final Dc.d_2 confidenceThresholdDescriptor;

    static {
        // Each field follows the same three steps: a builder named after the field, a
        // ProtoFieldBuilder given the tag, then ProtoFieldDescriptors.build joining them. A
        // further field would repeat these steps with the next tag, 4.
        Dc.d_2.b_2 identifyLanguageBuilder = new Dc.d_2.b_2("identifyLanguageConfidenceThreshold");
        ProtoFieldBuilder identifyLanguageField = new ProtoFieldBuilder();
        identifyLanguageField.tag = 1;
        identifyLanguageConfidenceThresholdDescriptor = ProtoFieldDescriptors.build(identifyLanguageField, identifyLanguageBuilder);
        Dc.d_2.b_2 identifyAllLanguagesBuilder = new Dc.d_2.b_2("identifyAllLanguagesConfidenceThreshold");
        ProtoFieldBuilder identifyAllLanguagesField = new ProtoFieldBuilder();
        identifyAllLanguagesField.tag = 2;
        identifyAllLanguagesConfidenceThresholdDescriptor = ProtoFieldDescriptors.build(identifyAllLanguagesField, identifyAllLanguagesBuilder);
        Dc.d_2.b_2 confidenceThresholdBuilder = new Dc.d_2.b_2("confidenceThreshold");
        ProtoFieldBuilder confidenceThresholdField = new ProtoFieldBuilder();
        confidenceThresholdField.tag = 3;
        confidenceThresholdDescriptor = ProtoFieldDescriptors.build(confidenceThresholdField, confidenceThresholdBuilder);
    }

    public LanguageIdOptionsEncoder() {
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        LanguageIdOptions languageIdOptions = (LanguageIdOptions) value;
        Dc.f_2 objectEncoderContext = (Dc.f_2) context;
        throw null;
    }

    /**
     * Ignores its int argument; INSTANCE is built through it.
     */
    public LanguageIdOptionsEncoder(int i) {
    }
}
