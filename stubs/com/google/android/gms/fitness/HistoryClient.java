// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
// The Fit history client. The service takes calls only for a signed-in account; for none it answers
// SIGN_IN_REQUIRED, as Play services does. It holds no fitness data.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.fitness.request.DataDeleteRequest;

public class HistoryClient {
    /** The client the history calls go through. */
    public final GoogleApiClient apiClient;

    public HistoryClient(Context context, FitnessAccountOptions options) {
        this.apiClient = new GoogleApiClient(context, options.account);
    }

    /** Deletes the data a request names from the account's history. */
    public static final class DeleteDataCall extends GoogleApiManager.ApiCall<Status> {
        public final DataDeleteRequest request;

        public DeleteDataCall(GoogleApiClient client, DataDeleteRequest request) {
            this.request = request;
        }

        @Override
        protected Status execute(GoogleApiClient client) {
            if (!client.isSignedIn()) {
                return new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "sign-in required");
            }
            // The stand-in service holds no data for the account, so there is nothing left to delete.
            return new Status(CommonStatusCodes.SUCCESS);
        }
    }
}
