/*
 * Success callback for the view model's async operations, selected by step like
 * QuameTorErrorHandler. Step 0 follows the format load by starting the plan load, step 1 puts the
 * loaded cells into quameTorList, and any other step handles the Boolean result of a plan save.
 * Together with loadFenriRia this makes the screen load format settings first and plans second.
 */
package app.fenriria;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.async.AsyncOperation;

import app.collections.ListExtensionsKt;

import quametor.QuameTorCellItem;
import quametor.QuameTorEditor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.List;

public final class QuameTorSuccessHandler implements AsyncOperation.IOnSuccess {
    public final int step;
    public final QuameTorViewModel viewModel;

    @Override // de.renvivex.mvplib.async.AsyncOperation.IOnSuccess
    public final void onSuccess(Object result) {
        int step = this.step;
        QuameTorViewModel viewModel = this.viewModel;
        switch (step) {
            case 0:
                // The Unit result carries nothing; only completion matters.
                Unit unit = (Unit) result;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.loadFenriRia();
                return;
            case 1:
                // The list is the cell list built by FenriRiaLoader step 1; quameTorList was
                // cleared by loadFenriRia just before that load.
                List list = (List) result;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                ObservableArrayList<QuameTorCellItem> items = viewModel.quameTorList;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                ListExtensionsKt.replaceItems(items, list);
                return;
            default:
                // The save task's result must be a Boolean; a null fails the check below before
                // unboxing.
                Boolean isSuccess = (Boolean) result;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(isSuccess, "isSuccess");
                if (isSuccess) {
                    // Closing then reloading makes the list show the saved plan; the reload clears
                    // the list first.
                    viewModel.closeBottomSheet();
                    viewModel.loadFenriRia();
                    return;
                }
                // On failure the editor card is re-enabled so the user can submit again.
                // QuameTorUpdateAction disabled it before the save. With no card open, nothing
                // happens.
                QuameTorEditor card = viewModel.quameTorCard;
                if (card != null) {
                    ObservableBoolean enabled = card.enabled;
                    if (enabled != null) {
                        enabled.set(true);
                    }
                }
                return;
        }
    }

    public QuameTorSuccessHandler(QuameTorViewModel quameTorViewModel, int step) {
        this.step = step;
        this.viewModel = quameTorViewModel;
    }
}
