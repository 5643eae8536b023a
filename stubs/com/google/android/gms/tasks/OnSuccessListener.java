// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
