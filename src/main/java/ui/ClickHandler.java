package ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.analytics.DialogType;
import app.model.radio.AutoSleepPresenter;
import app.model.radio.MovementReminderPresenter;
import app.pairing.MovementReminderSettingsFragment;
import app.pairing.PairingAutoSleepFragment;
import app.pairing.PairingHeartRateFragment;
import app.tutorial.FragmentExtensionsKt;
import app.tutorial.NoExtras;
import app.ui.dialog.BaseMvpFragment;

import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;
import com.obbetia.healthmanager.ui.view.BottomSheetLayout;

import googlefit.FitRequestCode;
import googlefit.GoogleFitFragment;

import timeline.TimelineFragment;

/**
 * Click listener whose action on {@code target} is chosen by {@code type}; each type needs the target its callers
 * pass.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ClickHandler(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 1:
                // The Google sign-in button: signs in with the Fit scopes.
                ((GoogleFitFragment) target).startSignIn(FitRequestCode.AUTHENTICATION);
                return;
            case 2: {
                // Back from the auto sleep settings: unsaved changes first ask through the save dialog.
                PairingAutoSleepFragment fragment = (PairingAutoSleepFragment) target;
                if (((AutoSleepPresenter) fragment.mPresenter).settingsChanged.get()) {
                    FragmentExtensionsKt.createDialog((BaseMvpFragment) fragment, DialogType.AS87_AUTO_SLEEP_SAVE, NoExtras.INSTANCE);
                } else {
                    back(fragment.getActivity());
                }
                return;
            }
            case 4:
                back(((PairingHeartRateFragment) target).getActivity());
                return;
            case 5: {
                // Back from the movement reminder: settings that differ from the loaded ones first ask through the
                // save dialog.
                MovementReminderSettingsFragment fragment = (MovementReminderSettingsFragment) target;
                if (((MovementReminderPresenter) fragment.mPresenter).modified.get()) {
                    FragmentExtensionsKt.createDialog((BaseMvpFragment) fragment, DialogType.AS87_MOVEMENT_REMINDER_SAVE, NoExtras.INSTANCE);
                } else {
                    back(fragment.getActivity());
                }
                return;
            }
            case 8: {
                // The timeline's first toolbar button: reloads the timeline (its settings and filter, then the days with entries).
                TimelineFragmentPresenter presenter = (TimelineFragmentPresenter) ((TimelineFragment) target).mPresenter;
                if (presenter != null) {
                    presenter.loadSummary();
                }
                return;
            }
            case 9:
                // A click on the dimmed background closes the expanded sheet.
                ((BottomSheetLayout) target).collapseLayout();
                return;
            default:
                throw new IllegalArgumentException("ClickHandler type " + type);
        }
    }

    /** Leaves the screen through the activity's back handling; nothing while detached. */
    private static void back(FragmentActivity activity) {
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
