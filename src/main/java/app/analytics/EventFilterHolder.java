package app.analytics;

import api.Analytics;

import events.EventSource;

import java.util.HashSet;

import reporting.AnalyticsSink;

/**
 * Registers a filtering listener on the event source during construction, and loggedEvents starts
 * empty.
 */
public final class EventFilterHolder {
    public final Analytics.Sink listener;
    public final HashSet loggedEvents;

    public EventFilterHolder(EventSource eventSource, AnalyticsSink analyticsSink) {
        this.listener = analyticsSink;
        eventSource.addListener(new FilteredEventListener(this));
        this.loggedEvents = new HashSet();
    }
}
