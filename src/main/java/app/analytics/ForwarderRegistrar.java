/*
 * Stores the analytics sink. On construction it subscribes an EventForwarder to the given source,
 * and that forwarder reads the sink back through this object.
 */
package app.analytics;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import events.EventSource;

public final class ForwarderRegistrar {
    public final AnalyticsConnector.AnalyticsConnectorListener listener;

    public ForwarderRegistrar(EventSource eventSource, AnalyticsConnector.AnalyticsConnectorListener analyticsSink) {
        this.listener = analyticsSink;
        eventSource.addListener(new EventForwarder(this));
    }
}
