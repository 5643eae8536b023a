/*
 * Acts as the view for ProfileDetailPresenter. createPresenter gives the presenter the injected
 * collaborators and this fragment, and the presenter then calls back through the
 * ProfileDetailActions methods. Most of those callbacks open a DecisionDialogFragment with this
 * fragment as target, so the user's answer comes back through onConfirmed, onTextEntered or
 * onDismissed. Those methods route the answer into the presenter as saveProfile, deleteProfile or
 * a tab switch. The presenter's pendingAction is shared state: isBottomSheetEnabled sets it before
 * the close-screen dialog opens, and onConfirmed reads it afterwards. Birthday picks and cropped
 * profile pictures are written straight into the presenter's profileDetailController.
 */
package profiledetail;

import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImage;
import androidx.core.content.ContextCompat;
import android.app.Activity;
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

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.ui.activity.DashboardActivity;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;

import de.renvivex.mvplib.presenter.MVPPresenter;

import app.auth.ui.ChangePasswordFragment;
import app.contract2.SessionContract;
import app.ui.dialog.BaseMvpFragment;
import app.ui.dialog.DecisionDialogFragment;
import app.ui.dialog.NoOpBundleAction;
import app.ui.dialog.SetTargetFragmentAction;
import app.ui.dialog.ShowDialogAction;
import app.databinding.TabbedListBinding;
import app.ble2.BleUtilsKt;
import app.analytics.DialogType;
import app.analytics.LegalDocumentsArgsSetter;
import app.analytics.ViewBindingInflater;
import app.convert.CharacterConverter;
import app.injection.DashboardEvent;
import app.ui.picker.DatePickerHelper;
import profilesync.ProfileSyncContext;
import app.data.loader.ItemActionPresenter;
import app.data.loader.NavigationEvent;
import kotlin.jvm.internal.Intrinsics;
import legal.AccountAction;
import legal.LegalDocument;
import app.dashboard.chart.CmsLogic;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.di.NavigationUtils;
import app.profile.tasks.AccountChangeType;
import app.profile.tasks.ProfileDetailPresenter;
import app.profile.tasks.ProfileTab;
import app.profile.model.UserProfileDetailData;
import app.ui.profile.ProfileEditViewModel;
import app.settings.DateTimeFormatSettings;
import app.token.TokenLogic;
import files.UriHelper;
import app.userprofile2.UserLogoutLogic;
import app.userprofile2.UserMigrationManager;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import kotlin.collections.CollectionsKt;

/**
 * Serves as presenter callback target, date-picker listener and receiver of every decision dialog
 * it opens, so one instance must handle each DialogType it shows.
 */
public final class ProfileDetailFragment extends BaseProfileDetailFragment implements ProfileDetailPresenter.ProfileDetailActions, DatePickerDialog.OnDateSetListener, DecisionDialogFragment.Actions {
    public static final Companion Companion = new Companion();
    /**
     * Injected collaborators, all eight needed before createPresenter runs. It checks them in the
     * order userProfileLogic, userSessionLogic, userLogoutLogic, tokenLogic, authorizationRepo,
     * weightScaleLogic, cmsLogic, dateTimeFormatLogic, and throws
     * UninitializedPropertyAccessException naming the first one still null.
     */
    public UserLogoutLogic userLogoutLogic;
    public TokenLogic tokenLogic;
    public SessionContract authorizationRepo;
    public WeightScaleLogic weightScaleLogic;
    public CmsLogic cmsLogic;
    public ProfileSyncContext dateTimeFormatLogic;
    public UserMigrationManager userProfileLogic;
    public UserSessionLogic userSessionLogic;

    public ProfileDetailFragment() {
        new LinkedHashMap<>();
    }

    /**
     * Builds the presenter from the context and the injected fields and passes this fragment as
     * its actions. requireContext throws IllegalStateException when the fragment is not attached,
     * so this must run while it is attached.
     */
    @Override
    public final MVPPresenter createPresenter() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        UserMigrationManager userProfileLogic2 = this.userProfileLogic;
        if (userProfileLogic2 != null) {
            UserSessionLogic userSessionLogic2 = this.userSessionLogic;
            if (userSessionLogic2 != null) {
                UserLogoutLogic userLogoutLogic2 = this.userLogoutLogic;
                if (userLogoutLogic2 != null) {
                    TokenLogic tokenLogic2 = this.tokenLogic;
                    if (tokenLogic2 != null) {
                        SessionContract authorizationRepo2 = this.authorizationRepo;
                        if (authorizationRepo2 != null) {
                            WeightScaleLogic weightScaleLogic2 = this.weightScaleLogic;
                            if (weightScaleLogic2 != null) {
                                CmsLogic cmsLogic2 = this.cmsLogic;
                                if (cmsLogic2 != null) {
                                    ProfileSyncContext dateTimeFormatLogic2 = this.dateTimeFormatLogic;
                                    if (dateTimeFormatLogic2 != null) {
                                        return new ProfileDetailPresenter(requireContext, this, userProfileLogic2, userSessionLogic2, userLogoutLogic2, tokenLogic2, authorizationRepo2, weightScaleLogic2, cmsLogic2, dateTimeFormatLogic2);
                                    }
                                    // The throw after each
                                    // throwUninitializedPropertyAccessException is never reached,
                                    // because that call always throws; it only ends the branch.
                                    Intrinsics.throwUninitializedPropertyAccessException("dateTimeFormatLogic");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("cmsLogic");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("weightScaleLogic");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("authorizationRepo");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tokenLogic");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("userLogoutLogic");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("userSessionLogic");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userProfileLogic");
        throw null;
    }

    /**
     * With validation passed, it records CLOSE_SCREEN as the pending action, asks for confirmation
     * and returns true; onConfirmed later finishes the activity through hideProgress. Otherwise it
     * returns false and changes nothing. mPresenter is cast and read without a null check, so the
     * presenter must already exist.
     */
    @Override
    public final boolean isBottomSheetEnabled() {
        if (((ProfileDetailPresenter) this.mPresenter).isValidationPassed) {
            ProfileDetailPresenter profileDetailPresenter = (ProfileDetailPresenter) this.mPresenter;
            Objects.requireNonNull(profileDetailPresenter);
            Intrinsics.checkNotNullParameter(ProfileDetailPresenter.PendingAction.CLOSE_SCREEN, "<set-?>");
            // Must be set before the dialog opens, because onConfirmed chooses its branch from
            // this field.
            profileDetailPresenter.pendingAction = ProfileDetailPresenter.PendingAction.CLOSE_SCREEN;
            onTabChangeRequested();
            return true;
        }
        return false;
    }

    /**
     * Closes the bottom sheet and returns true when the presenter reports a pending action;
     * otherwise returns false with nothing changed.
     */
    @Override
    public final boolean hasSearch() {
        if (((ProfileDetailPresenter) this.mPresenter).isActionPending) {
            closeBottomSheet();
            return true;
        }
        return false;
    }

    /**
     * Opens the close-screen confirmation. Here and in the dialog helpers below, the dialog is
     * cancelable, gets no extra arguments and has this fragment as target, so its result comes
     * back to onConfirmed or onTextEntered in this class.
     */
    @Override
    public final void onTabChangeRequested() {
        DialogType type = DialogType.PROFILE_DETAIL_CONFIRMATION_CLOSE_SCREEN;
        boolean cancelable = true;
        Fragment fragment = this;
        NoOpBundleAction addExtras = NoOpBundleAction.INSTANCE;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(addExtras, "addExtras");
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        // Without an attached activity no dialog is shown, so no callback follows.
        if (activity != null) {
            NavigationUtils.showDialog(activity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras), new SetTargetFragmentAction(fragment), cancelable);
        }
    }

    /**
     * Opens the DELETE_HM_PROFILE confirmation. Confirming it starts a delete in onConfirmed,
     * where the user's online state decides between a profile delete and a simple logout.
     */
    @Override
    public final void showProgress() {
        DialogType type = DialogType.DELETE_HM_PROFILE;
        boolean cancelable = true;
        Fragment fragment = this;
        NoOpBundleAction addExtras = NoOpBundleAction.INSTANCE;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(addExtras, "addExtras");
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            NavigationUtils.showDialog(activity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras), new SetTargetFragmentAction(fragment), cancelable);
        }
    }

    /**
     * Navigates after an account change and does nothing when detached or for a type not listed.
     * The three single-user cases open the start screen through LogoutExtras, which clears the
     * task.
     */
    @Override
    public final void showDeleteConfirmation(AccountChangeType logoutType, ProfileDetailPresenter.DeleteType deleteAction) {
        Intrinsics.checkNotNullParameter(logoutType, "logoutType");
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            switch (logoutType) {
                case USER_SWITCHED:
                    // Only DELETE_SSO_ACCOUNT yields SHOW_DELETE_USER_MESSAGE; any other
                    // deleteAction, null included, yields REFRESH.
                    DashboardActivity.Companion.start(activity, deleteAction == ProfileDetailPresenter.DeleteType.DELETE_SSO_ACCOUNT ? DashboardEvent.SHOW_DELETE_USER_MESSAGE : DashboardEvent.REFRESH);
                    break;
                case SINGLE_USER_SSO_ACCOUNT_DELETED:
                case SINGLE_USER_LOGOUT:
                case SINGLE_USER_HM_PROFILE_DELETED:
                    FragmentActivity.Companion.openScreen(activity, FragmentActivity.ScreenType.START, new LogoutExtras(logoutType));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens the DELETE_SSO_ONLINE_ACCOUNT confirmation. Confirming it always deletes with
     * DELETE_SSO_ACCOUNT, whatever the user's online state.
     */
    @Override
    public final void navigateBack() {
        DialogType type = DialogType.DELETE_SSO_ONLINE_ACCOUNT;
        boolean cancelable = true;
        Fragment fragment = this;
        NoOpBundleAction addExtras = NoOpBundleAction.INSTANCE;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(addExtras, "addExtras");
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            NavigationUtils.showDialog(activity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras), new SetTargetFragmentAction(fragment), cancelable);
        }
    }

    /**
     * Finishes the host activity and does nothing when detached. onConfirmed reaches it through
     * the presenter's actions when the pending action is CLOSE_SCREEN.
     */
    @Override
    public final void hideProgress() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * True shows PROFILE_DETAIL_NEWSLETTER_SUBSCRIBED and false shows
     * PROFILE_DETAIL_NEWSLETTER_UNSUBSCRIBED. Neither type has its own branch in onConfirmed or
     * onTextEntered, so any answer only dismisses the dialog.
     */
    @Override
    public final void setLoading(boolean remove) {
        DialogType type;
        if (remove) {
            type = DialogType.PROFILE_DETAIL_NEWSLETTER_SUBSCRIBED;
        } else {
            type = DialogType.PROFILE_DETAIL_NEWSLETTER_UNSUBSCRIBED;
        }
        boolean cancelable = true;
        Fragment fragment = this;
        NoOpBundleAction addExtras = NoOpBundleAction.INSTANCE;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(addExtras, "addExtras");
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            NavigationUtils.showDialog(activity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras), new SetTargetFragmentAction(fragment), cancelable);
        }
    }

    /**
     * Opens the PROFILE_DETAIL_CONFIRMATION_UPDATE dialog. Only its onTextEntered path saves the
     * profile; onConfirmed just dismisses it. onTextEntered also calls this method when the
     * close-screen dialog is answered that way.
     */
    @Override
    public final void onLoadingFinished() {
        DialogType type = DialogType.PROFILE_DETAIL_CONFIRMATION_UPDATE;
        boolean cancelable = true;
        Fragment fragment = this;
        NoOpBundleAction addExtras = NoOpBundleAction.INSTANCE;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(addExtras, "addExtras");
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            NavigationUtils.showDialog(activity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras), new SetTargetFragmentAction(fragment), cancelable);
        }
    }

    /**
     * Opens the LOGOUT_WITH_CONNECTED_DEVICES dialog. Its onTextEntered path performs a
     * SIMPLE_LOGOUT, while onConfirmed only dismisses it.
     */
    @Override
    public final void onSaved() {
        DialogType type = DialogType.LOGOUT_WITH_CONNECTED_DEVICES;
        boolean cancelable = true;
        Fragment fragment = this;
        NoOpBundleAction addExtras = NoOpBundleAction.INSTANCE;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(addExtras, "addExtras");
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            NavigationUtils.showDialog(activity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras), new SetTargetFragmentAction(fragment), cancelable);
        }
    }

    /**
     * Shows the LOGIN_LEGAL_DOCUMENTS dialog carrying the given content. It goes through
     * newInstance rather than NavigationUtils, so there is no activity check here. The dialog's
     * onTextEntered path opens online registration.
     */
    @Override
    public final void showMessage(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        DecisionDialogFragment.Companion.newInstance(this, DialogType.LOGIN_LEGAL_DOCUMENTS, true, null, new LegalDocumentsArgsSetter(content));
    }

    /**
     * Opens the change-password screen with the active profile's email under
     * args.is_profile_email. A missing profile or a null email passes an empty string, so the
     * argument is always present.
     */
    @Override
    public final void onActionCompleted() {
        UserProfileDetailData it = ((ProfileDetailPresenter) this.mPresenter).userRepository.getActiveProfile();
        String email;
        if (it == null || (email = it.email) == null) {
            email = "";
        }
        Fragment fragment = new ChangePasswordFragment();
        Bundle args = new Bundle();
        args.putString("args.is_profile_email", email);
        fragment.setArguments(args);
        BaseMvpFragment.navigateToDefault(this, fragment, null, false, 6, null);
    }

    /**
     * Square crop with an oval overlay for the profile picture. The cropper library checks its
     * options when it builds them (validate() is gone from it).
     */
    @Override
    public final void openImageCropper() {
        // Without a context no crop screen opens, so no result comes back.
        Context context = getContext();
        if (context != null) {
            CropImageOptions options = new CropImageOptions();
            options.aspectRatioX = 1;
            options.aspectRatioY = 1;
            options.fixAspectRatio = true;
            CropImageView.CropShape cropShape = CropImageView.CropShape.OVAL;
            Intrinsics.checkNotNullParameter(cropShape, "cropShape");
            options.cropShape = cropShape;
            Intent intent = new Intent();
            intent.setClass(context, CropImageActivity.class);
            Bundle bundle = new Bundle();
            // The source extra is put as null, so this bundle carries no image for the crop
            // screen.
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
            // Request code 203 is the value onActivityResult filters on; both must change together
            // or crop results are dropped.
            startActivityForResult(intent, 203);
        }
    }

    @Override
    public final void openLogin() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            // LoginExtras marks the profile's local user for login on the opened screen; nothing
            // happens when detached.
            FragmentActivity.Companion.openScreen(activity, FragmentActivity.ScreenType.AUTH_LOGIN, LoginExtras.INSTANCE);
        }
    }

    /**
     * Reacts only to a DeepLinkClicked whose link is DATA_PROTECTION, by opening the privacy
     * policy screen. Other links, other events and a detached fragment are ignored.
     */
    @Override
    public final void onAction(NavigationEvent action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof NavigationEvent.DeepLinkClicked) {
            androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity != null && action instanceof NavigationEvent.DeepLinkClicked) {
                AccountAction document = ((NavigationEvent.DeepLinkClicked) action).link;
                switch (document) {
                    case DATA_PROTECTION:
                        FragmentActivity.Companion.openScreen(activity, FragmentActivity.ScreenType.PRIVACY_POLICY, LegalDocument.INSTANCE);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public final void onDismissed(DialogFragment dialog, DialogType type) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Dismissal takes no action, so a pendingAction set before the close-screen dialog stays
        // as it was.
        Intrinsics.checkNotNullParameter(type, "type");
    }

    @Override
    public final void onConfirmed(DialogFragment dialog, DialogType type) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
        // The close-screen and default branches dismiss the dialog, but the delete branches keep
        // it open to show progress.
        switch (type) {
            case PROFILE_DETAIL_CONFIRMATION_CLOSE_SCREEN: {
                dialog.dismiss();
                ProfileDetailPresenter profileDetailPresenter = (ProfileDetailPresenter) this.mPresenter;
                // With no presenter, only the dismiss above takes effect.
                if (profileDetailPresenter != null) {
                    // TAB_CHANGE_REQUEST moves to the ACCOUNT tab, setting both the tab and its
                    // index so the two stay in step. CLOSE_SCREEN finishes the activity through
                    // hideProgress. Any other pending action leaves only the dismissal.
                    switch (profileDetailPresenter.pendingAction) {
                        case TAB_CHANGE_REQUEST: {
                            ObservableField<ProfileTab> selectedTab = profileDetailPresenter.selectedTab;
                            ProfileTab tab = ProfileTab.ACCOUNT;
                            selectedTab.set(tab);
                            profileDetailPresenter.tabSelection.set(tab.getTabIndex());
                            break;
                        }
                        case CLOSE_SCREEN:
                            profileDetailPresenter.actions.hideProgress();
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
            // Both delete dialogs stay open. They become non-cancelable, show progress and disable
            // the primary button, which stops a second confirmation while deleteProfile runs. The
            // dialog and this fragment go to DeleteDialogCallback. A dialog of another class is
            // left as it is.
            case DELETE_HM_PROFILE:
            case DELETE_SSO_ONLINE_ACCOUNT: {
                DecisionDialogFragment confirmDialog;
                if (dialog instanceof DecisionDialogFragment) {
                    confirmDialog = (DecisionDialogFragment) dialog;
                } else {
                    confirmDialog = null;
                }
                if (confirmDialog != null) {
                    confirmDialog.setCancelable(false);
                    ((ItemActionPresenter) confirmDialog.mPresenter).inProgress.set(true);
                    ((ItemActionPresenter) confirmDialog.mPresenter).primaryEnabled.set(false);
                    boolean hasHmProfile = ((ProfileDetailPresenter) this.mPresenter).getActiveUser().isUserOnline;
                    // The SSO dialog always gives DELETE_SSO_ACCOUNT. The HM dialog gives
                    // DELETE_HM_PROFILE when isUserOnline is true and SIMPLE_LOGOUT when it is
                    // false.
                    ProfileDetailPresenter.DeleteType deleteType = type == DialogType.DELETE_SSO_ONLINE_ACCOUNT ? ProfileDetailPresenter.DeleteType.DELETE_SSO_ACCOUNT
                            : type == DialogType.DELETE_HM_PROFILE && hasHmProfile ? ProfileDetailPresenter.DeleteType.DELETE_HM_PROFILE : ProfileDetailPresenter.DeleteType.SIMPLE_LOGOUT;
                    ((ProfileDetailPresenter) this.mPresenter).deleteProfile(deleteType, new DeleteDialogCallback(dialog, this));
                }
                break;
            }
            default:
                // Every other type, such as the newsletter and update dialogs, is only dismissed.
                dialog.dismiss();
                break;
        }
    }

    @Override
    public final void onTextEntered(DialogFragment dialog, DialogType type, String key) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
        // Every dialog is dismissed first, whatever its type; only some types then lead to a
        // follow-up.
        dialog.dismiss();
        switch (type) {
            // LOGIN_LEGAL_DOCUMENTS opens online registration with RegisterOnlineExtras and is
            // skipped when detached.
            case LOGIN_LEGAL_DOCUMENTS: {
                androidx.fragment.app.FragmentActivity activity = getActivity();
                if (activity != null) {
                    FragmentActivity.Companion.openScreen(activity, FragmentActivity.ScreenType.AUTH_REGISTER_ONLINE_EMAIL_PASSWORD, RegisterOnlineExtras.INSTANCE);
                }
                break;
            }
            case PROFILE_DETAIL_CONFIRMATION_UPDATE: {
                ProfileDetailPresenter profileDetailPresenter = (ProfileDetailPresenter) this.mPresenter;
                if (profileDetailPresenter != null) {
                    // The profile is saved only from this path, after the user has answered the
                    // update confirmation.
                    profileDetailPresenter.saveProfile();
                }
                break;
            }
            case PROFILE_DETAIL_CONFIRMATION_CLOSE_SCREEN:
                // The close-screen dialog leads on to the update confirmation instead of closing,
                // so saving is offered first.
                onLoadingFinished();
                break;
            case LOGOUT_WITH_CONNECTED_DEVICES:
                ((ProfileDetailPresenter) this.mPresenter).deleteProfile(ProfileDetailPresenter.DeleteType.SIMPLE_LOGOUT, NoOpAction.INSTANCE);
                break;
            default:
                break;
        }
    }

    @Override
    public final Integer getMenuResId() {
        return Integer.valueOf((int) R.string.ac_user_profile_detail);
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.BACK;
    }

    /**
     * Opens the birthday picker with this fragment as listener, so the pick arrives in onDateSet.
     * An existingDate of 0 counts as unset. The calendar uses UTC, like onDateSet, so a stored
     * value shows the same day it was picked on whatever the device's zone. dateTimeFormatSettings
     * is dereferenced and must not be null.
     */
    @Override
    public final void showDateTime(long existingDate, DateTimeFormatSettings dateTimeFormatSettings) {
        Context it = getContext();
        if (it != null) {
            Calendar end;
            // When unset, the UTC calendar takes the local now through BleUtilsKt.copyDate and
            // then goes back 30 years, so in year Y the picker opens in year Y minus 30.
            if (existingDate == 0) {
                Calendar now = Calendar.getInstance();
                end = Calendar.getInstance();
                TimeZone tz = TimeZone.getTimeZone("UTC");
                Intrinsics.checkNotNullExpressionValue(tz, "getTimeZone(DateHelperConstant.UTC_ID)");
                end.setTimeZone(tz);
                Intrinsics.checkNotNullExpressionValue(now, "nowInLocalTime");
                BleUtilsKt.copyDate(end, now);
                end.add(Calendar.YEAR, -30);
            } else {
                Calendar now2 = Calendar.getInstance();
                end = Calendar.getInstance();
                TimeZone tz = TimeZone.getTimeZone("UTC");
                Intrinsics.checkNotNullExpressionValue(tz, "getTimeZone(DateHelperConstant.UTC_ID)");
                end.setTimeZone(tz);
                Intrinsics.checkNotNullExpressionValue(now2, "nowInLocalTime");
                BleUtilsKt.copyDate(end, now2);
                // The stored millis replace whatever copyDate set, so only existingDate decides
                // the shown day.
                end.setTimeInMillis(existingDate);
            }
            // MONTH is 0-based, matching what DatePickerDialog expects.
            DatePickerDialog prevDatePickerDialog = new DatePickerDialog(it, R.style.AppTheme_DatePicker, this, end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
            DatePicker datePicker = prevDatePickerDialog.getDatePicker();
            Intrinsics.checkNotNullExpressionValue(datePicker, "datePicker");
            DatePickerHelper.applyFormat(datePicker, dateTimeFormatSettings.endianFormat);
            DatePicker datePicker2 = prevDatePickerDialog.getDatePicker();
            Calendar calendar = CharacterConverter.currentCalendar();
            // The earliest selectable day is year 1900, month 0 (January), day 1; the time of day
            // stays as currentCalendar returned it.
            calendar.set(Calendar.YEAR, 1900);
            calendar.set(Calendar.MONTH, 0);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            datePicker2.setMinDate(calendar.getTimeInMillis());
            // The latest selectable moment is now, so a future birthday cannot be picked.
            prevDatePickerDialog.getDatePicker().setMaxDate(CharacterConverter.currentCalendar().getTimeInMillis());
            Window window = prevDatePickerDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(ContextCompat.getDrawable(it, R.drawable.background_white_with_rounded_corner));
            }
            prevDatePickerDialog.setTitle((int) R.string.calendar_entry_select_date);
            prevDatePickerDialog.show();
        }
    }

    /**
     * Only year, month and day come from the pick; the other fields keep what getInstance and
     * copyDate left. The result goes to the presenter's birthday, and a null presenter, controller
     * or field drops it silently.
     */
    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Calendar now = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        TimeZone tz = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(tz, "getTimeZone(DateHelperConstant.UTC_ID)");
        end.setTimeZone(tz);
        Intrinsics.checkNotNullExpressionValue(now, "nowInLocalTime");
        BleUtilsKt.copyDate(end, now);
        // DatePicker passes a 0-based month, which Calendar.set also expects, so the month goes in
        // unchanged.
        end.set(year, month, day);
        ProfileDetailPresenter profileDetailPresenter = (ProfileDetailPresenter) this.mPresenter;
        if (profileDetailPresenter != null) {
            ProfileEditViewModel profileEditViewModel = profileDetailPresenter.profileDetailController;
            if (profileEditViewModel != null) {
                ObservableLong observableLong = profileEditViewModel.birthday;
                if (observableLong != null) {
                    observableLong.set(end.getTimeInMillis());
                }
            }
        }
    }

    /**
     * Inflates fragment_profile_detail and binds the presenter into it, so mPresenter must exist
     * before this runs. The cast needs the layout's binding to be a TabbedListBinding. The view is
     * not attached to the parent here; its root is returned.
     */
    @Override
    public final View createContentView(ViewBindingInflater viewBindingInflater) {
        ViewDataBinding tabbedListBinding = DataBindingUtil.inflate(viewBindingInflater.inflater, (int) R.layout.fragment_profile_detail, viewBindingInflater.parent, false);
        Intrinsics.checkNotNullExpressionValue(tabbedListBinding, "binding");
        ((TabbedListBinding) tabbedListBinding).setPresenter((ProfileDetailPresenter) this.mPresenter);
        View root = tabbedListBinding.mRoot;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Only resultCode -1 (Activity.RESULT_OK) with request code 203 is handled. A null Intent, an
     * extra of another type, a null content URI or a null context ends it with nothing changed.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Allowed extensions, all in lower case.
        List<String> imageAllowedExtensions = CollectionsKt.listOf(new String[]{"jpg", "jpeg", "png"});
        if (resultCode != -1 || requestCode != 203) {
            return;
        }
        Parcelable parcelableExtra;
        if (result != null) {
            parcelableExtra = result.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
        } else {
            parcelableExtra = null;
        }
        CropImageView.CropResult result2 = parcelableExtra instanceof CropImage.ActivityResult ? (CropImage.ActivityResult) parcelableExtra : null;
        if (result2 != null) {
            Uri imageUri = result2.getUriContent();
            if (imageUri != null) {
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                String croppedImageAbsolutePath = result2.getUriFilePath(requireContext, false);
                String pictureFileName = UriHelper.getExtension(getContext(), imageUri);
                Context context = getContext();
                if (context != null) {
                    // The crop is accepted only if its extension is in the list and
                    // UriHelper.isValidImage agrees. contains is an exact string match, so an
                    // extension returned as PNG does not match png.
                    if (imageAllowedExtensions.contains(pictureFileName) && UriHelper.isValidImage(imageUri, context)) {
                        ((ProfileDetailPresenter) this.mPresenter).profileDetailController.pictureName = pictureFileName;
                        ProfileDetailPresenter profileDetailPresenter = (ProfileDetailPresenter) this.mPresenter;
                        ProfileEditViewModel editViewModel;
                        if (profileDetailPresenter != null) {
                            editViewModel = profileDetailPresenter.profileDetailController;
                        } else {
                            editViewModel = null;
                        }
                        if (editViewModel != null) {
                            editViewModel.setImageUri(imageUri);
                        }
                        ProfileDetailPresenter profileDetailPresenter2 = (ProfileDetailPresenter) this.mPresenter;
                        ProfileEditViewModel pathTarget;
                        if (profileDetailPresenter2 != null) {
                            pathTarget = profileDetailPresenter2.profileDetailController;
                        } else {
                            pathTarget = null;
                        }
                        if (pathTarget != null) {
                            pathTarget.profileId = croppedImageAbsolutePath;
                        }
                    } else {
                        // On rejection the image URI and profileId are both cleared, so no earlier
                        // pick survives.
                        Toast.makeText(context, getString(R.string.ac_user_profile_edit_camera_image_error), Toast.LENGTH_LONG).show();
                        ProfileDetailPresenter profileDetailPresenter3 = (ProfileDetailPresenter) this.mPresenter;
                        ProfileEditViewModel profileEditViewModel = profileDetailPresenter3 != null ? profileDetailPresenter3.profileDetailController : null;
                        if (profileEditViewModel != null) {
                            profileEditViewModel.setImageUri(null);
                        }
                        ProfileDetailPresenter profileDetailPresenter4 = (ProfileDetailPresenter) this.mPresenter;
                        ProfileEditViewModel pathTarget;
                        if (profileDetailPresenter4 != null) {
                            pathTarget = profileDetailPresenter4.profileDetailController;
                        } else {
                            pathTarget = null;
                        }
                        if (pathTarget != null) {
                            pathTarget.profileId = null;
                        }
                    }
                }
            }
        }
    }

    public static final class Companion {
    }
}
