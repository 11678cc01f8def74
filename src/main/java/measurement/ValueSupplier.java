package measurement;

/**
 * Supplies a value each time it is asked; implementations decide where it comes from.
 */
public interface ValueSupplier {
    Object supply();
}
