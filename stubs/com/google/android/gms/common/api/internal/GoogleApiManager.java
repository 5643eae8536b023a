// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApiClient;

/** Runs the calls of one client; the stand-in service answers each call at once. */
public class GoogleApiManager {
    public final GoogleApiClient client;

    public GoogleApiManager(GoogleApiClient client) {
        this.client = client;
    }

    /** Runs the call; the method type (0 = write) is kept for the service's own ordering. */
    public void enqueue(int methodType, ApiCall<?> call) {
        call.run(client);
    }

    /** A call to a Play services API, answered when run. */
    public abstract static class ApiCall<R extends com.google.android.gms.common.api.Result> extends com.google.android.gms.common.api.PendingResult<R> {
        private R result;

        protected abstract R execute(GoogleApiClient client);

        public final void run(GoogleApiClient client) {
            this.result = execute(client);
        }

        @Override
        public final R await() {
            return result;
        }
    }
}
