// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
// The options a fitness client is built with: the context and the account it calls for (Play services' own
// class for this is internal).
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class FitnessAccountOptions {
    public final Context context;
    public final GoogleSignInAccount account;

    public FitnessAccountOptions(Context context, GoogleSignInAccount account) {
        this.context = context;
        this.account = account;
    }
}
