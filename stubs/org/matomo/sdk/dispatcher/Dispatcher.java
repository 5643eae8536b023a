// Stand-in for the Matomo Android SDK (not served on Maven Central): only the members this app calls.
package org.matomo.sdk.dispatcher;

import java.util.concurrent.Semaphore;

/**
 * Holds the queued events of a tracker. This stand-in never sends them, so it is never running.
 */
public class Dispatcher {
    public final EventCache eventCache = new EventCache();
    public volatile boolean running;
    public volatile boolean dispatching;
    public int retryCount;
    public final Semaphore semaphore = new Semaphore(0);

    public boolean isDispatching() {
        return dispatching;
    }
}
