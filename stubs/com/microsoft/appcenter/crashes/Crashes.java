// Stand-in for Visual Studio App Center SDK (not served on Maven Central): only the members this app calls.
// Nothing is sent anywhere; the enabled flags are kept in memory.
package com.microsoft.appcenter.crashes;

import com.microsoft.appcenter.utils.async.AppCenterFuture;

public final class Crashes {
    private static final Crashes INSTANCE = new Crashes();
    private static volatile boolean enabled = true;

    private Crashes() {
    }

    public static Crashes getInstance() {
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
