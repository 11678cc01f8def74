package coroutines;

import functions.Function2;

import java.io.Serializable;

import runtime.Checks;

/**
 * An empty coroutine context.
 */
public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
	/**
	 * plus and CombineContextFold test for emptiness by reference against this instance.
	 */
	public static final EmptyCoroutineContext instance = new EmptyCoroutineContext();

	
	@Override
	public <E extends Element> E get(Key<E> key) {
		Checks.paramNotNull("key", key);
		return null;
	}
	
	@Override
	public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
		// There are no elements, so the operation is never called.
		return initial;
	}
	
	@Override
	public CoroutineContext plus(CoroutineContext context) {
		Checks.paramNotNull("context", context);
		// Empty is the identity for plus: the other context comes back unchanged.
		return context;
	}
	
	@Override
	public CoroutineContext minusKey(Key<?> key) {
		Checks.paramNotNull("key", key);
		return this;
	}
	
	@Override
	public int hashCode() {
		return 0;
	}
	
	@Override
	public String toString() {
		return "EmptyCoroutineContext";
	}
}
