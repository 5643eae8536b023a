// Stand-in for Visual Studio App Center SDK (not served on Maven Central): only the members this app calls.
// Nothing is sent anywhere; the enabled flags are kept in memory.
package com.microsoft.appcenter.analytics;

import com.microsoft.appcenter.utils.async.AppCenterFuture;

public final class Analytics {
    private static final Analytics INSTANCE = new Analytics();
    private static volatile boolean enabled = true;

    private Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public static AppCenterFuture<Void> setEnabled(boolean value) {
        enabled = value;
        return () -> null;
    }

    public static AppCenterFuture<Boolean> isEnabled() {
        final boolean value = enabled;
        return () -> value;
    }
}
