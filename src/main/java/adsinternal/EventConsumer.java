package adsinternal;

/** One of the ads SDK's event callbacks, picked by id. */
public final class EventConsumer {
    public final int id;

    public EventConsumer(int id) {
        this.id = id;
    }
}
