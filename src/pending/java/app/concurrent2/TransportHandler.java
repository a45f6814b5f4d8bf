/*
 * Declares the operations a transport handler performs: writing headers, cancelling and removing
 * streams, handling goaway and settings frames, flushing and closing.
 */
package app.concurrent2;

public interface TransportHandler {
    void writeHeaders(rpc.Headers streamId);
    void cancelStream(int id);
    void removeStream(int id);
    void handleGoAway(GoAwayFrame goAway);
    void handleSettings(SettingsFrame settings);
    void flushWrites();
    void close();
}
