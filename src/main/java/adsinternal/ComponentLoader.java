/*
 * Pairs an untyped component with an AdExecutor; both are set once, at construction.
 */
package adsinternal;

public final class ComponentLoader {
    public final Object component;
    public final AdExecutor executor;

    public ComponentLoader(Object component, AdExecutor executor) {
        this.component = component;
        this.executor = executor;
    }
}
