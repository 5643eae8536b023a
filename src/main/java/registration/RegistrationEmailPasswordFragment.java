/*
 * Collects e-mail and password for online registration and hands them on to
 * ProfileRegistrationFragment. createPresenter gives ItemActionPresenter the local-user flag from
 * the arguments and the injected profileRegistrationLogic. When the presenter reports a submission
 * through onItemSubmitted, newInstance packs the values and this fragment navigates there.
 */
package registration;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import app.account.settings.ItemActionPresenter;
import app.dashboard.chart.PairingDependencies;
import app.ui.dialog.BaseMvpFragment;

import de.renvivex.mvplib.presenter.MVPPresenter;

/**
 * Fragment where the user enters email and password before continuing to the profile registration.
 */
public final class RegistrationEmailPasswordFragment extends RegistrationEmailPasswordFragmentBase implements ItemActionPresenter.ItemActionListener {
    public static final Companion Companion = new Companion();
    public PairingDependencies profileRegistrationLogic;

    @Override
    public final MVPPresenter createPresenter() {
        Bundle arguments = getArguments();
        boolean isProfileLocalUser = false;
        if (arguments != null) {
            isProfileLocalUser = arguments.getBoolean("args.is_profile_local_user_to_register_online");
        }
        // profileRegistrationLogic must be set before this runs; a missing arguments bundle or key
        // gives false for the local-user flag.
        ItemActionPresenter itemActionPresenter = new ItemActionPresenter(this, isProfileLocalUser, profileRegistrationLogic);
        return itemActionPresenter;
    }

    @Override
    public final Integer getMenuResId() {
        return 2131821895;
    }

    @Override
    public final void onItemSubmitted(String email, String password, boolean isProfileLocalUser) {
        // Mask 8 forces the SSO flag to false, while the local user flag isProfileLocalUser is
        // passed through unchanged.
        BaseMvpFragment.navigateToDefault(this, ProfileRegistrationFragment.Companion.newInstance(email, password, isProfileLocalUser, false, 8), null, false, 6, null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Window window;
        super.onCreate(bundle);
        Activity activity = getActivity();
        if (activity != null && (window = activity.getWindow()) != null) {
            // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window is resized when the soft keyboard
            // opens.
            window.setSoftInputMode(16);
        }
    }

    public static final class Companion {
    }
}
