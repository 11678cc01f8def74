package adsinternal;

/** One of the ads SDK's event callbacks, picked by id. */
public final class EventListener {
    public final int id;

    public EventListener(int id) {
        this.id = id;
    }
}
