// Stand-in for the Matomo Android SDK (not served on Maven Central): only the members this app calls.
package org.matomo.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's entry point: holds the application context the trackers use.
 */
public class Matomo {
    public final Context context;
    /** The SDK's own preferences file ("org.matomo.sdk"), where it keeps the install referrer and the like. */
    public final SharedPreferences preferences;

    private Matomo(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.preferences = this.context.getSharedPreferences("org.matomo.sdk", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public static synchronized Matomo getInstance(Context context) {
        return new Matomo(context);
    }

    public Context getContext() {
        return context;
    }
}
