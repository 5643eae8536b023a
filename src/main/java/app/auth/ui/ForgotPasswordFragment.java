package app.auth.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.dashboard.chart.PurchaseLauncher;
import app.dashboard.chart.UserRegion;
import app.login.SignUpPresenter;
import app.user.UserLoginManager;


import kotlin.jvm.internal.Intrinsics;

/**
 * Forgot-password dialog, opened by LoginFragment.showMessage with the typed e-mail in
 * "args.email" and the login screen as target fragment. Sending makes the password-remember call;
 * on success the target is told the address (it shows FORGOT_PASSWORD_SUCCESS) and the dialog
 * closes, a failure shows its message on the input.
 */
public final class ForgotPasswordFragment extends ForgotPasswordFragmentBase<SignUpPresenter> implements SignUpPresenter.SignUpView {

    /**
     * Set by the component (injectForgotPasswordFragment2) before createPresenter runs.
     */
    public UserLoginManager authenticationLogic;
    public PurchaseLauncher billingLogic;
    public UserRegion userRegionLogic;

    /**
     * Implemented by the screen that opens the dialog (its target fragment).
     */
    public interface ForgotPasswordListener {
        void onForgotPasswordSuccess(String emailSent);
    }

    @Override
    public final SignUpPresenter createPresenter() {
        final Bundle args = getArguments();
        final String email = args != null ? args.getString("args.email") : null;
        return new SignUpPresenter(email, this, this.authenticationLogic, this.billingLogic, this.userRegionLogic);
    }

    @Override
    public final void onEmailSent(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        final Fragment target = getTargetFragment();
        dismissAllowingStateLoss();
        if (target instanceof ForgotPasswordListener) {
            ((ForgotPasswordListener) target).onForgotPasswordSuccess(email);
        }
    }

    @Override
    public final void close() {
        dismissAllowingStateLoss();
    }
}
