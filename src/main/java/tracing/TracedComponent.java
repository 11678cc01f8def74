package tracing;

import android.os.Trace;

import x6.e_2;
import x6.y;

/**
 * Runs the wrapped component's factory inside a trace section named traceName.
 */
public final class TracedComponent implements e_2 {
    public final x6.b_2 component;
    public final String traceName;

    public TracedComponent(String traceName, x6.b_2 component) {
        this.traceName = traceName;
        this.component = component;
    }

    @Override
    public final Object b(y container) {
            String traceName = this.traceName;
            x6.b_2 component = this.component;
            // The finally block ends the section even when the factory throws, so every begin has
            // a matching end.
            try {
                Trace.beginSection(traceName);
                return component.f.b(container);
            } finally {
                Trace.endSection();
            }
    }
}
