package app.delegate;

/**
 * An object that hands out a result on request; DelegatingSupplier forwards to it.
 */
public interface ResultProvider {
    Object provideResult();
}
