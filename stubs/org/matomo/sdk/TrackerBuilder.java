// Stand-in for the Matomo Android SDK (not served on Maven Central): only the members this app calls.
package org.matomo.sdk;

/**
 * Configuration of a tracker: the site id and the address events go to.
 */
public class TrackerBuilder {
    public final int siteId;
    public String baseUrl;

    public TrackerBuilder(int siteId) {
        this.siteId = siteId;
    }

    public TrackerBuilder(String baseUrl, int siteId) {
        this.baseUrl = baseUrl;
        this.siteId = siteId;
    }
}
