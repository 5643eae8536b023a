// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
// Sign-in answers not signed in: the account has no e-mail and no granted scopes. Only a test's own call
// (signInForTest) puts an account in, as the Google sign-in would once the user picked one; signOutForTest takes it out.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class GoogleSignIn {
    /** The account signed in on this device; null: nobody. */
    private static volatile GoogleSignInAccount signedIn;

    private GoogleSignIn() {
    }

    /** The signed-in account; with nobody signed in, an account without e-mail and without granted scopes. */
    public static GoogleSignInAccount getAccountForExtension(Context context, GoogleSignInOptionsExtension extension) {
        GoogleSignInAccount account = signedIn;
        return account != null ? account : new GoogleSignInAccount(null);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signedIn;
    }

    /** A test's own call: the account the user signed in with (tests only). */
    public static void signInForTest(GoogleSignInAccount account) {
        signedIn = account;
    }

    /** A test's own call: nobody is signed in again (tests only). */
    public static void signOutForTest() {
        signedIn = null;
    }
}
