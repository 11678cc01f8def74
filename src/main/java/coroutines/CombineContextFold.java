/*
 * Fold step used when contexts are added: it puts each element into the accumulated context,
 * replacing any element under the same key, and keeps any continuation interceptor on the outer
 * side.
 */
package coroutines;

import coroutines.CoroutineContext.Element;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CombineContextFold extends Lambda implements Function2 {
	public static final CombineContextFold instance = new CombineContextFold();

	public CombineContextFold() {
		super(2);
	}

	// Adds the element to the accumulated context, keeping the interceptor last.
	@Override
	public final Object invoke(Object p1, Object p2) {
		CoroutineContext acc = (CoroutineContext) p1;
		Element element = (Element) p2;
		CoroutineContext result = element;
		Intrinsics.checkNotNullParameter(acc, "acc");
		Intrinsics.checkNotNullParameter(element, "element");
		// Removing the element's key first lets a new element replace an older one with the same
		// key; if nothing else is left, the element alone is the result.
		CoroutineContext minusKey = acc.minusKey(element.getKey());
		EmptyCoroutineContext empty = EmptyCoroutineContext.instance;
		if (minusKey != empty) {
			ContinuationInterceptor interceptor = minusKey.get(ContinuationInterceptor.Key.instance);
			if (interceptor == null) {
				result = new CombinedContext(element, minusKey);
			} else {
				CoroutineContext rest = minusKey.minusKey(ContinuationInterceptor.Key.instance);
				if (rest == empty) {
					result = new CombinedContext(interceptor, element);
				} else {
					// Example: acc holds A and interceptor I, and element B has a new key; rest is
					// A, so the result is CombinedContext(I, CombinedContext(B, A)).
					result = new CombinedContext(interceptor, new CombinedContext(element, rest));
				}
			}
		}
		return result;
	}
}
