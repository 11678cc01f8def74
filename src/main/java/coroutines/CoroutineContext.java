/*
 * Keyed set of elements supporting lookup by key, removal by key, merging and a fold over the
 * elements. Each Element is itself a one-element context, and DefaultImpls supplies the
 * single-element versions of get, minusKey and plus.
 */
package coroutines;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public interface CoroutineContext {
	interface Key<E extends Element> {}

	interface Element extends CoroutineContext {
		Key<?> getKey();

		@Override
		<E extends Element> E get(Key<E> key);

		// Shared implementations of the context operations for a single element.
		final class DefaultImpls {
			@SuppressWarnings({"unchecked"})
			public static <E extends Element> E get(Element element, Key<E> key) {
				Intrinsics.checkNotNullParameter(key, "key");
				// Keys are compared with Intrinsics.areEqual, so equal keys match even when they
				// are distinct objects.
				return !Intrinsics.areEqual(element.getKey(), key) ? null : (E) element;
			}

			public static CoroutineContext minusKey(Element element, Key<?> key) {
				Intrinsics.checkNotNullParameter(key, "key");
				return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.instance : element;
			}

			public static CoroutineContext plus(Element element, CoroutineContext context) {
				Intrinsics.checkNotNullParameter(context, "context");
				// Merging folds the added context's elements onto this element one at a time, so
				// an element in context replaces this one when their keys are equal; adding the
				// empty context returns this element unchanged.
				return context != EmptyCoroutineContext.instance ? (CoroutineContext) context.fold(element, CombineContextFold.instance) : element;
			}
		}
	}

	CoroutineContext plus(CoroutineContext context);

	<E extends Element> E get(Key<E> key);

	<R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

	CoroutineContext minusKey(Key<?> key);
}
