/*
 * Lets the user choose online or offline registration and returns that choice to the calling
 * activity. The ProfileMenuPresenter bound to the layout reaches this fragment through
 * ProfileMenuActions. finishWithOfflineMode and finishWithOnlineMode put the chosen SubmissionType
 * ordinal under "args.selection_mode" with RESULT_OK (-1), while onClose sets RESULT_CANCELED (0)
 * with no data. Each of the three paths finishes the hosting activity.
 */
package registration;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.account.settings.ProfileMenuPresenter;
import app.databinding.DialogButtonsBinding2;
import app.registration.SubmissionType;
import app.analytics.ViewBindingInflater;

import de.renvivex.mvplib.presenter.MVPPresenter;

/**
 * Fragment used to select between online and offline registration modes.
 */
public final class RegisterSelectionModeFragment extends RegisterSelectionModeFragmentBase implements ProfileMenuPresenter.ProfileMenuActions {
    public static final Companion Companion = new Companion();

    @Override
    public final MVPPresenter createPresenter() {
        return new ProfileMenuPresenter(this);
    }

    @Override
    public final View createContentView(ViewBindingInflater viewBindingInflater) {
        DialogButtonsBinding2 dialogButtonsBinding2 = (DialogButtonsBinding2) DataBindingUtil.inflate(viewBindingInflater.inflater, 2131558542, viewBindingInflater.parent, false);
        // The presenter is the layout's model, so its bindings call the actions below.
        dialogButtonsBinding2.setModel((ProfileMenuPresenter) mPresenter);
        return dialogButtonsBinding2.getRoot();
    }

    @Override
    public final void finishWithOfflineMode() {
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            // The receiver maps this ordinal back through SubmissionType.values().
            intent.putExtra("args.selection_mode", SubmissionType.REGISTER_OFFLINE.ordinal());
            activity.setResult(-1, intent);
            activity.finish();
        }
    }

    @Override
    public final void finishWithOnlineMode() {
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            intent.putExtra("args.selection_mode", SubmissionType.REGISTER_ONLINE.ordinal());
            activity.setResult(-1, intent);
            activity.finish();
        }
    }

    @Override
    public final void onClose() {
        Activity activity = getActivity();
        if (activity != null) {
            // setResult and finish are guarded separately; with no activity attached, nothing
            // happens.
            activity.setResult(0);
        }
        Activity activity2 = getActivity();
        if (activity2 != null) {
            activity2.finish();
        }
    }

    public static final class Companion {
    }
}
