/*
 * A single method returning an untyped value; callers must cast the result.
 */
package flags;

public interface FlagSupplier {
    Object get();
}
