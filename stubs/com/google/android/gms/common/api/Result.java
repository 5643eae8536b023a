// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
