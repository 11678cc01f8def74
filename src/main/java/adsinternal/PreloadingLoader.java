package adsinternal;

/** App-open loader that preloads through its component loader, falling back to the wrapped one. */
public final class PreloadingLoader implements AppOpenLoader {
    public final WrappedLoader fallback;
    public final ComponentLoader loader;
    public final Object adapter;
    public final Object option;
    public final AdExecutor executor;

    public PreloadingLoader(WrappedLoader fallback, ComponentLoader loader, Object adapter, Object option, AdExecutor executor) {
        this.fallback = fallback;
        this.loader = loader;
        this.adapter = adapter;
        this.option = option;
        this.executor = executor;
    }
}
