/*
 * Component factory that runs the wrapped component's own factory inside an Android trace section
 * named after the component.
 */
package tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TracedComponent implements ComponentFactory {
    public final Component component;
    public final String traceName;

    public TracedComponent(String traceName, Component component) {
        this.traceName = traceName;
        this.component = component;
    }

    @Override
    public final Object create(ComponentContainer container) {
            String traceName = this.traceName;
            Component component = this.component;
            try {
                Trace.beginSection(traceName);
                return component.getFactory().create(container);
            } finally {
                Trace.endSection();
            }
    }
}
