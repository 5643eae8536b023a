// Stand-in for Visual Studio App Center SDK (not served on Maven Central): only the members this app calls.
// Nothing is sent anywhere; the enabled flags are kept in memory.
package com.microsoft.appcenter;

import android.app.Application;

public final class AppCenter {
    private static volatile boolean started;

    private AppCenter() {
    }

    @SafeVarargs
    public static void start(Application application, Class<?>... services) {
        started = true;
    }

    public static boolean isConfigured() {
        return started;
    }
}
