// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
// Sign-in answers not signed in: the account has no e-mail and no granted scopes.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    /** Nobody is signed in: an account without e-mail and without granted scopes. */
    public static GoogleSignInAccount getAccountForExtension(Context context, GoogleSignInOptionsExtension extension) {
        return new GoogleSignInAccount(null);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return null;
    }
}
