package coroutines;

import coroutines.CoroutineContext.Element;
import coroutines.CoroutineContext.Key;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for [CoroutineContext.Key] implementations.
 *
 * @param B base type of the context element returned by this key.
 * @param E this key's element type.
 * @param baseKey a key for the element type B, or another key of this [AbstractCoroutineContextKey].
 * @param safeCast a function that performs safe casting of the context elements to E.
 */
public abstract class AbstractCoroutineContextKey<B extends Element, E extends B> implements Key<E> {
    public final Function1<Element, E> safeCast;
    public final Key<?> topmostKey;

    @SuppressWarnings("unchecked")
    public AbstractCoroutineContextKey(Key<B> baseKey, Function1<? super Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        // The cast changes only the generic type; the same function object is stored.
        this.safeCast = (Function1<Element, E>) (Function1) safeCast;
        // Chained keys all resolve to one root. For example, a key built on K2, which was itself
        // built on base key K1, stores K1.
        this.topmostKey = baseKey instanceof AbstractCoroutineContextKey ? ((AbstractCoroutineContextKey) baseKey).topmostKey : baseKey;
    }
}
