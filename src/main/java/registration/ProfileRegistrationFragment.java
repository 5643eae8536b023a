/*
 * Drives the profile registration screen as the view side of a RegisterPresenter. createPresenter
 * builds that presenter from the arguments written by Companion.newInstance and from the public
 * dependency fields, and createContentView binds the layout to it. The presenter then calls back
 * through the RegisterView methods to show decision dialogs, the image cropper, the birthday
 * picker or the next screen. Dialogs get this fragment as target, and onTextEntered and
 * onConfirmed continue the flow by DialogType: the info dialog leads to the confirm-account
 * dialog, and that one leads to the start screen prepared by NavigateToLoginAction. Picked
 * pictures and birthdays are written into the presenter's registerViewModel, with birthdays kept
 * as UTC millis so the picker and the stored value agree.
 */
package registration;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableLong;
import androidx.fragment.app.DialogFragment;

import app.account.settings.RegisterPresenter;
import app.auth.ui.LoginFragment;
import app.ble2.BleUtilsKt;
import app.convert.CharacterConverter;
import app.dashboard.chart.CmsLogic;
import app.dashboard.chart.PairingDependencies;
import app.dashboard.chart.PurchaseLauncher;
import app.dashboard.chart.UserRegion;
import app.dashboard.chart.UserSessionLogic;
import app.data.loader.NavigationEvent;
import app.databinding.ProgressBinding;
import files.UriHelper;
import legal.LegalDocument;
import app.registration.SubmissionType;
import app.settings.DateTimeFormatSettings;
import app.token.TokenLogic;
import app.analytics.DialogType;
import app.analytics.PrivacyPolicyArgsSetter;
import app.analytics.ViewBindingInflater;
import app.ui.dialog.BaseMvpFragment;
import app.ui.dialog.DecisionDialogFragment;
import app.ui.dialog.NoOpBundleAction;
import app.ui.dialog.SetTargetFragmentAction;
import app.ui.dialog.ShowDialogAction;
import app.di.NavigationUtils;
import app.ui.picker.DatePickerHelper;
import app.ui.profile.ProfileEditViewModel;
import app.userprofile2.UserMigrationManager;
import com.obbetia.healthmanager.ui.activity.EmptyIntentInitializer;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

import de.renvivex.mvplib.presenter.MVPPresenter;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Fragment used to create a new user or to register an existing local user online.
 */
public final class ProfileRegistrationFragment extends ProfileRegistrationFragmentBase implements RegisterPresenter.RegisterView, DatePickerDialog.OnDateSetListener, DecisionDialogFragment.Actions {
    /**
     * Holds newInstance, which builds this fragment together with its arguments bundle.
     */
    public static final Companion Companion = new Companion();
    /**
     * These dependencies are handed unchanged to RegisterPresenter in createPresenter; nothing in
     * this class assigns them, so they must be set before the presenter is created.
     */
    public UserMigrationManager userProfileLogic;
    public UserSessionLogic userSessionLogic;
    public TokenLogic tokenLogic;
    public PurchaseLauncher billingLogic;
    public UserRegion userRegionLogic;
    public PairingDependencies profileRegistrationLogic;
    public CmsLogic cmsLogic;

    @Override
    public final MVPPresenter createPresenter() {
        // Each argument is read with its own null check on getArguments(); a missing bundle or key
        // turns e-mail and password into empty strings rather than null.
        Bundle arguments = getArguments();
        String email = arguments != null ? arguments.getString("args.user_email") : null;
        if (email == null) {
            email = "";
        }
        Bundle arguments2 = getArguments();
        String password = arguments2 != null ? arguments2.getString("args.user_password") : null;
        if (password == null) {
            password = "";
        }
        Bundle modeArguments = getArguments();
        // The mode is stored as a SubmissionType ordinal, the way newInstance writes it. Without a
        // bundle REGISTER_OFFLINE is used; with a bundle but no key, getInt returns 0, which
        // selects the first constant; an int outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        SubmissionType submissionType = SubmissionType.values()[modeArguments != null ? modeArguments.getInt("args.register_mode") : SubmissionType.REGISTER_OFFLINE.ordinal()];
        Bundle arguments3 = getArguments();
        boolean isSsoUser = false;
        // Both flags fall back to false when the bundle or its key is absent.
        boolean isProfileLocalUser = arguments3 != null ? arguments3.getBoolean("args.is_profile_local_user_to_register_online") : false;
        Bundle arguments4 = getArguments();
        if (arguments4 != null) {
            isSsoUser = arguments4.getBoolean("args.is-sso-user-register-app");
        }
        Context context = requireContext();
        // The presenter gets this fragment as its RegisterView, so the show methods below are
        // called from it.
        RegisterPresenter registerPresenter = new RegisterPresenter(email, password, submissionType, context, isProfileLocalUser, isSsoUser, this, profileRegistrationLogic, cmsLogic, userProfileLogic, userSessionLogic, tokenLogic, billingLogic, userRegionLogic);
        return registerPresenter;
    }

    @Override
    public final Integer getMenuResId() {
        return 2131822041;
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.BACK;
    }

    @Override
    public final View createContentView(ViewBindingInflater viewBindingInflater) {
        // The binding's view model is the presenter itself, so layout bindings such as the loading
        // flag set in showLoadingDialog read presenter state directly.
        ProgressBinding progressBinding = (ProgressBinding) DataBindingUtil.inflate(viewBindingInflater.inflater, 2131558539, viewBindingInflater.parent, false);
        progressBinding.setViewModel((RegisterPresenter) mPresenter);
        return progressBinding.getRoot();
    }

    @Override
    public final void cancel() {
        // Leaving the screen is delegated to the activity's back handling; with no activity
        // attached nothing happens.
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /** The e-mail was not accepted: the same dialog the login screen shows for it. */
    @Override
    public final void showEmailNotValid() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            // This fragment is set as the dialog's target; onTextEntered and onConfirmed have no
            // branch for EMAIL_PASSWORD_ERROR, so if the answer arrives through onTextEntered the
            // dialog is only dismissed.
            NavigationUtils.showDialog(activity, DecisionDialogFragment.class, new ShowDialogAction(DialogType.EMAIL_PASSWORD_ERROR, NoOpBundleAction.INSTANCE), new SetTargetFragmentAction(this), true);
        }
    }

    /** No connection: the offline message the registration errors use. */
    @Override
    public final void showNoNetwork() {
        // getString needs an attached context, so the message is skipped while the fragment is
        // detached.
        if (getContext() != null) {
            onMessage(getString(2131821501));
        }
    }

    /** The presenter's loading state while the registration runs. */
    @Override
    public final void showLoadingDialog() {
        RegisterPresenter presenter = (RegisterPresenter) this.mPresenter;
        if (presenter != null) {
            // This only switches the flag on; nothing in this class turns it off again.
            presenter.loading.set(true);
        }
    }

    @Override
    public final void showMessage(String message) {
        // Goes through the same onMessage path that showNoNetwork uses.
        onMessage(message);
    }

    @Override
    public final void openImageCropper() {
        Context context = getContext();
        if (context != null) {
            // These are the options for a fixed 1:1 oval crop. The source extra is null, and
            // request code 203 ties the result to onActivityResult.
            CropImageOptions cropOptions = new CropImageOptions();
            cropOptions.aspectRatioX = 1;
            cropOptions.aspectRatioY = 1;
            cropOptions.fixAspectRatio = true;
            cropOptions.cropShape = CropImageView.CropShape.OVAL;
            // The cropper library checks its options when it builds them (validate() is gone from it);
            // these values are within its limits.
            Intent intent = new Intent();
            intent.setClass(context, CropImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
            startActivityForResult(intent, 203);
        }
    }

    @Override
    public final void showNewsletterSubscribeDialog() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            // The answer comes back through onTextEntered or onConfirmed, which start the SSO
            // registration with true or false respectively.
            NavigationUtils.showDialog(activity, DecisionDialogFragment.class, new ShowDialogAction(DialogType.NEWSLETTER_SUBSCRIBE, NoOpBundleAction.INSTANCE), new SetTargetFragmentAction(this), true);
        }
    }

    /** An online registration's end (the account's e-mail): its info, then the account confirmation. */
    @Override
    public final void showMainScreen() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            // The info dialog's answer in onTextEntered opens the confirm-account dialog, and that
            // dialog's answer opens the start screen prepared by NavigateToLoginAction.
            NavigationUtils.showDialog(activity, DecisionDialogFragment.class, new ShowDialogAction(DialogType.ONLINE_REGISTER_INFO_DIALOG, NoOpBundleAction.INSTANCE), new SetTargetFragmentAction(this), true);
        }
    }

    @Override
    public final void showRegisterError() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            // onTextEntered handles MARKED_TO_DELETE_ERROR like the confirm-account dialog,
            // sending the user to the start screen with the login start type and a cleared task.
            NavigationUtils.showDialog(activity, DecisionDialogFragment.class, new ShowDialogAction(DialogType.MARKED_TO_DELETE_ERROR, NoOpBundleAction.INSTANCE), new SetTargetFragmentAction(this), true);
        }
    }

    /** The local profile's end (handleLoading(true), after the offline registration stored it): the onboarding. */
    @Override
    public final void showRegistering() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentActivity.Companion.show(activity, FragmentActivity.ScreenType.ONBOARDING, EmptyIntentInitializer.instance);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The list is built on every call. contains compares with exact, case-sensitive equals, so
        // an extension such as "JPG" is not matched.
        List<String> allowedExtensions = ArraysKt.asList(new String[]{"jpg", "jpeg", "png"});
        // -1 is Activity.RESULT_OK; cancelled crops and other request codes are ignored.
        if (resultCode == -1 && requestCode == 203) {
            Parcelable parcelableExtra = intent != null ? intent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
            // Anything other than a CropImage.ActivityResult in the extra is treated as no result,
            // as is a result without a content URI.
            CropImageView.CropResult cropResult = (CropImage.ActivityResult) (parcelableExtra instanceof CropImage.ActivityResult ? parcelableExtra : null);
            if (cropResult != null) {
                Uri uri = cropResult.getUriContent();
                if (uri != null) {
                    Context requireContext = requireContext();
                    // The file path is taken before validation but is stored only if the picture
                    // is accepted.
                    String uriFilePath = cropResult.getUriFilePath(requireContext, false);
                    String extension = UriHelper.getExtension(getContext(), uri);
                    Context context = getContext();
                    if (context != null) {
                        // A picture is accepted only if its extension is listed and the file reads
                        // as an image.
                        if (CollectionsKt.contains(allowedExtensions, extension) && UriHelper.isValidImage(uri, context)) {
                            ((RegisterPresenter) mPresenter).registerViewModel.pictureName = extension;
                            // Accepted case, for example a readable image with extension "png":
                            // pictureName becomes "png", the view model gets the content URI, and
                            // profileId gets the cropped file's path.
                            RegisterPresenter registerPresenter = (RegisterPresenter) mPresenter;
                            ProfileEditViewModel profileEditViewModel = null;
                            ProfileEditViewModel registerViewModel = registerPresenter != null ? registerPresenter.registerViewModel : null;
                            if (registerViewModel != null) {
                                registerViewModel.setImageUri(uri);
                            }
                            RegisterPresenter registerPresenter2 = (RegisterPresenter) mPresenter;
                            if (registerPresenter2 != null) {
                                profileEditViewModel = registerPresenter2.registerViewModel;
                            }
                            if (profileEditViewModel != null) {
                                profileEditViewModel.profileId = uriFilePath;
                            }
                        } else {
                            // On rejection the picture and its path are both cleared, so an
                            // earlier accepted picture does not stay selected.
                            Toast.makeText(context, getString(2131822039), Toast.LENGTH_LONG).show();
                            RegisterPresenter registerPresenter3 = (RegisterPresenter) mPresenter;
                            ProfileEditViewModel profileEditViewModel2 = null;
                            ProfileEditViewModel registerViewModel2 = registerPresenter3 != null ? registerPresenter3.registerViewModel : null;
                            if (registerViewModel2 != null) {
                                registerViewModel2.setImageUri((Uri) null);
                            }
                            RegisterPresenter registerPresenter4 = (RegisterPresenter) mPresenter;
                            if (registerPresenter4 != null) {
                                profileEditViewModel2 = registerPresenter4.registerViewModel;
                            }
                            if (profileEditViewModel2 != null) {
                                profileEditViewModel2.profileId = null;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onAction(NavigationEvent navigationEvent) {
        // Only DeepLinkClicked events get a reaction, and among their links only DATA_PROTECTION,
        // which opens the privacy policy screen; every other event or link is ignored.
        if (navigationEvent instanceof NavigationEvent.DeepLinkClicked) {
            androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity != null) {
                switch (((NavigationEvent.DeepLinkClicked) navigationEvent).link) {
                    case DATA_PROTECTION:
                        FragmentActivity.Companion.show(activity, FragmentActivity.ScreenType.PRIVACY_POLICY, LegalDocument.INSTANCE);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The month is zero-based, as DatePicker reports it. The birthday is built in a UTC
        // calendar, the zone showBirthdayPicker reads it in, so the picked day survives a round trip.
        Calendar instance = Calendar.getInstance();
        // copyDate is called with the UTC calendar and the device-zone calendar, and then set
        // overwrites only year, month and day. For example, picking the third month of a year
        // arrives here as month 2.
        Calendar instance2 = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        instance2.setTimeZone(timeZone);
        BleUtilsKt.copyDate(instance2, instance);
        instance2.set(year, month, dayOfMonth);
        RegisterPresenter registerPresenter = (RegisterPresenter) mPresenter;
        if (registerPresenter != null) {
            ProfileEditViewModel registerViewModel = registerPresenter.registerViewModel;
            if (registerViewModel != null) {
                ObservableLong birthday = registerViewModel.birthday;
                if (birthday != null) {
                    // The birthday is stored as UTC epoch millis; nothing is stored if the
                    // presenter, view model or birthday field is missing.
                    birthday.set(instance2.getTimeInMillis());
                }
            }
        }
    }

    @Override
    public final void showBirthdayPicker(long birthday, DateTimeFormatSettings dateTimeFormatSettings) {
        Context context = getContext();
        if (context != null) {
            Calendar instance;
            // A value of zero is read as no stored birthday.
            if (birthday == 0) {
                // Without a stored date the picker starts 30 years back
                Calendar instance2 = Calendar.getInstance();
                instance = Calendar.getInstance();
                instance.setTimeZone(TimeZone.getTimeZone("UTC"));
                BleUtilsKt.copyDate(instance, instance2);
                instance.add(Calendar.YEAR, -30);
            } else {
                Calendar instance3 = Calendar.getInstance();
                instance = Calendar.getInstance();
                instance.setTimeZone(TimeZone.getTimeZone("UTC"));
                BleUtilsKt.copyDate(instance, instance3);
                // setTimeInMillis replaces whatever copyDate set, and reading the fields in UTC
                // gives back the day that onDateSet stored.
                instance.setTimeInMillis(birthday);
            }
            // MONTH is zero-based.
            DatePickerDialog datePickerDialog = new DatePickerDialog(context, 2131886358, this, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
            DatePicker datePicker = datePickerDialog.getDatePicker();
            // The picker is formatted through DatePickerHelper according to the user's endian date
            // format setting.
            DatePickerHelper.applyFormat(datePicker, dateTimeFormatSettings.endianFormat);
            DatePicker datePicker2 = datePickerDialog.getDatePicker();
            Calendar currentCalendar = CharacterConverter.currentCalendar();
            // Only year, month and day are overwritten on the calendar from currentCalendar(), so
            // its other fields keep what that call returned; the result is the earliest selectable
            // day.
            currentCalendar.set(Calendar.YEAR, 1900);
            currentCalendar.set(Calendar.MONTH, 0);
            currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
            datePicker2.setMinDate(currentCalendar.getTimeInMillis());
            // The upper bound is the time of a fresh currentCalendar().
            datePickerDialog.getDatePicker().setMaxDate(CharacterConverter.currentCalendar().getTimeInMillis());
            Window window = datePickerDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(ContextCompat.getDrawable(context, 2131231775));
            }
            datePickerDialog.setTitle(2131820848);
            datePickerDialog.show();
        }
    }

    @Override
    public final void showLoginScreen() {
        boolean hasActiveUser;
        String email;
        // Without a presenter, the login screen gets false for the local-user flag and no e-mail.
        RegisterPresenter registerPresenter = (RegisterPresenter) mPresenter;
        if (registerPresenter != null) {
            hasActiveUser = registerPresenter.hasActiveUser;
        } else {
            hasActiveUser = false;
        }
        RegisterPresenter registerPresenter3 = (RegisterPresenter) mPresenter;
        if (registerPresenter3 != null) {
            email = registerPresenter3.username;
        } else {
            email = null;
        }
        LoginFragment loginFragment = new LoginFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("args.is_profile_local_user_to_login", hasActiveUser);
        // When no e-mail is known, the key is left out rather than stored as null.
        if (email != null) {
            bundle.putString("args.email", email);
        }
        loginFragment.setArguments(bundle);
        BaseMvpFragment.navigateToDefault(this, loginFragment, null, false, 6, null);
    }

    @Override
    public final void showOnlineRegisterConfirmAccountDialog() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            // Unlike the other dialogs, this one is shown with false as the last argument.
            NavigationUtils.showDialog(activity, DecisionDialogFragment.class, new ShowDialogAction(DialogType.ONLINE_REGISTER_CONFIRM_ACCOUNT, NoOpBundleAction.INSTANCE), new SetTargetFragmentAction(this), false);
        }
    }

    @Override
    public final void showPrivacyPolicy(String content) {
        // Built with this fragment as first argument; the policy text is passed through
        // PrivacyPolicyArgsSetter.
        DecisionDialogFragment.Companion.newInstance(this, DialogType.AUTH_PRIVACY_POLICY, true, null, new PrivacyPolicyArgsSetter(content));
    }

    @Override
    public final void onTextEntered(DialogFragment dialog, DialogType dialogType, String text) {
        // Every dialog is dismissed first, whatever its type.
        dialog.dismiss();
        switch (dialogType) {
            case ONLINE_REGISTER_CONFIRM_ACCOUNT:
            case MARKED_TO_DELETE_ERROR: {
                androidx.fragment.app.FragmentActivity activity = getActivity();
                if (activity != null) {
                    // NavigateToLoginAction sets NEW_TASK and CLEAR_TASK and the login start type
                    // on the start screen's intent.
                    FragmentActivity.Companion.show(activity, FragmentActivity.ScreenType.START, NavigateToLoginAction.INSTANCE);
                }
                break;
            }
            case NEWSLETTER_SUBSCRIBE: {
                RegisterPresenter registerPresenter = (RegisterPresenter) mPresenter;
                if (registerPresenter != null) {
                    // This text-entered answer passes true, while onConfirmed passes false for the
                    // same dialog.
                    RegisterPresenter.startSsoRegister(registerPresenter, true);
                }
                break;
            }
            case ONLINE_REGISTER_INFO_DIALOG:
                // Chains the info dialog into the confirm-account dialog.
                showOnlineRegisterConfirmAccountDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onConfirmed(DialogFragment dialog, DialogType dialogType) {
        // Only NEWSLETTER_SUBSCRIBE is dismissed and handled here; this callback leaves every
        // other dialog type open.
        switch (dialogType) {
            case NEWSLETTER_SUBSCRIBE: {
                dialog.dismiss();
                RegisterPresenter registerPresenter = (RegisterPresenter) mPresenter;
                if (registerPresenter != null) {
                    RegisterPresenter.startSsoRegister(registerPresenter, false);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Dismissals need no reaction on this screen.
     */
    @Override
    public final void onDismissed(DialogFragment dialog, DialogType dialogType) {
    }

    public static final class Companion {
        /**
         * Creates the fragment for online registration; bit 4 of the mask resets the local user flag
         * and bit 8 the SSO flag to false.
         */
        public static ProfileRegistrationFragment newInstance(String email, String password, boolean isProfileLocalUser, boolean isSsoUser, int defaultsMask) {
            // For example, mask 8 with both flags true gives local true and SSO false, and mask 12
            // clears both; other bits have no effect here.
            boolean localUser = (defaultsMask & 4) != 0 ? false : isProfileLocalUser;
            boolean ssoUser = (defaultsMask & 8) != 0 ? false : isSsoUser;
            ProfileRegistrationFragment fragment = new ProfileRegistrationFragment();
            Bundle bundle = new Bundle();
            bundle.putString("args.user_email", email);
            bundle.putString("args.user_password", password);
            // The mode is always online here; createPresenter reads this ordinal back through
            // SubmissionType.values().
            bundle.putInt("args.register_mode", SubmissionType.REGISTER_ONLINE.ordinal());
            bundle.putBoolean("args.is_profile_local_user_to_register_online", localUser);
            bundle.putBoolean("args.is-sso-user-register-app", ssoUser);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
