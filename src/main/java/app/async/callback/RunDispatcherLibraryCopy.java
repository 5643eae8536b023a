package app.async.callback;

import codes.ResultCodes;

import events.ResultEvent;

import pairing.PairingResultHandler;

import results.ResultData;

/**
 * Case 2 of the merged runnable RunDispatcher (a result handler's listener forwarding an event and
 * its data): an outside library's internal, which no project class builds; a library copy that the
 * build leaves out (README: library copies). RunDispatcher keeps the project's cases.
 */
public final class RunDispatcherLibraryCopy implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void run() {
        Object firstValue = this.first;
        Object secondValue = this.second;
        Object thirdValue = this.third;
                PairingResultHandler.Listener listener = (PairingResultHandler.Listener) firstValue;
                ResultEvent resultEvent = (ResultEvent) secondValue;
                ResultData resultData = (ResultData) thirdValue;
                // The event and data are forwarded to the listener's handler unchanged.
                PairingResultHandler handler = listener.handler;
                int code = ResultCodes.CODE;
                handler.onResult(resultEvent, resultData);
                return;
    }

    public RunDispatcherLibraryCopy(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
