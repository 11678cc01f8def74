/*
 * Keeps the analytics sink and a set of event names. On construction it subscribes a
 * FilteredEventListener that reads both of them back through this holder.
 */
package app.analytics;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import events.EventSource;

import java.util.HashSet;

public final class EventFilterHolder {
    public final AnalyticsConnector.AnalyticsConnectorListener listener;
    /**
     * Holds event names; FilteredEventListener forwards only events whose name is in this set.
     */
    public final HashSet loggedEvents;

    public EventFilterHolder(EventSource eventSource, AnalyticsConnector.AnalyticsConnectorListener analyticsSink) {
        this.listener = analyticsSink;
        eventSource.addListener(new FilteredEventListener(this));
        this.loggedEvents = new HashSet();
    }
}
