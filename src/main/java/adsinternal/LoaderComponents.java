/*
 * Result of LoaderFactory.create: an untyped component and adapter, fixed at construction.
 */
package adsinternal;

public final class LoaderComponents {
    public final Object component;
    public final Object adapter;

    public LoaderComponents(Object component, Object adapter) {
        this.component = component;
        this.adapter = adapter;
    }
}
