/*
 * Drives the login screen's view side: it builds a FrameItem presenter from five injected logic
 * objects and the launch arguments, hands it to the inflated layout, and reacts to calls from the
 * presenter and from dialogs. The presenter's formItem holds the email and password fields that
 * several methods clear or refill, and its pendingOnboarding flag decides what a
 * LOGIN_LEGAL_DOCUMENTS answer leads to. Message dialogs are opened with this fragment as target,
 * so their answers come back to onTextEntered, onConfirmed or onDismissed here.
 * Factory.newInstance writes the argument keys that createPresenter reads back, and the public
 * logic fields must be assigned before createPresenter runs.
 */
package app.auth.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.user.UserLoginManager;
import app.databinding.FrameImageBinding;
import com.obbetia.healthmanager.ui.activity.EmptyIntentInitializer;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import app.analytics.DialogType;
import app.analytics.LegalDocumentsArgsSetter;
import app.analytics.PrivacyPolicyArgsSetter;
import app.analytics.ViewBindingInflater;
import de.renvivex.mvplib.presenter.MVPPresenter;
import app.ui.dialog.BaseMvpFragment;
import app.ui.dialog.DecisionDialogFragment;
import app.ui.dialog.NoOpBundleAction;
import app.ui.dialog.SetTargetFragmentAction;
import app.ui.dialog.ShowDialogAction;
import app.data.loader.NavigationEvent;
import kotlin.jvm.internal.Intrinsics;
import app.settings4.ValidatedFormItem;
import java.util.LinkedHashMap;
import app.profile.store.UserProfileEventStore;
import legal.AccountAction;
import legal.LegalDocument;
import app.dashboard.chart.CmsLogic;
import app.dashboard.chart.UserSessionLogic;
import app.di.NavigationUtils;
import app.login.FrameItem;
import app.profile.model.ProfileFlag;
import registration.ProfileRegistrationFragment;
import shared.Constants;
import app.userprofile2.UserMigrationManager;

public final class LoginFragment extends LoginFragmentBase implements FrameItem.LoginView, DecisionDialogFragment.Actions, ForgotPasswordFragment.ForgotPasswordListener {

    /**
     * Shared instance for creating fragments that carry the arguments createPresenter expects.
     */
    public static final Factory factory = new Factory();

    /**
     * Each of these five fields must be set before createPresenter runs; a null one makes it throw
     * an exception naming that field.
     */
    public UserMigrationManager userProfileLogic;
    public UserSessionLogic userSessionLogic;
    public UserProfileEventStore userProfileKeyValueRepo;
    public CmsLogic cmsLogic;
    public UserLoginManager authenticationLogic;

    @Override
    public final void showMarkedToDeleteError() {
        // Mask 0x1c is binary 11100: bit 1 is clear, so the target is this fragment; bit 4 is set,
        // so cancelable stays true; bit 0x10 is set, so the extras action is NoOpBundleAction.
        // showAccountBlockedError, showEmailPasswordError and onForgotPasswordSuccess resolve the
        // mask the same way.
        DialogType type = DialogType.MARKED_TO_DELETE_ERROR;
        boolean cancelable = true;
        androidx.fragment.app.FragmentActivity hostActivity = null;
        Fragment fragment;
        // 0x1c is the default-argument mask of the dialog helper
        if ((0x1c & 1) != 0) {
            fragment = null;
        } else {
            fragment = this;
        }
        if ((0x1c & 4) == 0) {
            cancelable = false;
        }
        NoOpBundleAction addExtras;
        if ((0x1c & 0x10) != 0) {
            addExtras = NoOpBundleAction.INSTANCE;
        } else {
            addExtras = null;
        }
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(addExtras, "addExtras");
        if (fragment != null) {
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                hostActivity = activity;
            }
        }
        // A fragment with no activity shows no dialog, and the call then has no effect.
        if (hostActivity != null) {
            NavigationUtils.showDialog(hostActivity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras), new SetTargetFragmentAction(fragment), cancelable);
        }
    }

    /**
     * Stores USER_JUST_LOGGED_IN in the presenter's event store, then opens onboarding; the event
     * is stored even when the fragment has no activity and no screen is started.
     */
    @Override
    public final void navigateToOnboarding() {
        ((FrameItem) this.mPresenter).userProfileEventStore.addEvent(ProfileFlag.USER_JUST_LOGGED_IN);
        final androidx.fragment.app.FragmentActivity activity = this.getActivity();
        if (activity != null) {
            FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.ONBOARDING, EmptyIntentInitializer.INSTANCE);
        }
    }

    /**
     * Sets both fields to "" rather than null, and does nothing while the presenter or its form is
     * absent.
     */
    public final void clearLoginFields() {
        final FrameItem frameItem = (FrameItem) this.mPresenter;
        if (frameItem != null) {
            final ValidatedFormItem formItem = frameItem.formItem;
            if (formItem != null) {
                formItem.emailText.set("");
                formItem.passwordText.set("");
            }
        }
    }

    /**
     * With no arguments, the flag is false and the email is null. The logic fields are checked in
     * the order cmsLogic, authenticationLogic, userProfileLogic, userSessionLogic,
     * userProfileKeyValueRepo, and the first unset one raises
     * UninitializedPropertyAccessException, so each throw null after it is never reached.
     */
    @Override
    public final MVPPresenter createPresenter() {
        final Bundle args = this.getArguments();
        final boolean isProfileLocalUserToLogin = args != null ? args.getBoolean("args.is_profile_local_user_to_login") : false;
        final Bundle args2 = this.getArguments();
        final String email = args2 != null ? args2.getString("args.email") : null;
        final CmsLogic cmsLogic = this.cmsLogic;
        if (cmsLogic != null) {
            final UserLoginManager authenticationLogic = this.authenticationLogic;
            if (authenticationLogic != null) {
                final UserMigrationManager userProfileLogic = this.userProfileLogic;
                if (userProfileLogic != null) {
                    final UserSessionLogic userSessionLogic = this.userSessionLogic;
                    if (userSessionLogic != null) {
                        final UserProfileEventStore userProfileKeyValueRepo = this.userProfileKeyValueRepo;
                        if (userProfileKeyValueRepo != null) {
                            return new FrameItem(this, isProfileLocalUserToLogin,
                                    email,
                                    cmsLogic,
                                    authenticationLogic,
                                    userProfileLogic,
                                    userSessionLogic,
                                    userProfileKeyValueRepo
                            );
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("userProfileKeyValueRepo");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("userSessionLogic");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("userProfileLogic");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("authenticationLogic");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("cmsLogic");
            throw null;
        }
    }

    /**
     * The dialog is dismissed for every type, but only LOGIN_LEGAL_DOCUMENTS leads to further
     * action.
     */
    @Override
    public final void onTextEntered(final DialogFragment dialog, final DialogType type, String input) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
        dialog.dismiss();
        switch (type) {
            case LOGIN_LEGAL_DOCUMENTS: {
                final FrameItem presenter = (FrameItem) this.mPresenter;
                // With pendingOnboarding set, this answer opens onboarding and skips registration
                // entirely.
                if (presenter.pendingOnboarding) {
                    this.navigateToOnboarding();
                    return;
                }
                String passwordValue = "";
                ValidatedFormItem formItem;
                ObservableField<String> emailText;
                String emailValue;
                // A missing presenter, form, field or value falls back to "", so registration
                // always receives non-null strings; for example, a password field holding null
                // gives "".
                if (presenter == null || (formItem = presenter.formItem) == null || (emailText = formItem.emailText) == null
                        || (emailValue = emailText.get()) == null) {
                    emailValue = "";
                }
                final FrameItem presenter2 = (FrameItem) this.mPresenter;
                if (presenter2 != null) {
                    final ValidatedFormItem formItem2 = presenter2.formItem;
                    if (formItem2 != null) {
                        final ObservableField<String> passwordText = formItem2.passwordText;
                        if (passwordText != null) {
                            final String password = passwordText.get();
                            if (password != null) {
                                passwordValue = password;
                            }
                        }
                    }
                }
                // Builds ProfileRegistrationFragment from the collected email and password and
                // navigates to it; the other arguments are passed as they stand.
                BaseMvpFragment.navigateToDefault(this, ProfileRegistrationFragment.Companion.newInstance(emailValue, passwordValue, false, true, 4), null, false, 6, null);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void showAccountBlockedError() {
        // Same dialog path as showMarkedToDeleteError, with the ACCOUNT_BLOCKED_ERROR type.
        DialogType type = DialogType.ACCOUNT_BLOCKED_ERROR;
        boolean cancelable = true;
        androidx.fragment.app.FragmentActivity hostActivity = null;
        Fragment fragment;
        if ((0x1c & 1) != 0) {
            fragment = null;
        } else {
            fragment = this;
        }
        if ((0x1c & 4) == 0) {
            cancelable = false;
        }
        NoOpBundleAction addExtras;
        if ((0x1c & 0x10) != 0) {
            addExtras = NoOpBundleAction.INSTANCE;
        } else {
            addExtras = null;
        }
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(addExtras, "addExtras");
        if (fragment != null) {
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                hostActivity = activity;
            }
        }
        if (hostActivity != null) {
            NavigationUtils.showDialog(hostActivity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras), new SetTargetFragmentAction(fragment), cancelable);
        }
    }

    @Override
    public final void showEmailPasswordError() {
        // Same dialog path as showMarkedToDeleteError, with the EMAIL_PASSWORD_ERROR type; the
        // answer is handled in onConfirmed.
        DialogType type = DialogType.EMAIL_PASSWORD_ERROR;
        boolean cancelable = true;
        androidx.fragment.app.FragmentActivity hostActivity = null;
        Fragment fragment;
        if ((0x1c & 1) != 0) {
            fragment = null;
        } else {
            fragment = this;
        }
        if ((0x1c & 4) == 0) {
            cancelable = false;
        }
        NoOpBundleAction addExtras;
        if ((0x1c & 0x10) != 0) {
            addExtras = NoOpBundleAction.INSTANCE;
        } else {
            addExtras = null;
        }
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(addExtras, "addExtras");
        if (fragment != null) {
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                hostActivity = activity;
            }
        }
        if (hostActivity != null) {
            NavigationUtils.showDialog(hostActivity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras), new SetTargetFragmentAction(fragment), cancelable);
        }
    }

    /**
     * Unlike onTextEntered, this method dismisses the dialog only for LOGIN_LEGAL_DOCUMENTS; for
     * EMAIL_PASSWORD_ERROR the whole activity finishes instead.
     */
    @Override
    public final void onConfirmed(final DialogFragment dialog, final DialogType type) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case LOGIN_LEGAL_DOCUMENTS: {
                final FrameItem presenter = (FrameItem) this.mPresenter;
                // This answer clears pendingOnboarding and both fields, which leaves an empty
                // login form with no onboarding pending.
                if (presenter.pendingOnboarding) {
                    presenter.pendingOnboarding = false;
                    presenter.formItem.emailText.set("");
                    presenter.formItem.passwordText.set("");
                }
                dialog.dismiss();
                break;
            }
            case EMAIL_PASSWORD_ERROR: {
                final Activity activity = this.getActivity();
                if (activity != null) {
                    // StartFragment.onActivityResult checks this extra first. 0xFFFFFFFF is the
                    // int -1, the value of Activity.RESULT_OK, which that method requires before
                    // it reads any extras.
                    final Intent intent = new Intent();
                    intent.putExtra("args.show_legal_documents_for_register", true);
                    activity.setResult(0xFFFFFFFF, intent);
                    activity.finish();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Only a DeepLinkClicked event whose link is DATA_PROTECTION has an effect: it opens the
     * privacy policy screen. Other links, other events and a fragment with no activity are
     * ignored.
     */
    @Override
    public final void onAction(final NavigationEvent action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof NavigationEvent.DeepLinkClicked) {
            final androidx.fragment.app.FragmentActivity activity = this.getActivity();
            if (activity != null && action instanceof NavigationEvent.DeepLinkClicked) {
                AccountAction link = ((NavigationEvent.DeepLinkClicked) action).link;
                switch (link) {
                    case DATA_PROTECTION:
                        FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.PRIVACY_POLICY, LegalDocument.INSTANCE);
                        break;
                    default:
                        break;
                }
            }
        } else {
            int ignored = Constants.VALUE;
        }
    }

    @Override
    public final void onForgotPasswordSuccess(final String emailSent) {
        Intrinsics.checkNotNullParameter(emailSent, "emailSent");
        // The fields are cleared first and the email is refilled at the end, so only the password
        // stays empty; swapping the order would wipe the email that was just set.
        this.clearLoginFields();
        DialogType type = DialogType.FORGOT_PASSWORD_SUCCESS;
        boolean cancelable = true;
        androidx.fragment.app.FragmentActivity hostActivity = null;
        Fragment fragment;
        if ((0x1c & 1) != 0) {
            fragment = null;
        } else {
            fragment = this;
        }
        if ((0x1c & 4) == 0) {
            cancelable = false;
        }
        NoOpBundleAction addExtras;
        if ((0x1c & 0x10) != 0) {
            addExtras = NoOpBundleAction.INSTANCE;
        } else {
            addExtras = null;
        }
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(addExtras, "addExtras");
        if (fragment != null) {
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                hostActivity = activity;
            }
        }
        if (hostActivity != null) {
            NavigationUtils.showDialog(hostActivity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras), new SetTargetFragmentAction(fragment), cancelable);
        }
        // The address the reset was sent to goes back into the email field, so the form shows that
        // address next to an empty password.
        final FrameItem frameItem = (FrameItem) this.mPresenter;
        if (frameItem != null) {
            final ValidatedFormItem formItem = frameItem.formItem;
            if (formItem != null) {
                formItem.emailText.set(emailSent);
            }
        }
    }

    /**
     * Inflates the layout without attaching it to the parent and passes the current presenter to
     * the binding as its item.
     */
    @Override
    public final View createContentView(final ViewBindingInflater inflater) {
        final ViewDataBinding binding = DataBindingUtil.inflate(inflater.inflater, 2131558506, inflater.parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        ((FrameImageBinding) binding).setItem((FrameItem) this.mPresenter);
        final View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public LoginFragment() {
        super();
        // unused view cache allocation
        new LinkedHashMap<>();
    }

    /**
     * No dismissal needs handling here; only the parameter checks run.
     */
    @Override
    public final void onDismissed(final DialogFragment dialog, final DialogType type) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
    }

    @Override
    public final Integer getMenuResId() {
        return 2131821509;
    }

    @Override
    public final void navigateBack() {
        NavigationUtils.navigateBack(this);
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.BACK;
    }

    /**
     * Because the type is LOGIN_LEGAL_DOCUMENTS, the answer returns through the
     * LOGIN_LEGAL_DOCUMENTS cases of onTextEntered and onConfirmed.
     */
    @Override
    public final void showLoginLegalDocuments(final String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        DecisionDialogFragment.Companion.newInstance(this, DialogType.LOGIN_LEGAL_DOCUMENTS, true, null, new LegalDocumentsArgsSetter(content));
    }

    /**
     * onTextEntered only dismisses this dialog, and onConfirmed has no case for
     * AUTH_PRIVACY_POLICY.
     */
    @Override
    public final void showPrivacyPolicy(final String privacyContent) {
        Intrinsics.checkNotNullParameter(privacyContent, "privacyContent");
        DecisionDialogFragment.Companion.newInstance(this, DialogType.AUTH_PRIVACY_POLICY, true, null, new PrivacyPolicyArgsSetter(privacyContent));
    }

    /**
     * Opens ForgotPasswordFragment with the email and this fragment as its target; a success comes
     * back as onForgotPasswordSuccess.
     */
    @Override
    public final void showMessage(final String email) {
        final androidx.fragment.app.FragmentActivity activity = this.getActivity();
        if (activity != null) {
            NavigationUtils.showDialogWithFlags(activity, ForgotPasswordFragment.class, new EmailArgumentSetter(email), new TargetFragmentSetter(this), 8);
        }
    }

    /**
     * Shows the same dialog as showLoginLegalDocuments, but clears the login fields first.
     */
    @Override
    public final void showLegalDocuments(final String legalDocumentContent) {
        Intrinsics.checkNotNullParameter(legalDocumentContent, "legalDocumentContent");
        this.clearLoginFields();
        DecisionDialogFragment.Companion.newInstance(this, DialogType.LOGIN_LEGAL_DOCUMENTS, true, null, new LegalDocumentsArgsSetter(legalDocumentContent));
    }

    public static final class Factory {

        /**
         * The email key is written only when email is non-null, so in that case createPresenter
         * reads null from getString; the boolean is always written.
         */
        public final LoginFragment newInstance(final boolean isProfileLocalUserToLogin, final String email) {
            final LoginFragment loginFragment = new LoginFragment();
            final Bundle arguments = new Bundle();
            arguments.putBoolean("args.is_profile_local_user_to_login", isProfileLocalUserToLogin);
            if (email != null) {
                arguments.putString("args.email", email);
            }
            loginFragment.setArguments(arguments);
            return loginFragment;
        }
    }
}
