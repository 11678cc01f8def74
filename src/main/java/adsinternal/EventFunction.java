package adsinternal;

/** One of the ads SDK's event callbacks, picked by id. */
public final class EventFunction {
    public final int id;

    public EventFunction(int id) {
        this.id = id;
    }
}
