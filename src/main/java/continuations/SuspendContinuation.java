package continuations;

import coroutines.Continuation;

/**
 * A continuation of a suspended call, as handed to ContinuationInterceptor.interceptContinuation.
 */
public interface SuspendContinuation extends Continuation<Object> {}
