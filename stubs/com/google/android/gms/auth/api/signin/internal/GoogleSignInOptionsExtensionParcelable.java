// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

/** One sign-in options extension, by its type, as the sign-in request carries it. */
public class GoogleSignInOptionsExtensionParcelable {
    public final int type;
    public final Bundle bundle;

    public GoogleSignInOptionsExtensionParcelable(int type, Bundle bundle) {
        this.type = type;
        this.bundle = bundle;
    }
}
