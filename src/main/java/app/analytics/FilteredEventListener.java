/*
 * Handles EventSource events whose name is in the holder's loggedEvents set. It maps the name and
 * sends it to the holder's sink in a bundle with message id 2.
 */
package app.analytics;

import core.Strings;

import android.os.Bundle;

import app.data.AppUtils;

import events.EventSource;

import java.util.HashSet;

public final class FilteredEventListener implements EventSource.Listener {
    public final EventFilterHolder holder;

    public FilteredEventListener(EventFilterHolder eventFilterHolder) {
        this.holder = eventFilterHolder;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String origin, String name) {
        EventFilterHolder eventFilterHolder = this.holder;
        // Names not in loggedEvents are ignored, so an empty set means nothing is ever sent.
        if (!eventFilterHolder.loggedEvents.contains(name)) {
            return;
        }
        Bundle eventBundle = new Bundle();
        HashSet excludedEvents = EventFilters.excludedEvents;
        String mapped = Strings.lookup(name, AppUtils.reservedParamNames, AppUtils.reservedAnalyticsNames);
        // When Strings.lookup finds no mapping for the name across the two AppUtils arrays, it
        // returns null and the original event name is sent unchanged.
        if (mapped == null) {
            mapped = name;
        }
        eventBundle.putString("events", mapped);
        eventFilterHolder.listener.onMessageTriggered(2, eventBundle);
    }
}
