/*
 * Forwards each event from an EventSource to the registrar's analytics sink as a single bundle
 * with message id 3. Events are dropped when their origin is null or their name is excluded.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import events.EventSource;

public final class EventForwarder implements EventSource.Listener {
    public final ForwarderRegistrar registrar;

    public EventForwarder(ForwarderRegistrar forwarderRegistrar) {
        this.registrar = forwarderRegistrar;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String origin, String name) {
        ForwarderRegistrar forwarderRegistrar = this.registrar;
        // An event with a null origin, or with a name in EventFilters.excludedEvents, returns here
        // and the sink is never called.
        if (origin == null || EventFilters.excludedEvents.contains(name)) {
            return;
        }
        Bundle eventBundle = new Bundle();
        eventBundle.putString("name", name);
        eventBundle.putLong("timestampInMillis", timestamp);
        // The caller's params bundle goes under the key params, next to the name and the
        // millisecond timestamp.
        eventBundle.putBundle("params", params);
        AnalyticsConnector.AnalyticsConnectorListener sink = forwarderRegistrar.listener;
        sink.onMessageTriggered(3, eventBundle);
    }
}
