// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
// The Fit config client (the app disables Fit for an account through it). The service takes calls
// only for a signed-in account; for none it answers SIGN_IN_REQUIRED, as Play services does.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.GoogleApiManager;

public class ConfigClient {
    /** The client the config calls go through. */
    public final GoogleApiClient apiClient;

    public ConfigClient(Context context, FitnessAccountOptions options) {
        this.apiClient = new GoogleApiClient(context, options.account);
    }

    /** Disables Fit for the account: the stand-in service keeps no Fit state, so nothing is left to undo. */
    public static final class DisableFitCall extends GoogleApiManager.ApiCall<Status> {
        public DisableFitCall(GoogleApiClient client) {
        }

        @Override
        protected Status execute(GoogleApiClient client) {
            if (!client.isSignedIn()) {
                return new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "sign-in required");
            }
            return new Status(CommonStatusCodes.SUCCESS);
        }
    }
}
