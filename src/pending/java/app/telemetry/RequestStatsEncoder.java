/*
 * Holds five descriptors for encoding ErrorStats values: durationMs, handledErrors,
 * partiallyHandledErrors, unhandledErrors and httpResponseCode, tagged 1 to 5 in that order. All
 * are static finals set once while the class initializes. INSTANCE is the shared encoder, and its
 * a method takes the value and an encoding context.
 */
package app.telemetry;

import java.io.IOException;

public final class RequestStatsEncoder implements Dc.e_2 {

    public static final RequestStatsEncoder INSTANCE = new RequestStatsEncoder(0);

    public static final Dc.d_2 durationMsDescriptor;

    public static final Dc.d_2 handledErrorsDescriptor;

    public static final Dc.d_2 partiallyHandledErrorsDescriptor;

    public static final Dc.d_2 unhandledErrorsDescriptor;

    public static final Dc.d_2 httpResponseCodeDescriptor;

    static {
        // Static initializers run in textual order, so INSTANCE already exists here; that is
        // harmless since neither constructor reads a descriptor. Each field then repeats the same
        // steps: a builder named after it, a ProtoFieldBuilder with its tag, and
        // ProtoFieldDescriptors.build joining the two.
        Dc.d_2.b_2 durationMsBuilder = new Dc.d_2.b_2("durationMs");
        ProtoFieldBuilder durationMsField = new ProtoFieldBuilder();
        durationMsField.tag = 1;
        durationMsDescriptor = ProtoFieldDescriptors.build(durationMsField, durationMsBuilder);
        Dc.d_2.b_2 handledErrorsBuilder = new Dc.d_2.b_2("handledErrors");
        ProtoFieldBuilder handledErrorsField = new ProtoFieldBuilder();
        handledErrorsField.tag = 2;
        handledErrorsDescriptor = ProtoFieldDescriptors.build(handledErrorsField, handledErrorsBuilder);
        Dc.d_2.b_2 partiallyHandledErrorsBuilder = new Dc.d_2.b_2("partiallyHandledErrors");
        ProtoFieldBuilder partiallyHandledErrorsField = new ProtoFieldBuilder();
        partiallyHandledErrorsField.tag = 3;
        partiallyHandledErrorsDescriptor = ProtoFieldDescriptors.build(partiallyHandledErrorsField, partiallyHandledErrorsBuilder);
        Dc.d_2.b_2 unhandledErrorsBuilder = new Dc.d_2.b_2("unhandledErrors");
        ProtoFieldBuilder unhandledErrorsField = new ProtoFieldBuilder();
        unhandledErrorsField.tag = 4;
        unhandledErrorsDescriptor = ProtoFieldDescriptors.build(unhandledErrorsField, unhandledErrorsBuilder);
        Dc.d_2.b_2 httpResponseCodeBuilder = new Dc.d_2.b_2("httpResponseCode");
        ProtoFieldBuilder httpResponseCodeField = new ProtoFieldBuilder();
        httpResponseCodeField.tag = 5;
        httpResponseCodeDescriptor = ProtoFieldDescriptors.build(httpResponseCodeField, httpResponseCodeBuilder);
    }

    public RequestStatsEncoder() {
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        ErrorStats errorStats = (ErrorStats) value;
        Dc.f_2 objectEncoderContext = (Dc.f_2) context;
        throw null;
    }

    /**
     * The int argument is ignored, and INSTANCE is built through this overload.
     */
    public RequestStatsEncoder(int i) {
    }
}
