/*
 * Error callback for two MeasurementSettingsPresenter saves. Kind 0 follows the onPositionChanged
 * save and reloads through requestRefresh; any other kind follows onWaterAmountChanged and reloads
 * through requestSleepLoad. Both branches then close the bottom sheet, and the exception is not
 * read.
 */
package app.tracking;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

// On error, reloads the affected data and closes the bottom sheet
public final class ErrorHandler2 implements AsyncOperation.IOnError {
    public final MeasurementSettingsPresenter owner;
    /**
     * 0 selects the requestRefresh reload; any other value selects requestSleepLoad.
     */
    public final int kind;

    public ErrorHandler2(MeasurementSettingsPresenter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onError(Exception e) {
        switch (kind) {
            case 0: {
                MeasurementSettingsPresenter owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The reload is started before closeBottomSheet, so it is under way whether or not
                // the sheet is still shown.
                owner.requestRefresh();
                owner.closeBottomSheet();
                return;
            }
            default: {
                MeasurementSettingsPresenter owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.requestSleepLoad();
                owner.closeBottomSheet();
                return;
            }
        }
    }
}
