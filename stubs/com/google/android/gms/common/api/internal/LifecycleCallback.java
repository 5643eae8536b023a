// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

/** Lifecycle hooks an activity passes on; they do nothing unless overridden. */
public class LifecycleCallback {
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
