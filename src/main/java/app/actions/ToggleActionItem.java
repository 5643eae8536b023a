package app.actions;

import app.data.loader.BaseItemPresenter;

import kotlin.jvm.internal.Intrinsics;

import app.pairing2.PairingHelper;

/**
 * Models an action item containing dialog contents and callbacks to behave accordingly.
 */
public final class ToggleActionItem extends BaseItemPresenter {

    public SwitchCallbacks actions;

    /**
     * Interface definition for callbacks to be invoked when the action was confirmed or the toggle changed.
     */
    public interface SwitchCallbacks {
        /**
         * Invoked when the item is closed by the user.
         */
        void onConfirm();

        void onToggleChanged(final boolean enabled);
    }

    public ToggleActionItem(final SwitchCallbacks actions, final boolean enabled) {
        super(new ToggleItemModel(enabled, actions), false, false, false, 2131822060, null, null, false, false, 192);
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.actions = actions;
        // The callbacks are set on the content model only if the base stored it as a
        // ToggleItemModel; any other content is left unchanged.
        ToggleItemModel toggleItemModel = content instanceof ToggleItemModel ? (ToggleItemModel) content : null;
        if (toggleItemModel != null) {
            toggleItemModel.actions = actions;
        }
    }

    @Override
    public final void onPrimaryClick() {
        int initialValue = PairingHelper.INITIAL_VALUE;
    }

    @Override
    public final void onSecondaryClick() {
        int initialValue = PairingHelper.INITIAL_VALUE;
    }

    /**
     * Of the three click handlers, only closing reaches onConfirm.
     */
    @Override
    public final void onCloseClick() {
        actions.onConfirm();
    }
}
