/*
 * Error callback for MemorySelectionPresenter2's background work. The callbackId given at
 * construction picks how a failure is handled. The presenter's load task registers it with id 0.
 */
package app.model.radio;

import de.renvivex.mvplib.async.AsyncOperation;
import kotlin.jvm.internal.Intrinsics;

public final class MemorySelectionErrorHandler implements AsyncOperation.IOnError {
    public final int callbackId;
    public final MemorySelectionPresenter2 owner;

    @Override
    public final void onError(Exception exception) {
        // Any non-zero id treats the failure as terminal. It prints the trace, tells the listener
        // (if any) that the screen is dismissed, and shows the retry prompt with false and an
        // action that does nothing.
        if (callbackId != 0) {
            MemorySelectionPresenter2 memorySelectionPresenter = this.owner;
            Intrinsics.checkNotNullParameter(memorySelectionPresenter, "this$0");
            exception.printStackTrace();
            MemorySelectionPresenter2.MemorySelectionListener listener = memorySelectionPresenter.listener;
            if (listener != null) {
                listener.onDismissed();
            }
            memorySelectionPresenter.showRetryPrompt(false, ReturnUnitLambdaC.INSTANCE);
        }
        else {
            // With id 0 the exception is dropped and the option list is still filled, so the
            // screen lists every level even when loading failed.
            MemorySelectionPresenter2 memorySelectionPresenter = this.owner;
            Intrinsics.checkNotNullParameter(memorySelectionPresenter, "this$0");
            memorySelectionPresenter.populateOptions();
        }
    }
    public MemorySelectionErrorHandler(MemorySelectionPresenter2 memorySelectionPresenter, int callbackId) {
        this.callbackId = callbackId;
        this.owner = memorySelectionPresenter;
    }
}
