// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
// The intents that start the Google sign-in (Play services' own class for this is internal).
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.logging.Logger;

import java.util.ArrayList;

public final class SignInIntents {
    public static final Logger logger = new Logger("GoogleSignInCommon", new String[0]);

    private SignInIntents() {
    }

    /** The sign-in activity's intent for the given options: the requested scopes and account travel as extras. */
    public static Intent createIntent(Context context, GoogleSignInOptions options) {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(context.getPackageName());
        ArrayList<String> scopes = new ArrayList<>();
        for (Scope scope : options.getScopes()) {
            scopes.add(scope.getScopeUri());
        }
        intent.putStringArrayListExtra("scopes", scopes);
        if (options.getAccount() != null) {
            intent.putExtra("account", options.getAccount());
        }
        return intent;
    }
}
