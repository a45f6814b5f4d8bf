/*
 * Collects five parts of an event (header, client info, two item lists and metadata) through
 * chained setters that each return the same builder, then hands itself to EventResult, which
 * copies the five references when build runs. Parts never set stay null in the result, since
 * neither class checks them or fills defaults. Setting a field after build affects only later
 * results, not one already built.
 */
package app.telemetry;

public final class EventBuilder {
    public EventListener clientInfo;
    public ImmutableList primaryItems;
    public ImmutableList secondaryItems;
    public Metadata metadata;
    public Header header;

    public EventBuilder() {
    }

    public EventBuilder(int i) {
    }

    public static ImmutableList getPrimaryItems(EventBuilder eventBuilder) {
        return eventBuilder.primaryItems;
    }

    public static ImmutableList getSecondaryItems(EventBuilder eventBuilder) {
        return eventBuilder.secondaryItems;
    }

    public static Metadata getMetadata(EventBuilder eventBuilder) {
        return eventBuilder.metadata;
    }

    public static Header getHeader(EventBuilder eventBuilder) {
        return eventBuilder.header;
    }

    public static EventListener getClientInfo(EventBuilder eventBuilder) {
        return eventBuilder.clientInfo;
    }

    public final EventBuilder setPrimaryItems(ImmutableList immutableList) {
        this.primaryItems = immutableList;
        return this;
    }

    public final EventBuilder setSecondaryItems(ImmutableList immutableList) {
        this.secondaryItems = immutableList;
        return this;
    }

    public final EventBuilder setMetadata(Metadata metadata) {
        this.metadata = metadata;
        return this;
    }

    public final EventBuilder setHeader(Header header) {
        this.header = header;
        return this;
    }

    public final EventBuilder setClientInfo(EventListener eventListener) {
        this.clientInfo = eventListener;
        return this;
    }

    /**
     * The null second argument fills the EventFactory parameter of the EventResult constructor.
     */
    public final EventResult build() {
        return new EventResult(this, null);
    }
}
