// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class PendingResultUtil {
    private PendingResultUtil() {
    }

    /** A task that succeeds when the call's status is a success and fails with an ApiException otherwise. */
    public static <R extends Result> Task<Void> toVoidTask(PendingResult<R> pendingResult) {
        R result = pendingResult.await();
        Status status = result == null ? new Status(8, "call has not run") : result.getStatus();
        return status.isSuccess() ? Task.<Void>forResult(null) : Task.<Void>forException(new ApiException(status));
    }
}
