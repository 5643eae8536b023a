// Stand-in for the Matomo Android SDK (not served on Maven Central): only the members this app calls.
package org.matomo.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import org.matomo.sdk.dispatcher.Dispatcher;

/**
 * Collects tracking events for one site. Events are queued in the dispatcher's cache (nothing is
 * sent anywhere); an opted-out tracker drops them.
 */
public class Tracker {
    public final Matomo matomo;
    public final TrackerBuilder config;
    public final Dispatcher dispatcher = new Dispatcher();
    public boolean optOut;
    private SharedPreferences preferences;

    public Tracker(Matomo matomo, TrackerBuilder config) {
        this.matomo = matomo;
        this.config = config;
        this.optOut = getPreferences().getBoolean("tracker.optout", false);
    }

    public synchronized SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = matomo.getContext().getSharedPreferences("org.matomo.sdk_" + config.siteId, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public boolean isOptOut() {
        return optOut;
    }

    /**
     * Queues one event (its parameters by name) unless the tracker is opted out.
     */
    public void track(Map<String, String> event) {
        if (!optOut) {
            dispatcher.eventCache.events.add(event);
        }
    }
}
