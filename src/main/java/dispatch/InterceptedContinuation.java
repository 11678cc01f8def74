package dispatch;

import coroutines.Continuation;

/**
 * The continuation a ContinuationInterceptor returns in place of the one it was given.
 */
public interface InterceptedContinuation extends Continuation<Object> {}
