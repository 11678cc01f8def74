package app.analytics;

import api.Analytics;

import events.EventSource;

import reporting.AnalyticsSink;

/**
 * Hooks an EventForwarder onto the source, so events reach analyticsSink.
 */
public final class ForwarderRegistrar {
    public final Analytics.Sink listener;

    public ForwarderRegistrar(EventSource eventSource, AnalyticsSink analyticsSink) {
        this.listener = analyticsSink;
        eventSource.addListener(new EventForwarder(this));
    }
}
