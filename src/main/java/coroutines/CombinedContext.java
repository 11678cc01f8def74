package coroutines;

import coroutines.CoroutineContext.Element;

import kotlin.jvm.functions.Function2;

/**
 * A context of two or more elements: element is the outermost one, left holds the rest. Folding
 * visits left first, so element comes last.
 */
public final class CombinedContext implements CoroutineContext {
	public final Element element;
	public final CoroutineContext left;

	public CombinedContext(Element element, CoroutineContext left) {
		this.element = element;
		this.left = left;
	}

	@Override
	public <E extends Element> E get(Key<E> key) {
		E found = element.get(key);
		return found != null ? found : left.get(key);
	}

	@Override
	public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
		return operation.invoke(left.fold(initial, operation), element);
	}

	@Override
	public CoroutineContext plus(CoroutineContext context) {
		return context != EmptyCoroutineContext.instance ? (CoroutineContext) context.fold(this, CombineContextFold.instance) : this;
	}

	@Override
	public CoroutineContext minusKey(Key<?> key) {
		if (element.get(key) != null) {
			return left;
		}
		CoroutineContext rest = left.minusKey(key);
		if (rest == left) {
			return this;
		}
		return rest == EmptyCoroutineContext.instance ? element : new CombinedContext(element, rest);
	}
}
