package app.actions;

import com.obbetia.healthmanager.R;

import app.data.loader.BaseItemPresenter;

import app.pairing2.PairingHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Models an action item containing a title, a subtitle and a callback for the confirmation.
 */
public final class ActionItem extends BaseItemPresenter {

    public ActionCallbacks actions;

    /**
     * Interface definition for callbacks to be invoked when the action was confirmed.
     */
    public interface ActionCallbacks {
        /**
         * Invoked when the item is confirmed or closed by the user.
         */
        void onConfirm();
    }

    public ActionItem(final ActionCallbacks actions,
                      final String title,
                      final String subtitle) {
        super(new ItemTitles(title, subtitle),
                false,
                true,
                false,
                R.string.action_button_continue,
                null,
                null,
                false,
                true,
                192
        );
        // Rejects a null callback with an exception before storing it, so the click handlers below
        // can call it without a null check.
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.actions = actions;

    }

    @Override
    public final void onPrimaryClick() {
        actions.onConfirm();
    }

    @Override
    public final void onSecondaryClick() {
        int initialValue = PairingHelper.INITIAL_VALUE;
    }

    /**
     * Closing the item fires the same confirm callback as the primary button.
     */
    @Override
    public final void onCloseClick() {
        actions.onConfirm();
    }
}
