/*
 * Builds three field descriptors for encoding DetectorEvent values once, when the class loads:
 * options, eventType and errorCode, tagged 1, 2 and 3 in that order. INSTANCE is the shared
 * encoder, and its a method receives the value together with an encoding context.
 */
package app.telemetry;

import java.io.IOException;

public final class DetectorEventEncoder implements Dc.e_2 {

    public static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder(0);

    public static final Dc.d_2 optionsDescriptor;

    public static final Dc.d_2 eventTypeDescriptor;

    public static final Dc.d_2 errorCodeDescriptor;

    static {
        // Each field pairs a builder carrying its name with a ProtoFieldBuilder carrying its tag,
        // and ProtoFieldDescriptors.build merges the two into the descriptor.
        Dc.d_2.b_2 optionsBuilder = new Dc.d_2.b_2("options");
        ProtoFieldBuilder optionsField = new ProtoFieldBuilder();
        optionsField.tag = 1;
        optionsDescriptor = ProtoFieldDescriptors.build(optionsField, optionsBuilder);
        Dc.d_2.b_2 eventTypeBuilder = new Dc.d_2.b_2("eventType");
        ProtoFieldBuilder eventTypeField = new ProtoFieldBuilder();
        eventTypeField.tag = 2;
        eventTypeDescriptor = ProtoFieldDescriptors.build(eventTypeField, eventTypeBuilder);
        Dc.d_2.b_2 errorCodeBuilder = new Dc.d_2.b_2("errorCode");
        ProtoFieldBuilder errorCodeField = new ProtoFieldBuilder();
        errorCodeField.tag = 3;
        errorCodeDescriptor = ProtoFieldDescriptors.build(errorCodeField, errorCodeBuilder);
    }

    public DetectorEventEncoder() {
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        DetectorEvent detectorEvent = (DetectorEvent) value;
        Dc.f_2 objectEncoderContext = (Dc.f_2) context;
        throw null;
    }

    /**
     * Ignores its int argument; INSTANCE uses this constructor.
     */
    public DetectorEventEncoder(int i) {
    }
}
