// Stand-in for the Matomo Android SDK (not served on Maven Central): only the members this app calls.
package org.matomo.sdk.extra;

import java.util.LinkedHashMap;
import java.util.Map;

import org.matomo.sdk.Tracker;

/**
 * Builds tracking events and hands them to a tracker.
 */
public class TrackHelper {

    public TrackHelper() {
    }

    public static TrackHelper track() {
        return new TrackHelper();
    }

    /**
     * An event: category and action are required, name and value optional.
     */
    public static class EventBuilder {
        public final TrackHelper helper;
        public final String category;
        public final String action;
        public String name;
        public Float value;

        public EventBuilder(TrackHelper helper, String category, String action) {
            this.helper = helper;
            this.category = category;
            this.action = action;
        }

        public void with(Tracker tracker) {
            Map<String, String> event = new LinkedHashMap<>();
            event.put("e_c", category);
            event.put("e_a", action);
            if (name != null) {
                event.put("e_n", name);
            }
            if (value != null) {
                event.put("e_v", String.valueOf(value));
            }
            tracker.track(event);
        }
    }

    /**
     * A screen view: the path, with an optional title.
     */
    public static class ScreenBuilder {
        public final TrackHelper helper;
        public final String path;
        public String title;

        public ScreenBuilder(TrackHelper helper, String path) {
            this.helper = helper;
            this.path = path;
        }

        public void with(Tracker tracker) {
            Map<String, String> event = new LinkedHashMap<>();
            event.put("url", path);
            if (title != null) {
                event.put("action_name", title);
            }
            tracker.track(event);
        }
    }
}
