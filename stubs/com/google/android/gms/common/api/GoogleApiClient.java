// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
// The client of one Play services API for one account; its calls run at once on the stand-in.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.internal.GoogleApiManager;

public class GoogleApiClient {
    public final Context context;
    /** The account the calls are made for; null when nobody is signed in. */
    public final GoogleSignInAccount account;
    /** Runs the calls enqueued for this client. */
    public final GoogleApiManager dispatcher;

    public GoogleApiClient(Context context, GoogleSignInAccount account) {
        this.context = context;
        this.account = account;
        this.dispatcher = new GoogleApiManager(this);
    }

    /** The service only takes calls for a signed-in account (one with an e-mail). */
    public boolean isSignedIn() {
        return account != null && account.getEmail() != null;
    }
}
