/*
 * Error callback for the view model's async operations, selected by step: 0 for the format load, 1
 * for the plan load and any other value for the plan save started by QuameTorUpdateAction. Every
 * branch ends in showErrorState, which opens a retry prompt.
 */
package app.fenriria;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

public final class QuameTorErrorHandler implements AsyncOperation.IOnError {
    public final int step;
    public final QuameTorViewModel viewModel;

    @Override // de.renvivex.mvplib.async.AsyncOperation.IOnError
    public final void onError(Exception exception) {
        int step = this.step;
        QuameTorViewModel viewModel = this.viewModel;
        switch (step) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                exception.printStackTrace();
                viewModel.showErrorState();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                exception.printStackTrace();
                viewModel.showErrorState();
                return;
            // Save failures skip printStackTrace; only the two load steps log the exception.
            default:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.showErrorState();
                return;
        }
    }

    public QuameTorErrorHandler(QuameTorViewModel quameTorViewModel, int step) {
        this.step = step;
        this.viewModel = quameTorViewModel;
    }
}
