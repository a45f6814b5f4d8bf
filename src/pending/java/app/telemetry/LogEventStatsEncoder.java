/*
 * Holds the descriptors for encoding LogEventStats values: logEventKey, eventCount and
 * inferenceDurationStats, tagged 1 to 3 and built once during class initialization.
 * LogEventStatsRecordEncoder declares the same names and tags for LogEventStatsRecord.
 */
package app.telemetry;

import java.io.IOException;

public final class LogEventStatsEncoder implements Dc.e_2 {

    public static final LogEventStatsEncoder INSTANCE = new LogEventStatsEncoder(0);

    public static final Dc.d_2 logEventKeyDescriptor;

    public static final Dc.d_2 eventCountDescriptor;

    public static final Dc.d_2 inferenceDurationStatsDescriptor;

    static {
        // INSTANCE is created before this block because static initializers run in textual order.
        // Its constructor reads no descriptor, so the order is harmless.
        Dc.d_2.b_2 logEventKeyBuilder = new Dc.d_2.b_2("logEventKey");
        ProtoFieldBuilder logEventKeyField = new ProtoFieldBuilder();
        logEventKeyField.tag = 1;
        logEventKeyDescriptor = ProtoFieldDescriptors.build(logEventKeyField, logEventKeyBuilder);
        Dc.d_2.b_2 eventCountBuilder = new Dc.d_2.b_2("eventCount");
        ProtoFieldBuilder eventCountField = new ProtoFieldBuilder();
        eventCountField.tag = 2;
        eventCountDescriptor = ProtoFieldDescriptors.build(eventCountField, eventCountBuilder);
        Dc.d_2.b_2 inferenceDurationStatsBuilder = new Dc.d_2.b_2("inferenceDurationStats");
        ProtoFieldBuilder inferenceDurationStatsField = new ProtoFieldBuilder();
        inferenceDurationStatsField.tag = 3;
        inferenceDurationStatsDescriptor = ProtoFieldDescriptors.build(inferenceDurationStatsField, inferenceDurationStatsBuilder);
    }

    public LogEventStatsEncoder() {
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        LogEventStats logEventStats = (LogEventStats) value;
        Dc.f_2 objectEncoderContext = (Dc.f_2) context;
        throw null;
    }

    /**
     * The int argument is ignored, and INSTANCE is constructed through this overload.
     */
    public LogEventStatsEncoder(int i) {
    }
}
