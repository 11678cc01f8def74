/*
 * Context with no elements that acts as the identity: get finds nothing, fold returns its initial
 * value, plus returns the other context and minusKey returns itself. Other code detects it by
 * comparing against instance by reference.
 */
package coroutines;

import kotlin.jvm.functions.Function2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * An empty coroutine context.
 */
public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
	public static final EmptyCoroutineContext instance = new EmptyCoroutineContext();

	
	@Override
	public <E extends Element> E get(Key<E> key) {
		Intrinsics.checkNotNullParameter(key, "key");
		return null;
	}
	
	@Override
	public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
		return initial;
	}
	
	@Override
	public CoroutineContext plus(CoroutineContext context) {
		Intrinsics.checkNotNullParameter(context, "context");
		return context;
	}
	
	@Override
	public CoroutineContext minusKey(Key<?> key) {
		Intrinsics.checkNotNullParameter(key, "key");
		return this;
	}
	
	@Override
	public int hashCode() {
		// A constant hash agrees with the inherited equality by identity on the single shared
		// instance.
		return 0;
	}
	
	@Override
	public String toString() {
		return "EmptyCoroutineContext";
	}
}
