/*
 * Drives a two-tab profile detail screen: it keeps observable flags and tab state for data
 * binding, runs load, save and delete work through doInBackground, and reports back through the
 * ProfileDetailActions callbacks. The ProfileEditViewModel is built with this presenter as its
 * listener, so form events such as validation, save-enabled, birthday and image requests come back
 * here. onPresenterCreated starts the load job. activeUser, userSettings and
 * dateTimeFormatSettings are set outside the constructor, and reading them earlier throws. Leaving
 * the personal tab with valid input is held as a pending request, and an action sheet opens
 * through the bottom-sheet base class when saving becomes enabled.
 */
package app.profile.tasks;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.material.tabs.TabLayout;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.io.File;
import java.util.List;

import app.async.callback.ResultDispatcher;
import app.contract2.SessionContract;
import app.devicesettings2.BackgroundAction;
import app.devicesettings2.SuccessAction;
import app.data.loader.BottomSheetPresenter;
import app.data.loader.PresenterErrorCallback;
import app.data.loader.PresenterErrorHandler;
import app.data.loader.SuccessCallback;
import app.dashboard.chart.CmsLogic;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.ui.profile.ConfirmDialogItem;
import app.ui.profile.ProfileActionItem;
import app.ui.profile.ProfileEditViewModel;
import app.profile.model.UserProfileDetailData;
import profilesync.ProfileSyncContext;
import app.registration.SubmissionType;
import app.settings.DateTimeFormatSettings;
import app.ble.steps.ResponseHandler;
import app.token.TokenLogic;
import app.userprofile2.UserLogoutLogic;
import app.userprofile2.UserMigrationManager;
import app.userprofile.UserProfile;
import settings3.UserSettingsData;

public final class ProfileDetailPresenter extends BottomSheetPresenter implements ProfileEditViewModel.ProfileEditListener, ConfirmDialogItem.ConfirmDialogListener, ProfileActionItem.ProfileActionListener {
    public final UserMigrationManager accountRepository;
    public final ProfileDetailActions actions;
    /**
     * Null until it is assigned outside the constructor; read it through getActiveUser, which
     * throws while it is unset.
     */
    public UserProfileDetailData activeUser;
    public final androidx.databinding.ObservableArrayList<MVPRecyclerItem> items;
    public final androidx.databinding.ObservableBoolean isSaveEnabled;
    public androidx.databinding.ObservableBoolean isSaving;
    public final androidx.databinding.ObservableBoolean isUpdating;
    public final ProfileEditViewModel profileDetailController;
    public final CmsLogic profileTracker;
    public final androidx.databinding.Observable.OnPropertyChangedCallback propertyChangedCallback;
    public final ProfileSyncContext analyticsLogger;
    /**
     * Needed by onBirthdaySelected, which throws if this is still null.
     */
    public DateTimeFormatSettings dateTimeFormatSettings;
    /**
     * Set when onSaveEnabledChanged opens the action sheet; cleared when onConfirmClicked or
     * onDeleteClicked closes it.
     */
    public boolean isActionPending;
    /**
     * Holds the latest isValid from onValidationChanged; the tab listener reads it to decide
     * whether leaving the personal tab is held back.
     */
    public boolean isValidationPassed;
    /**
     * Starts as NONE. Once the tab listener sets TAB_CHANGE_REQUEST, tab selections pass through
     * instead of being held again while it stays set.
     */
    public PendingAction pendingAction;
    public ObservableField<ProfileTab> selectedTab;
    public final UserLogoutLogic settingsStore;
    public final androidx.databinding.ObservableBoolean hasChanges;
    public final SessionContract consentStore;
    public final List<Integer> tabTitleResIds;
    /**
     * Null until it is assigned outside the constructor; saveProfile writes the new profile values
     * into it through getUserSettings.
     */
    public UserSettingsData userSettings;
    public final TokenLogic profileRepository;
    public final androidx.databinding.ObservableBoolean isRefreshing;
    /**
     * Bar position bound to the view; it is set back to PERSONAL's index when a tab switch is
     * held.
     */
    public final ObservableInt tabSelection;
    public final WeightScaleLogic profileValidator;
    public final UserSessionLogic userRepository;
    public final TabLayout.OnTabSelectedListener tabSelectedListener;

    /**
     * The presenter reaches the screen through these callbacks for navigation, pickers, dialogs
     * and progress.
     */
    public interface ProfileDetailActions {
        public void hideProgress();

        public void navigateBack();

        public void onActionCompleted();

        public void openImageCropper();

        public void onLoadingFinished();

        public void openLogin();

        public void onSaved();

        public void onTabChangeRequested();

        public void setLoading(boolean loading);

        public void showDateTime(long existingDate, DateTimeFormatSettings dateTimeFormatSettings);

        public void showDeleteConfirmation(AccountChangeType accountChangeType, DeleteType deleteType);

        public void showMessage(String message);

        public void showProgress();
    }

    /**
     * Chooses which removal deleteProfile runs; the value goes to both the background task and its
     * success handler.
     */
    public enum DeleteType {
        SIMPLE_LOGOUT,
        DELETE_SSO_ACCOUNT,
        DELETE_HM_PROFILE
    }

    public enum PendingAction {
        NONE,
        TAB_CHANGE_REQUEST,
        CLOSE_SCREEN
    }

    /**
     * Only actions is checked for null; the other dependencies are stored as given.
     */
    public ProfileDetailPresenter(Context context, ProfileDetailActions actions, UserMigrationManager accountRepository, UserSessionLogic userRepository, UserLogoutLogic settingsStore, TokenLogic profileRepository, SessionContract consentStore, WeightScaleLogic profileValidator, CmsLogic profileTracker, ProfileSyncContext analyticsLogger) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.actions = actions;
        this.accountRepository = accountRepository;
        this.userRepository = userRepository;
        this.settingsStore = settingsStore;
        this.profileRepository = profileRepository;
        this.consentStore = consentStore;
        this.profileValidator = profileValidator;
        this.profileTracker = profileTracker;
        this.analyticsLogger = analyticsLogger;
        this.tabTitleResIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{2131821976, 2131821977});
        this.tabSelection = new ObservableInt(0);
        this.selectedTab = new ObservableField<>(ProfileTab.ACCOUNT);
        this.isSaving = new androidx.databinding.ObservableBoolean();
        this.items = new androidx.databinding.ObservableArrayList<>();
        this.hasChanges = new androidx.databinding.ObservableBoolean();
        this.isRefreshing = new androidx.databinding.ObservableBoolean();
        // Passing this as the listener routes the form's events to the listener overrides below.
        this.profileDetailController = new ProfileEditViewModel(context, SubmissionType.PROFILE_DETAIL_UPDATE, this);
        this.isSaveEnabled = new androidx.databinding.ObservableBoolean(false);
        this.isUpdating = new androidx.databinding.ObservableBoolean(false);
        this.pendingAction = PendingAction.NONE;
        this.propertyChangedCallback = new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                ProfileDetailPresenter presenter = ProfileDetailPresenter.this;
                // hasChanges is read before the job starts, and the same value goes to the task,
                // success and error handlers, so all three see one snapshot. isRefreshing is
                // raised before the work begins.
                boolean changed = presenter.hasChanges.get();
                presenter.isRefreshing.set(true);
                presenter.doInBackground(25, new BackgroundAction(presenter, changed, 4)).addOnSuccess(new SuccessAction(presenter, changed, 1)).addOnError(new ProfileErrorHandler(presenter, changed)).execute();
            }
        };
        this.tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A null tab changes nothing.
                if (tab != null) {
                    int positionInParent = tab.getPosition();
                    // Leaving the personal tab with valid input is held back until the screen confirms it.
                    if (ProfileDetailPresenter.this.selectedTab.get() == ProfileTab.PERSONAL && ProfileDetailPresenter.this.isValidationPassed && ProfileDetailPresenter.this.pendingAction != ProfileDetailPresenter.PendingAction.TAB_CHANGE_REQUEST) {
                        ProfileDetailPresenter.this.pendingAction = ProfileDetailPresenter.PendingAction.TAB_CHANGE_REQUEST;
                        // Keeps the bar on the personal tab so that it matches selectedTab, which
                        // stays unchanged while the switch waits for the screen.
                        ProfileDetailPresenter.this.tabSelection.set(ProfileTab.PERSONAL.getTabIndex());
                        ProfileDetailPresenter.this.actions.onTabChangeRequested();
                        return;
                    }
                    ProfileDetailPresenter profileDetailPresenter = ProfileDetailPresenter.this;
                    // Position 0 gives ACCOUNT and any other position gives PERSONAL; for example,
                    // 1 gives PERSONAL. This is reached when the current tab is ACCOUNT, when
                    // validation has not passed, or when a request is already pending.
                    profileDetailPresenter.selectedTab.set(positionInParent == 0 ? ProfileTab.ACCOUNT : ProfileTab.PERSONAL);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
    }

    /**
     * Starts the removal for deleteType in the background. A ResultDispatcher that also gets
     * deleteType handles success, and callback goes to the error handler; onCancelClicked fills it
     * with a no-op.
     */
    public final void deleteProfile(DeleteType deleteType, kotlin.jvm.functions.Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(deleteType, "deleteType");

        doInBackground(450, new ResponseHandler(deleteType, this, 23)).addOnSuccess(new ResultDispatcher(deleteType, this, 8)).addOnError(new PresenterErrorCallback(callback, 7)).execute();
    }

    /**
     * Throws UninitializedPropertyAccessException while activeUser is null, so callers get either
     * the value or an exception; the throw null after it is never reached.
     */
    public final UserProfileDetailData getActiveUser() {
        UserProfileDetailData userProfileDetailData = this.activeUser;
        if (userProfileDetailData != null) {
            return userProfileDetailData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activeUser");
        throw null;
    }

    /**
     * Same rule as getActiveUser: this throws while userSettings is null.
     */
    public final UserSettingsData getUserSettings() {
        UserSettingsData userSettingsData = this.userSettings;
        if (userSettingsData != null) {
            return userSettingsData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userSettings");
        throw null;
    }

    public final void saveProfile() {
        // userSettingsChanged is read before the job starts and passed along, so later edits to
        // the form do not change what this save does.
        this.isUpdating.set(true);
        // Built once; the same request feeds the settings fields below and the save task.
        UserProfile userProfileCreateUpdateRequest = this.profileDetailController.createUpdateRequest();
        boolean userSettingsChanged = this.profileDetailController.userSettingsChanged;
        // These writes change the shared userSettings object before the background save starts, so
        // it holds the new values whatever the job's outcome.
        UserSettingsData userSettings = getUserSettings();
        userSettings.initials = userProfileCreateUpdateRequest.timeZone;

        getUserSettings().birthDate = userProfileCreateUpdateRequest.birthdayMillis;

        getUserSettings().bodyHeight = userProfileCreateUpdateRequest.heightCm;

        getUserSettings().biologicalSex = userProfileCreateUpdateRequest.biologicalSex;
        // The avatar file and phone number are read off the request here and passed to the task as
        // their own arguments.
        File avatarFile = userProfileCreateUpdateRequest.getAvatarFile();
        String phoneNumber = userProfileCreateUpdateRequest.phoneNumber;

        doInBackground(24, new ProfileSaveTask(this, userProfileCreateUpdateRequest, avatarFile, phoneNumber, userSettingsChanged)).addOnSuccess(new SuccessCallback(this, 22)).addOnError(new PresenterErrorHandler(this, 12)).execute();
    }

    @Override
    public void onPresenterCreated() {
        // Base setup runs before the load job; only a success handler is attached to that job
        // here.
        super.onPresenterCreated();
        doInBackground(15, new ProfileLoadTask(this, 1)).addOnSuccess(new ProfileLoadSuccessHandler(this, 1)).execute();
    }

    @Override
    public void onBirthdaySelected(long birthdayMillis) {
        ProfileDetailActions profileDetailActions = this.actions;
        DateTimeFormatSettings settings = this.dateTimeFormatSettings;
        // Throws if the format settings were never assigned, so the picker is not shown.
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateTimeFormatSettings");
            throw null;
        }
        profileDetailActions.showDateTime(birthdayMillis, settings);
    }

    @Override
    public void onCancelClicked() {
        // With any registered device records the login screen is opened and no logout happens. With none, a simple logout runs and a failure does nothing further.
        if (!this.settingsStore.healthDataDao.getAllRecords().isEmpty()) {
            this.actions.openLogin();
        } else {
            deleteProfile(DeleteType.SIMPLE_LOGOUT, NoOpCallback.INSTANCE);
        }
    }

    @Override
    public void onConfirmClicked() {
        // Clearing both the stored image string and the URI removes the picture from the form.
        this.profileDetailController.profileImage.set("");
        this.profileDetailController.setImageUri(null);
        ProfileEditViewModel profileEditViewModel = this.profileDetailController;
        // Set before updateValidationState so that call already sees the form as edited.
        profileEditViewModel.hasEdited = true;
        profileEditViewModel.updateValidationState();
        // Reads activeUser, so this throws if it is unset, before the sheet is closed.
        this.profileDetailController.avatarColorIndex.set(getActiveUser().profileAvatarColorIndex);
        closeBottomSheet();
        this.isActionPending = false;
    }

    @Override
    public void onDeleteClicked() {
        closeBottomSheet();
        this.isActionPending = false;
        this.actions.hideProgress();
    }

    @Override
    public void onImageRequested() {
        this.actions.openImageCropper();
    }

    @Override
    public void onOkClicked() {
    }

    @Override
    public void onSaveEnabledChanged(boolean isSaveEnabled) {
        // true opens a ProfileActionItem sheet with this presenter as its listener and marks an
        // action pending; false only hides progress.
        if (isSaveEnabled) {
            this.isActionPending = true;
            BottomSheetPresenter.showBottomSheet$default(this, new ProfileActionItem(this), false, true, 0, 10, null);
        } else {
            this.actions.hideProgress();
        }
    }

    @Override
    public void onValidationChanged(boolean hasChanges, boolean isValid) {
        // Only isValid is kept: it enables saving and feeds the tab listener's check.
        this.isSaveEnabled.set(isValid);
        this.isValidationPassed = isValid;
    }
}
