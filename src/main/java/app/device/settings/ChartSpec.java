package app.device.settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.actions.ToggleActionItem;
import app.ui.dialog.BaseDialogFragment;
import de.renvivex.mvplib.presenter.MVPPresenter;

/**
 * The dialog that removes a scale: the device is removed from the app only, or (when the scale
 * can be reached) its user on the scale is deleted as well. The choice goes to the target
 * fragment; closing only dismisses the dialog.
 */
public final class ChartSpec extends BaseDialogFragment implements ToggleActionItem.SwitchCallbacks {

    /** Implemented by the target fragment: true also deletes the user on the scale. */
    public interface ChartSpecActions {
        void onSwitchChanged(boolean isChecked);
    }

    @Override
    public final MVPPresenter createPresenter() {
        Bundle arguments = getArguments();
        // Without the argument the scale counts as unreachable, so only the removal from the app
        // is offered.
        boolean scaleReachable = arguments != null && arguments.getBoolean(RequestDataAction.KEY_SCALE_REACHABLE, false);
        return new ToggleActionItem(this, scaleReachable);
    }

    @Override
    public final void onToggleChanged(boolean enabled) {
        Fragment target = getTargetFragment();
        if (target instanceof ChartSpecActions) {
            ((ChartSpecActions) target).onSwitchChanged(enabled);
        }
        dismiss();
    }

    @Override
    public final void onConfirm() {
        dismiss();
    }
}
