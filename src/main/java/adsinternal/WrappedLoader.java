/*
 * AppOpenLoader that holds another AppOpenLoader as its delegate.
 */
package adsinternal;

public final class WrappedLoader implements AppOpenLoader {
    public final AppOpenLoader delegate;

    public WrappedLoader(AppOpenLoader delegate) {
        this.delegate = delegate;
    }
}
