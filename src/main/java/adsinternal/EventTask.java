package adsinternal;

/** One of the ads SDK's event callbacks, picked by id. */
public final class EventTask {
    public final int id;

    public EventTask(int id) {
        this.id = id;
    }
}
