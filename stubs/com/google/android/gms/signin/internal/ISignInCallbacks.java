// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
package com.google.android.gms.signin.internal;

import android.os.IInterface;

public interface ISignInCallbacks extends IInterface {
}
