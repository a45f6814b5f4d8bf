/*
 * Supplies what the injected factory's a method returns for "FIREBASE_ML_SDK", byte[], a "proto"
 * w8.c_2 and ProtoTransformer.INSTANCE, and calls it anew on every get.
 */
package app.telemetry;

public final class ProtoTransportProvider implements kd.b_2 {
    public final w8.i_2 transportFactory;

    public ProtoTransportProvider(w8.i_2 transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override
    public final Object get() {
        w8.i_2 factory = this.transportFactory;
        return factory.a(
            "FIREBASE_ML_SDK",
            byte[].class,
            new w8.c_2("proto"),
            ProtoTransformer.INSTANCE);
    }
}
