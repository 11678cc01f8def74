/*
 * Base for a context of one element under a fixed key: get and minusKey match only that key, fold
 * applies the operation once to this element, and plus merges another context onto it through the
 * shared default implementations.
 */
package coroutines;

import coroutines.CoroutineContext.Element;
import coroutines.CoroutineContext.Key;

import kotlin.jvm.functions.Function2;

/**
 * Base class for [CoroutineContext.Element] implementations.
 */
public abstract class AbstractCoroutineContextElement implements Element {
    public final Key<?> key;

    public AbstractCoroutineContextElement(Key<?> key) {
        this.key = key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return Element.DefaultImpls.plus(this, context);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return Element.DefaultImpls.get(this, key);
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        // With a single element, folding is one call: for example fold(0, f) returns f(0, this).
        return operation.invoke(initial, this);
    }

    @Override
    public final Key<?> getKey() {
        return key;
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return Element.DefaultImpls.minusKey(this, key);
    }
}
