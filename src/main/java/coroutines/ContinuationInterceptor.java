/*
 * Context element, stored under the single Key.instance that CombineContextFold uses to find it,
 * that wraps a suspended continuation and later releases the intercepted one.
 */
package coroutines;

import continuations.SuspendContinuation;

import dispatch.InterceptedContinuation;

public interface ContinuationInterceptor extends CoroutineContext.Element {
	final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
		public static final Key instance = new Key();
	}

	void releaseInterceptedContinuation(Continuation<?> continuation);

	InterceptedContinuation interceptContinuation(SuspendContinuation continuation);

}
