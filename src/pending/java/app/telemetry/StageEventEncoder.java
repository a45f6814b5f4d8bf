/*
 * Holds two descriptors for encoding StageEvent values: stageId with tag 1 and device with tag 2.
 * Each is built once at class load from a named builder and a ProtoFieldBuilder through
 * ProtoFieldDescriptors.build.
 */
package app.telemetry;

import java.io.IOException;

public final class StageEventEncoder implements Dc.e_2 {

    public static final StageEventEncoder INSTANCE = new StageEventEncoder(0);

    public static final Dc.d_2 stageIdDescriptor;

    public static final Dc.d_2 deviceDescriptor;

    static {
        Dc.d_2.b_2 stageIdBuilder = new Dc.d_2.b_2("stageId");
        ProtoFieldBuilder stageIdField = new ProtoFieldBuilder();
        stageIdField.tag = 1;
        stageIdDescriptor = ProtoFieldDescriptors.build(stageIdField, stageIdBuilder);
        Dc.d_2.b_2 deviceBuilder = new Dc.d_2.b_2("device");
        ProtoFieldBuilder deviceField = new ProtoFieldBuilder();
        deviceField.tag = 2;
        deviceDescriptor = ProtoFieldDescriptors.build(deviceField, deviceBuilder);
    }

    public StageEventEncoder() {
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        StageEvent stageEvent = (StageEvent) value;
        Dc.f_2 objectEncoderContext = (Dc.f_2) context;
        throw null;
    }

    /**
     * Ignores its int argument; INSTANCE is created through it before the static block sets the
     * descriptors.
     */
    public StageEventEncoder(int i) {
    }
}
