package tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import x6.f_2;

public final class TracingComponentRegistrar implements f_2 {
    @Override
    public final List<x6.b_2<?>> a(ComponentRegistrar registrar) {
            ArrayList arrayList = new ArrayList();
        for (x6.b_2<?> next : registrar.getComponents()) {
            String str = next.a;
            if (str != null) {
                // Named components get a factory wrapped in a trace section.
                TracedComponent traced = new TracedComponent(str, next);
                // Copies every other field from the original and replaces only the factory with
                // the traced one.
                next = new x6.b_2(str, next.b, next.c, next.d, next.e, traced, next.g);
            }
            arrayList.add(next);
        }
            return arrayList;
    }
}
