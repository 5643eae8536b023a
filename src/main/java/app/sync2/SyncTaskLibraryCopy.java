package app.sync2;

import callbacks.SyncCallback;

import retrofit2.Callback;

import network.CallResponse;

import network.ExecutorCallAdapter;

import java.io.IOException;

/**
 * Cases 1 and 2 of the merged runnable SyncTask (a SyncCallback result delivered, and a call
 * adapter's response delivered on its executor): outside libraries' internals, which no project
 * class builds; a library copy that the build leaves out (README: library copies). SyncTask keeps
 * the project's case.
 */
public final class SyncTaskLibraryCopy implements Runnable {
    public final Object data;
    public final Object target;
    public final Object extra;
    public final int kind;

    @Override
    public void run() {
            switch (kind) {
            case 1:
                SyncCallback.Result result = (SyncCallback.Result) data;
                SyncCallback callback = (SyncCallback) target;
                Exception error = (Exception) extra;
                callback.onResult(result.first, result.second, error);
                return;
            default:
                ExecutorCallAdapter.ExecutorCall.Task task = (ExecutorCallAdapter.ExecutorCall.Task) data;
                Callback responseCallback = (Callback) target;
                CallResponse response = (CallResponse) extra;
                    boolean isCanceled = task.outer.canceler.isCanceled();
                    ExecutorCallAdapter.ExecutorCall call = task.outer;
                    // A cancelled call is reported to onFailure with an IOException even if a
                    // response is present.
                    if (isCanceled) {
                        responseCallback.onFailure(call, new IOException("Canceled"));
                    } else {
                        responseCallback.onResponse(call, response);
                    }
                    return;
        }
    }

    public SyncTaskLibraryCopy(Object data, Object target, Object extra, int kind) {
        this.kind = kind;
        this.data = data;
        this.target = target;
        this.extra = extra;
    }
}
