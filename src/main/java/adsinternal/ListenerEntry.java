/*
 * Pairs an AdEventSource with an AdExecutor; both are fixed once constructed.
 */
package adsinternal;

public final class ListenerEntry {
    public final AdEventSource source;
    public final AdExecutor executor;

    public ListenerEntry(AdEventSource source, AdExecutor executor) {
        this.source = source;
        this.executor = executor;
    }
}
