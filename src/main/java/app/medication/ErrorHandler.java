/*
 * Error callback for MeasurementEditPresenter background jobs. Both kinds print the exception's
 * stack trace and ask the presenter for a retry prompt with false as the first argument. Kind 0,
 * used for the save started in saveMeasurement, passes UnitProvider.INSTANCE as the callback. Any
 * other kind passes the no-op EmptyAction.
 */
package app.medication;

import app.data.loader.BottomSheetPresenter;
import de.renvivex.mvplib.async.AsyncOperation;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandler implements AsyncOperation.IOnError {
    /**
     * 0 selects UnitProvider.INSTANCE as the prompt callback; any other value selects EmptyAction.
     */
    public final int kind;
    public final MeasurementEditPresenter presenter;

    public ErrorHandler(MeasurementEditPresenter measurementEditPresenter, int kind) {
        this.kind = kind;
        this.presenter = measurementEditPresenter;
    }

    @Override
    public final void onError(Exception exc) {
        switch (this.kind) {
            case 0:
                BottomSheetPresenter bottomSheetPresenter = this.presenter;
                Intrinsics.checkNotNullParameter(bottomSheetPresenter, "this$0");
                // The trace goes to standard error; the user only sees the prompt.
                exc.printStackTrace();
                bottomSheetPresenter.showRetryPrompt(false, UnitProvider.INSTANCE);
                return;
            default:
                BottomSheetPresenter bottomSheetPresenter2 = this.presenter;
                Intrinsics.checkNotNullParameter(bottomSheetPresenter2, "this$0");
                exc.printStackTrace();
                bottomSheetPresenter2.showRetryPrompt(false, EmptyAction.INSTANCE);
                return;
        }
    }
}
