package coroutines;

/**
 * Interface representing a continuation after a suspension point that returns
 * value of type `T`.
 */
public interface Continuation<T> {
    /** The context of the coroutine that corresponds to this continuation. */
    CoroutineContext getContext();

    /**
     * Resumes the execution of the corresponding coroutine passing a successful
     * result as a return value of the last suspension point.
     */
    void resumeWith(Object result);
}
