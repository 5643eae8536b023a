// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
// Sign-in answers not signed in: the account has no e-mail and no granted scopes; a test's own account
// (GoogleSignIn.signInForTest) has the e-mail and the scopes the test gives it.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GoogleSignInAccount implements Parcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            String email = in.readString();
            java.util.List<Scope> scopes = new java.util.ArrayList<>();
            for (String uri : in.createStringArrayList()) {
                scopes.add(new Scope(uri));
            }
            return new GoogleSignInAccount(email, scopes);
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    private final String email;
    private final Set<Scope> grantedScopes = new HashSet<>();

    public GoogleSignInAccount(String email) {
        this.email = email;
    }

    /** An account with the scopes the user granted. */
    public GoogleSignInAccount(String email, java.util.Collection<Scope> grantedScopes) {
        this.email = email;
        this.grantedScopes.addAll(grantedScopes);
    }

    public String getEmail() { return email; }
    public Set<Scope> getGrantedScopes() { return Collections.unmodifiableSet(grantedScopes); }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        java.util.ArrayList<String> scopes = new java.util.ArrayList<>();
        for (Scope scope : grantedScopes) {
            scopes.add(scope.getScopeUri());
        }
        dest.writeStringList(scopes);
    }
}
