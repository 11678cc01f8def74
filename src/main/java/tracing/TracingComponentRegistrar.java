/*
 * Registrar processor that returns a registrar's components in their original order, with each
 * named component's factory wrapped to trace its creation and unnamed ones passed through as they
 * are.
 */
package tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrarProcessor;

public final class TracingComponentRegistrar implements ComponentRegistrarProcessor {
    @Override
    public final List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
            ArrayList arrayList = new ArrayList();
        for (Component<?> next : registrar.getComponents()) {
            String str = next.getName();
            if (str != null) {
                // Named components get a factory wrapped in a trace section.
                TracedComponent traced = new TracedComponent(str, next);
                // withFactory returns a component that uses the traced factory, and that returned
                // component, not the original, is added to the list.
                next = next.withFactory(traced);
            }
            arrayList.add(next);
        }
            return arrayList;
    }
}
