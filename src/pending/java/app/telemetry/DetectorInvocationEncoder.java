/*
 * Builds the four field descriptors used to encode DetectorInvocation values: errorCode,
 * isColdCall, imageInfo and detectorOptions, tagged 1 to 4 in declaration order. They are static
 * finals set once when the class loads. INSTANCE is the shared encoder, and its a method takes the
 * value and an encoding context.
 */
package app.telemetry;

import java.io.IOException;

public final class DetectorInvocationEncoder implements Dc.e_2 {

    public static final DetectorInvocationEncoder INSTANCE = new DetectorInvocationEncoder(0);

    public static final Dc.d_2 errorCodeDescriptor;

    public static final Dc.d_2 isColdCallDescriptor;

    public static final Dc.d_2 imageInfoDescriptor;

    public static final Dc.d_2 detectorOptionsDescriptor;

    static {
        // Java runs static initializers in textual order, so INSTANCE already exists here; that is
        // harmless because neither constructor touches these descriptors.
        Dc.d_2.b_2 errorCodeBuilder = new Dc.d_2.b_2("errorCode");
        ProtoFieldBuilder errorCodeField = new ProtoFieldBuilder();
        errorCodeField.tag = 1;
        errorCodeDescriptor = ProtoFieldDescriptors.build(errorCodeField, errorCodeBuilder);
        Dc.d_2.b_2 isColdCallBuilder = new Dc.d_2.b_2("isColdCall");
        ProtoFieldBuilder isColdCallField = new ProtoFieldBuilder();
        isColdCallField.tag = 2;
        isColdCallDescriptor = ProtoFieldDescriptors.build(isColdCallField, isColdCallBuilder);
        Dc.d_2.b_2 imageInfoBuilder = new Dc.d_2.b_2("imageInfo");
        ProtoFieldBuilder imageInfoField = new ProtoFieldBuilder();
        imageInfoField.tag = 3;
        imageInfoDescriptor = ProtoFieldDescriptors.build(imageInfoField, imageInfoBuilder);
        Dc.d_2.b_2 detectorOptionsBuilder = new Dc.d_2.b_2("detectorOptions");
        ProtoFieldBuilder detectorOptionsField = new ProtoFieldBuilder();
        detectorOptionsField.tag = 4;
        detectorOptionsDescriptor = ProtoFieldDescriptors.build(detectorOptionsField, detectorOptionsBuilder);
    }

    public DetectorInvocationEncoder() {
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        DetectorInvocation detectorInvocation = (DetectorInvocation) value;
        Dc.f_2 objectEncoderContext = (Dc.f_2) context;
        throw null;
    }

    /**
     * The int argument is ignored, and it only separates this constructor, which INSTANCE uses,
     * from the public no-argument one.
     */
    public DetectorInvocationEncoder(int i) {
    }
}
