/*
 * Reacts to a failed operation of the units presenter by showing its retry prompt, with false as
 * the first argument. The kind chosen at construction picks the action: NoOpFinishAction for 0 and
 * NoOpDismissAction for any other value.
 */
package settings;

import de.renvivex.mvplib.async.AsyncOperation;

import app.data.loader.BottomSheetPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandler implements AsyncOperation.IOnError {
    public final int kind;
    public final UnitsSettingsPresenter presenter;

    public ErrorHandler(UnitsSettingsPresenter unitsSettingsPresenter, int kind) {
        this.kind = kind;
        this.presenter = unitsSettingsPresenter;
    }

    @Override
    public final void onError(Exception exc) {
        BottomSheetPresenter bottomSheetPresenter = this.presenter;
        // Any kind other than 0 takes the default branch, including the 1 the units presenter
        // passes when loading.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(bottomSheetPresenter, "this$0");
                bottomSheetPresenter.showRetryPrompt(false, NoOpFinishAction.INSTANCE);
                return;
            default:
                Intrinsics.checkNotNullParameter(bottomSheetPresenter, "this$0");
                bottomSheetPresenter.showRetryPrompt(false, NoOpDismissAction.INSTANCE);
                return;
        }
    }
}
