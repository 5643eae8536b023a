// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
package com.google.android.gms.common.api;

/** The result of a call to a Play services API, set once the call has run. */
public abstract class PendingResult<R extends Result> {
    /** The result; null while the call has not run. */
    public abstract R await();
}
