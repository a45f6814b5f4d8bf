/*
 * Holds the descriptors for encoding LogEventStatsRecord values, with the same field names and
 * tags as LogEventStatsEncoder: logEventKey 1, eventCount 2 and inferenceDurationStats 3. They are
 * static finals set once when the class loads, and INSTANCE is the shared encoder.
 */
package app.telemetry;

import java.io.IOException;

public final class LogEventStatsRecordEncoder implements Dc.e_2 {

    public static final LogEventStatsRecordEncoder INSTANCE = new LogEventStatsRecordEncoder(0);

    public static final Dc.d_2 logEventKeyDescriptor;

    public static final Dc.d_2 eventCountDescriptor;

    public static final Dc.d_2 inferenceDurationStatsDescriptor;

    static {
        // Each descriptor is built from a builder carrying the field name and a ProtoFieldBuilder
        // carrying the tag, passed to ProtoFieldDescriptors.build in that order.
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

    public LogEventStatsRecordEncoder() {
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        LogEventStatsRecord logEventStatsRecord = (LogEventStatsRecord) value;
        Dc.f_2 objectEncoderContext = (Dc.f_2) context;
        throw null;
    }

    /**
     * Ignores its int argument; INSTANCE uses this constructor.
     */
    public LogEventStatsRecordEncoder(int i) {
    }
}
