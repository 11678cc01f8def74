package adsinternal;

/** One of the ads SDK's event callbacks, picked by id. */
public final class EventHandler {
    public final int id;

    public EventHandler(int id) {
        this.id = id;
    }
}
