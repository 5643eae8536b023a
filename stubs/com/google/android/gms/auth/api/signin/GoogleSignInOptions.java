// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Map;

public class GoogleSignInOptions {
    public static final Scope SCOPE_GAMES_LITE = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope SCOPE_GAMES = new Scope("https://www.googleapis.com/auth/games");

    private final int version;
    private final ArrayList<Scope> scopes;
    private final Account account;

    /**
     * Only the version, scopes and account are kept; this stub drops the other arguments, which
     * Play services' class keeps.
     */
    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
                               String hostedDomain, Map<Integer, ?> extensions, String logSessionId) {
        this.version = version;
        this.scopes = scopes;
        this.account = account;
    }

    public ArrayList<Scope> getScopes() { return scopes; }
    public Account getAccount() { return account; }
}
