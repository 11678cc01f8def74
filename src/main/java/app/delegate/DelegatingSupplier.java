/*
 * Adapts any object to ResultSupplier by casting it to ResultProvider on each getResult call and
 * returning its provideResult value.
 */
package app.delegate;

public final class DelegatingSupplier implements Results.ResultSupplier {
    public final Object source;

    public DelegatingSupplier(Object obj) {
        this.source = obj;
    }

    @Override
    public final Object getResult() {
        return ((ResultProvider) this.source).provideResult();
    }
}
