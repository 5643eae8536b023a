// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
package com.google.android.gms.common.api;

/** A failed call, carrying the service's status. */
public class ApiException extends Exception {
    protected final Status mStatus;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.mStatus = status;
    }

    public Status getStatus() { return mStatus; }
    public int getStatusCode() { return mStatus.getStatusCode(); }
}
