/*
 * Turns a LogEvent into bytes, either as UTF-8 text or in a binary encoding, after stamping it
 * with the current Settings. Callers can swap client info and settings through the chained setters
 * before calling toBytes. getSourceName reads the error event's source name and falls back to
 * "NA".
 */
package app.encoding;

import Gc.e_2$a;

import java.io.UnsupportedEncodingException;

public final class LogEventBuilder {
    public final int variant;
    public final LogEvent event;
    public Settings settings = new Settings(0);

    public LogEventBuilder(LogEvent event, int variant) {
        this.event = event;
        // Initialization runs before the variant is stored, so every builder, from either factory,
        // triggers it.
        Logging.ensureInitialized();
        this.variant = variant;
    }

    public static LogEventBuilder create(LogEvent event) {
        return new LogEventBuilder(event, 0);
    }

    // The flag value is ignored; the variant is always 1.
    public static LogEventBuilder createWithFlag(LogEvent event, int flag) {
        return new LogEventBuilder(event, 1);
    }

    public final int getVariant() {
        return this.variant;
    }

    /**
     * Returns "NA" when there is no error event or its source name is null or empty.
     */
    public final String getSourceName() {
        ErrorEvent errorEvent = this.event.toRequest().errorEvent;
        if(errorEvent != null && !StringUtils.isNullOrEmpty(errorEvent.sourceName)) {
            String sourceName = errorEvent.sourceName;
            f9.y_2.l(sourceName);
            return sourceName;
        } else {
            return "NA";
        }
    }

    public final byte[] toBytes(int format, boolean unused) {
        Settings currentSettings = this.settings;
        // Set only for format 0.
        boolean textEncoded = false;
        // format ^ 1 equals 1 only when format is 0, e.g. format 1 gives 0 and format 2 gives 3,
        // so only format 0 is marked text-encoded.
        if(1 == (format ^ 1)) {
            textEncoded = true;
        }

        currentSettings.textEncoded = textEncoded;
        this.settings.booleanOption = Boolean.valueOf(false);
        // Overwrites the event's settings on every call, so the event keeps whatever the latest
        // toBytes built.
        this.event.settings = this.settings.build();

        try {
            Logging.ensureInitialized();
            // Format 0 takes the text path; any other value, not just 1, takes the binary path.
            if(format == 0) {
                LogRequest request = this.event.toRequest();
                Gc.e_2 textEncoderBuilder = new Gc.e_2();
                EncoderConfig.INSTANCE.configure(textEncoderBuilder);
                textEncoderBuilder.d = true;
                return new e_2$a(textEncoderBuilder).a(request).getBytes("utf-8");
            } else {
                LogRequest request = this.event.toRequest();
                FieldDescriptorTag binaryEncoderBuilder = new FieldDescriptorTag();
                EncoderConfig.INSTANCE.configure(binaryEncoderBuilder);
                return binaryEncoderBuilder.build().encode(request);
            }
        } catch (UnsupportedEncodingException exception) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", exception);
        }
    }

    public final LogEventBuilder setClientInfo(ClientInfo clientInfo) {
        this.event.clientInfo = clientInfo;
        return this;
    }

    public final LogEventBuilder setSettings(Settings settings) {
        this.settings = settings;
        return this;
    }
}
