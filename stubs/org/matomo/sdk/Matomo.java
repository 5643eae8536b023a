// Stand-in for the Matomo Android SDK (not served on Maven Central): only the members this app calls.
package org.matomo.sdk;

import android.content.Context;

/**
 * The SDK's entry point: holds the application context the trackers use.
 */
public class Matomo {
    public final Context context;

    private Matomo(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized Matomo getInstance(Context context) {
        return new Matomo(context);
    }

    public Context getContext() {
        return context;
    }
}
