package adslambdas;

/** A callback picked by id, bound to its target. */
public final class IndexedCallback {
    public final int id;
    public final Object target;

    public IndexedCallback(int id, Object target) {
        this.id = id;
        this.target = target;
    }
}
