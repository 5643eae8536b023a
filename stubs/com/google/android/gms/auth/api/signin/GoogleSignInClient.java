// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

/** Starts the Google sign-in for the given options. */
public class GoogleSignInClient {
    public final Context context;
    public final GoogleSignInOptions options;

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.context = activity;
        this.options = options;
    }

    /**
     * How the sign-in runs: 4 through Play services' own sign-in activity when the services are usable,
     * 3 through the browser fallback (APPAUTH) otherwise.
     */
    public int getSignInMode() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0 ? 4 : 3;
    }
}
