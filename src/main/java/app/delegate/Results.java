package app.delegate;

/**
 * The result supplier type DelegatingSupplier implements.
 */
public final class Results {
    public interface ResultSupplier {
        Object getResult();
    }
}
