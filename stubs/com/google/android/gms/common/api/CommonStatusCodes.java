// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
package com.google.android.gms.common.api;

/** Play services' status codes (CommonStatusCodes). */
public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    public static final int SIGN_IN_REQUIRED = 4;

    public static String getStatusCodeString(int statusCode) {
        switch (statusCode) {
            case SUCCESS:
                return "SUCCESS";
            case SIGN_IN_REQUIRED:
                return "SIGN_IN_REQUIRED";
            default:
                return "unknown status code: " + statusCode;
        }
    }
}
