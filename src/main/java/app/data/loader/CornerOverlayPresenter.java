/*
 * Carries the data for an overlay pinned to one of four corners: the item to show, whether a close
 * button appears, and the listener to call on close. The chosen corner sits in an observable field
 * that starts empty.
 */
package app.data.loader;

import androidx.databinding.ObservableField;

import app.analytics.InfoDialogModel;
import app.model.list.ItemBase;

import de.renvivex.mvplib.presenter.MVPPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class CornerOverlayPresenter extends MVPPresenter {

    public enum Corner{TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT}

    public final CloseListener actions;
    public final boolean showCloseButton;
    public final ObservableField<Corner> items = new ObservableField<>();
    public final ItemBase content;

    public CornerOverlayPresenter(InfoDialogModel model, CloseListener actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.actions = actions;
        // model must not be null, because it is read without a check while actions is checked.
        this.content = model.content;
        this.showCloseButton = model.hasInputs;
    }

    public interface CloseListener{
        void onClose();
    }

}
