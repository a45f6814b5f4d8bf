/*
 * Holds the five parts of an event, copied from an EventBuilder at construction, and exposes them
 * through getters tagged 1 to 5: header, client info, primary items, secondary items, metadata.
 * The fields are final, so a result keeps the references it had when built even if the builder is
 * changed afterwards.
 */
package app.telemetry;

public final class EventResult {
    public final ImmutableList primaryItems;
    public final ImmutableList secondaryItems;
    public final Metadata metadata;
    public final Header header;
    public final EventListener clientInfo;

    public EventResult(EventBuilder eventBuilder, EventFactory eventFactory) {
        this.header = eventBuilder.header;
        this.clientInfo = eventBuilder.clientInfo;
        this.primaryItems = eventBuilder.primaryItems;
        this.secondaryItems = eventBuilder.secondaryItems;
        this.metadata = eventBuilder.metadata;
    }

    /**
     * Each getter may return null when the builder never set that part.
     */
    @n.Q_2
    @ProtoField(tag = 1)
    public final Header getHeader() {
        return this.header;
    }

    @n.Q_2
    @ProtoField(tag = 2)
    public final EventListener getClientInfo() {
        return this.clientInfo;
    }

    @n.Q_2
    @ProtoField(tag = 3)
    public final ImmutableList getPrimaryItems() {
        return this.primaryItems;
    }

    @n.Q_2
    @ProtoField(tag = 4)
    public final ImmutableList getSecondaryItems() {
        return this.secondaryItems;
    }

    @n.Q_2
    @ProtoField(tag = 5)
    public final Metadata getMetadata() {
        return this.metadata;
    }
}
