// Stand-in for the Matomo Android SDK (not served on Maven Central): only the members this app calls.
package org.matomo.sdk.extra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallReferrerReceiver extends BroadcastReceiver {
    public static final String TAG = "MATOMO:InstallReferrerReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
