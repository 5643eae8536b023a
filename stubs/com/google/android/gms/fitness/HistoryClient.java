// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
// The Fit history client. The service takes calls only for a signed-in account; for none it answers
// SIGN_IN_REQUIRED, as Play services does. Each account's history holds the sessions it was given (only a test's
// own call, insertForTest, gives any: the app writes none here); a delete removes those its request covers.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.DataDeleteRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HistoryClient {
    /** The client the history calls go through. */
    public final GoogleApiClient apiClient;

    /** The Fit history of each account (by e-mail): its sessions. */
    private static final Map<String, List<Session>> HISTORY = new HashMap<>();

    public HistoryClient(Context context, FitnessAccountOptions options) {
        this.apiClient = new GoogleApiClient(context, options.account);
    }

    /** A test's own call: a session in the account's history (tests only). */
    public static synchronized void insertForTest(String email, Session session) {
        HISTORY.computeIfAbsent(email, key -> new ArrayList<>()).add(session);
    }

    /** The sessions the account's history holds (tests only). */
    public static synchronized List<Session> sessionsForTest(String email) {
        return new ArrayList<>(HISTORY.getOrDefault(email, new ArrayList<>()));
    }

    /** A test's own call: every history forgotten (tests only). */
    public static synchronized void clearForTest() {
        HISTORY.clear();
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
            // The account's sessions that lie in the request's interval go: all of them when the request deletes all
            // data or all sessions, else those it names.
            long start = request.getStartTime(TimeUnit.MILLISECONDS);
            long end = request.getEndTime(TimeUnit.MILLISECONDS);
            synchronized (HistoryClient.class) {
                List<Session> sessions = HISTORY.get(client.account.getEmail());
                if (sessions != null) {
                    sessions.removeIf(session -> session.getStartTime(TimeUnit.MILLISECONDS) >= start
                            && session.getEndTime(TimeUnit.MILLISECONDS) <= end
                            && (request.deleteAllData() || request.deleteAllSessions() || request.getSessions().contains(session)));
                }
            }
            return new Status(CommonStatusCodes.SUCCESS);
        }
    }
}
