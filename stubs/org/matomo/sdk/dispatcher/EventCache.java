// Stand-in for the Matomo Android SDK (not served on Maven Central): only the members this app calls.
package org.matomo.sdk.dispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Queued events: those kept in memory and those stored for later sending.
 */
public class EventCache {
    public final List<Map<String, String>> storage = Collections.synchronizedList(new ArrayList<>());
    public final LinkedBlockingDeque<Map<String, String>> events = new LinkedBlockingDeque<>();
}
