// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
// Play services count as present here; the account services behind it answer not signed in.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    /** Play services' version this stand-in answers for (play-services-base 18). */
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;

    /** Guards the shared instance, as Play services' own lock does. */
    public static final Object LOCK = new Object();

    public static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /** ConnectionResult.SUCCESS (0): the services are installed and usable. */
    public int isGooglePlayServicesAvailable(Context context) {
        return 0;
    }
}
