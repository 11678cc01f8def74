package flags;

/**
 * A named setting whose current value is read on every call.
 */
public final class Flag<T> {
    public final String name;
    private volatile T value;

    public Flag(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public T value() {
        return value;
    }
}
