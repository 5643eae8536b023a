/*
 * Drives a registration bottom sheet: it owns a profile edit view model, reacts to its validation,
 * image, birthday and action callbacks, and starts background registration either online with the
 * credentials passed in or through phone registration. On creation it resets the online flags,
 * optionally prefetches settings, requests product details through the purchase launcher so
 * onSkuDetailsLoaded can derive selectedRegion from the first product's currency, and always
 * starts a settings load. Both registration paths fall back to the region mapper's result for null
 * when no region was derived, and both set heightInvalid to true before queuing their task. The
 * view is nullable and cleared in onDestroy, so each call to it here is null-checked.
 */
package app.account.settings;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.ObservableBoolean;

import app.alarmsettings.ErrorHandler;
import app.ble.steps.ProfileUploadTask;
import app.billing.ModelConverters;
import app.dashboard.chart.CmsLogic;
import app.dashboard.chart.PairingDependencies;
import app.dashboard.chart.PurchaseLauncher;
import app.dashboard.chart.UserRegion;
import app.dashboard.chart.UserSessionLogic;
import app.data.loader.BottomSheetPresenter;
import app.model.radio.PairingSuccessHandler;
import app.pairing2.PairingHelper;
import app.product.model.ProductPurchaseData;
import app.product.model.ProductType;
import app.profile.model.Gender;
import app.profile.model.LoginStep;
import app.profile.model.UserProfileDetailData;
import app.region.AppCode;
import app.registration.RegistrationRequest;
import app.registration.SubmissionType;
import app.settings.DateTimeFormatSettings;
import app.token.TokenLogic;
import app.ui.profile.ProfileActionItem;
import app.ui.profile.ProfileEditViewModel;
import app.userprofile.UserProfile;
import app.userprofile2.UserMigrationManager;
import billing.BillingManager;
import com.android.billingclient.api.SkuDetails;
import document.DocumentType;
import document.LegalContent;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;
import java.util.List;
import java.util.Locale;
import settings3.BiologicalSex;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.collections.CollectionsKt;

public final class RegisterPresenter extends BottomSheetPresenter implements ProfileEditViewModel.ProfileEditListener,
        ProfileActionItem.ProfileActionListener, BillingManager.BillingCallback {
    /**
     * Used only by startRegisterOnline, where both go unchanged into the RegistrationRequest.
     */
    public final String username;
    public final String password;

    public final SubmissionType registerMode;
    /**
     * When true, startRegisterOnline reads the active user's id, so activeUser must be set by then
     * or getActiveUser throws.
     */
    public final boolean hasActiveUser;
    /**
     * Decides whether onPresenterCreated queues the extra load task 52.
     */
    public final boolean shouldPrefetch;

    public RegisterView view;
    public final PairingDependencies dataStore;
    public final UserMigrationManager analytics;
    public final CmsLogic documentProvider;
    public final UserSessionLogic productProvider;
    public final TokenLogic tracker;
    public final PurchaseLauncher loginLauncher;
    public final UserRegion regionMapper;
    /**
     * Recorded by startRegisterOnline so RetryRegisterOnlineAction can retry with the same SSO
     * choice.
     */
    public boolean ssoMode;
    /**
     * Set to true when online registration starts and reset to false in onPresenterCreated.
     */
    public boolean isOnlineStarted;

    /**
     * Late-initialised: read it through getActiveUser, which throws while it is still null.
     */
    public UserProfileDetailData activeUser;

    /**
     * Always DEFAULT, set in the constructor, and passed to the birthday picker.
     */
    public final DateTimeFormatSettings buttonStyle;

    public final ProfileEditViewModel registerViewModel;

    /**
     * Null until onSkuDetailsLoaded maps a currency to a region; while null, both registration
     * paths ask the mapper with null instead.
     */
    public AppCode selectedRegion;

    /**
     * Holds the form's latest validity as reported through onValidationChanged.
     */
    public final ObservableBoolean loadingState;

    public final ObservableBoolean errorState;

    public interface RegisterView {
        void showBirthdayPicker(long birthdayMillis, DateTimeFormatSettings formatSettings);

        void showEmailNotValid();

        void showNoNetwork();

        void showLoadingDialog();

        void showRegisterError();

        void showMainScreen();

        void showLoginScreen();

        void cancel();

        Activity getActivity();

        void showRegistering();

        // Online registration not started yet: the newsletter question comes first, its answer
        // starts it.
        void showNewsletterSubscribeDialog();

        /** Shows the privacy policy's text (the registration's legal document). */
        void showPrivacyPolicy(String content);

        void showMessage(String message);

        /** Opens the picture cropper for the profile picture (onImageRequested). */
        void openImageCropper();

        /** Asks the user to confirm the new online account (after the registration info). */
        void showOnlineRegisterConfirmAccountDialog();
    }

    @Override
    public void onConfirmClicked() {
        // Removes the picture in both forms, then marks the form edited so updateValidationState
        // re-evaluates without a picture before the sheet closes.
        this.registerViewModel.profileImage.set("");
        this.registerViewModel.setImageUri(null);
        ProfileEditViewModel profileEditViewModel = this.registerViewModel;
        profileEditViewModel.hasEdited = true;
        profileEditViewModel.updateValidationState();
        closeBottomSheet();
    }

    /**
     * true sets heightInvalid back to false and shows the registering state; false shows the main
     * screen; with no view attached neither is shown.
     */
    public final void handleLoading(boolean loading) {
        if (loading) {
            this.registerViewModel.heightInvalid.set(false);
            RegisterView registerView = this.view;
            if (registerView == null) {
                return;
            }
            registerView.showRegistering();
            return;
        }
        RegisterView registerView2 = this.view;
        if (registerView2 == null) {
            return;
        }
        registerView2.showMainScreen();
    }

    /**
     * Builds a profile detail record from a new UUID, the form's gender, country and city, and the
     * device locale's language and country, then uploads it in background task 14 together with
     * the form's update request.
     */
    public final void startPhoneRegistration() {
        UserProfile createUpdateRequest = this.registerViewModel.createUpdateRequest();
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();
        String language = locale.getLanguage();
        String generateUuid = ModelConverters.generateUuid();
        AppCode appCode = this.selectedRegion;
        // No region derived from product prices yet, so the mapper's answer for a null currency is
        // used.
        if (appCode == null) {
            appCode = this.regionMapper.findRegion(null);
        }
        BiologicalSex biologicalSex = createUpdateRequest.gender;
        String profileCountry = createUpdateRequest.country;
        String profileCity = createUpdateRequest.city;
        UserProfileDetailData userProfileDetailData = new UserProfileDetailData(generateUuid, null, null, biologicalSex, profileCountry, profileCity, language, country, null, null, null, null, false, appCode.getAppCode(), 48158);
        // Set to true before the task is queued; the success and error handlers both receive this
        // presenter.
        this.registerViewModel.heightInvalid.set(true);
        // The same UUID goes into both the detail record and the upload task.
        doInBackground(14, new ProfileUploadTask(createUpdateRequest, userProfileDetailData, this, generateUuid)).addOnSuccess(new SettingsSuccessHandler(this, 3)).addOnError(new SettingsErrorHandler(this, 2)).execute();
    }

    /**
     * Sends a RegistrationRequest in background task 13 built from the stored credentials, the
     * form's profile values, the device locale, the region code and the legal document version.
     * loginStep must be non-null.
     */
    public final void startRegisterOnline(final boolean sso, final LoginStep loginStep) {
        Intrinsics.checkNotNullParameter(loginStep, "step");
        this.registerViewModel.heightInvalid.set(true);
        AppCode appCode = this.selectedRegion;
        if (appCode == null) {
            appCode = this.regionMapper.findRegion(null);
        }
        AppLog.Logger appLog = AppLog.logger;
        StringBuilder logMessage = new StringBuilder("startRegisterOnline hmRegion=");
        logMessage.append(this.selectedRegion);
        logMessage.append(" , regionSelected: ");
        logMessage.append(appCode);
        appLog.log(logMessage.toString());
        // ObjectRef holders give the task shared, mutable references to the login step and, below,
        // to the avatar file.
        final ObjectRef highlightRef = new ObjectRef();
        highlightRef.element = loginStep;
        // Stored before the task runs so a retry after an error response can reuse the same SSO
        // choice.
        this.ssoMode = sso;
        this.isOnlineStarted = true;
        UserProfile createUpdateRequest = this.registerViewModel.createUpdateRequest();
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();
        String language = locale.getLanguage();
        // Only the version of this legal document is sent, in the request's text slot.
        LegalContent content = this.documentProvider.getDocument(DocumentType.LEGAL_DOCUMENT);
        String username = this.username;
        String password = this.password;
        BiologicalSex biologicalSex = createUpdateRequest.gender;
        String profileCountry = createUpdateRequest.country;
        String profileCity = createUpdateRequest.city;
        long birthdayMillis = createUpdateRequest.birthdayMillis;
        int heightCm = createUpdateRequest.heightCm;
        Gender gender = createUpdateRequest.biologicalSex;
        String timeZone = createUpdateRequest.timeZone;
        int age = createUpdateRequest.age;
        boolean hasActiveUser = this.hasActiveUser;
        String activeUserId = null;
        // The active user's id is only read when hasActiveUser is true; otherwise it stays null in
        // the request.
        if (hasActiveUser) {
            activeUserId = getActiveUser().id;
        }
        String text = content.getVersion();
        int appCodeValue = appCode.getAppCode();
        // Fails fast if the default locale produced a null language or country.
        Intrinsics.checkNotNullExpressionValue(language, "language");
        Intrinsics.checkNotNullExpressionValue(country, "country");
        final RegistrationRequest registrationRequest = new RegistrationRequest(username, password, biologicalSex, profileCountry, profileCity, sso, language, country, birthdayMillis, heightCm, appCodeValue, gender, timeZone, hasActiveUser, activeUserId, null, null, age, text, 98304);
        final ObjectRef highlightRef2 = new ObjectRef();
        highlightRef2.element = createUpdateRequest.getAvatarFile();
        final AppCode appCode3 = appCode;
        doInBackground(13, new RegistrationTask(this, highlightRef, highlightRef2, registrationRequest, appCode3)).addOnSuccess(new SettingsSuccessHandler(this, 1)).addOnError(new SettingsErrorHandler(this, 1)).execute();
    }

    /**
     * Billing errors and response codes are ignored here; onError only requires a non-null token.
     */
    @Override
    public void onError(String purchaseToken, String payload) {
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
    }

    @Override
    public void onResponseCode(int responseCode) {
    }

    /**
     * Maps the first product's price currency code to a region; an empty list gives
     * findRegion(null), the same lookup the registration paths fall back to.
     */
    @Override
    public void onSkuDetailsLoaded(List<? extends SkuDetails> list) {
        AppLog.Logger appLogSink = AppLog.logger;
        appLogSink.log("Region onProductDetailsReceived");
        UserRegion userRegion = this.regionMapper;
        SkuDetails details = CollectionsKt.firstOrNull(list);
        this.selectedRegion = userRegion.findRegion(details != null ? details.getPriceCurrencyCode() : null);
        StringBuilder logMessage = new StringBuilder("Region priceCurrencyCode ");
        // The currency is looked up a second time only to log it next to the chosen region.
        SkuDetails details2 = CollectionsKt.firstOrNull(list);
        String currencyCode = null;
        if (details2 != null) {
            currencyCode = details2.getPriceCurrencyCode();
        }
        logMessage.append(currencyCode);
        logMessage.append(" ->  ");
        logMessage.append(this.selectedRegion);
        appLogSink.log(logMessage.toString());
    }

    @Override
    public void onPresenterCreated() {
        super.onPresenterCreated();
        Activity activity;
        // Resets both flags so a recreated presenter starts with no online registration in
        // progress.
        this.isOnlineStarted = false;
        this.ssoMode = false;
        // Prefetch task 52 runs only when requested and sends its errors to the shared
        // ErrorHandler.errorCase15.
        if (this.shouldPrefetch) {
            doInBackground(52, new SettingsLoadTask(this, 1)).addOnSuccess(new SettingsSuccessHandler(this, 2)).addOnError(ErrorHandler.errorCase15).execute();
        }
        RegisterView registerView = this.view;
        // Product details are only requested when a view with an activity is attached; this
        // presenter is the billing callback, which is how onSkuDetailsLoaded gets called.
        if (registerView != null && (activity = registerView.getActivity()) != null) {
            this.loginLauncher.purchase(activity, new ProductPurchaseData(ProductType.MATTER_OF_HEARTS), this);
        }
        // Settings load task 40 runs on every creation, independent of the prefetch flag.
        doInBackground(40, new SettingsLoadTask(this, 0)).addOnSuccess(new SettingsSuccessHandler(this, 0)).addOnError(new SettingsErrorHandler(this, 0)).execute();
    }

    @Override
    public void onBirthdaySelected(long birthdayMillis) {
        RegisterView registerView = this.view;
        if (registerView != null) {
            // The picker opens at the given birthday with the default date format settings.
            registerView.showBirthdayPicker(birthdayMillis, this.buttonStyle);
        }
    }

    @Override
    public void onSaveEnabledChanged(boolean enabled) {
        // true opens a ProfileActionItem bottom sheet that reports back to this presenter; false
        // shows the register error instead.
        if (enabled) {
            showBottomSheet$default(this, new ProfileActionItem(this), false, true, 0, 10, null);
            return;
        }
        RegisterView registerView = this.view;
        if (registerView != null) {
            registerView.showRegisterError();
        }
    }

    @Override
    public void onDeleteClicked() {
        // The sheet is closed before the error is shown.
        closeBottomSheet();
        RegisterView registerView = this.view;
        if (registerView != null) {
            registerView.showRegisterError();
        }
    }

    public final void checkUserStatus(boolean enabled) {
        // Runs task 7501 and hands the same enabled flag to both its success and error handlers.
        doInBackground(7501, new SettingsLoadTask(this, 3)).addOnSuccess(new PairingSuccessHandler(enabled, this)).addOnError(new ToggleErrorHandler(enabled, this)).execute();
    }

    public final UserProfileDetailData getActiveUser() {
        UserProfileDetailData userProfileDetailData = this.activeUser;
        if (userProfileDetailData != null) {
            return userProfileDetailData;
        }
        // This call always throws, so the following throw is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("activeUser");
        throw null;
    }

    @Override
    public void onValidationChanged(boolean valid, boolean edited) {
        // Only the validity is kept; the edited flag is ignored.
        this.loadingState.set(valid);
    }

    @Override
    public void onImageRequested() {
        int initialValue = PairingHelper.INITIAL_VALUE;
        // Opens the cropper only while a view is attached.
        RegisterView registerView = this.view;
        if (registerView != null) {
            registerView.openImageCropper();
        }
    }

    @Override
    public void onDestroy() {
        // Dropping the view means later callbacks that reach this presenter skip their UI calls
        // through the null checks.
        super.onDestroy();
        this.view = null;
    }

    public RegisterPresenter(String username, String password, SubmissionType submissionType, Context context, boolean hasActiveUser, boolean shouldPrefetch, RegisterView registerView, PairingDependencies pairingDependencies, CmsLogic cmsLogic, UserMigrationManager userMigrationManager, UserSessionLogic userSessionLogic, TokenLogic tokenLogic, PurchaseLauncher purchaseLauncher, UserRegion userRegion) {
        super(null, 1, null);
        DateTimeFormatSettings.Companion companion;
        // registerMode is the only argument checked for null; the other references are stored as
        // given.
        Intrinsics.checkNotNullParameter(submissionType, "registerMode");
        this.username = username;
        this.password = password;
        this.registerMode = submissionType;
        this.hasActiveUser = hasActiveUser;
        this.shouldPrefetch = shouldPrefetch;
        this.view = registerView;
        this.dataStore = pairingDependencies;
        this.documentProvider = cmsLogic;
        this.analytics = userMigrationManager;
        this.productProvider = userSessionLogic;
        this.tracker = tokenLogic;
        this.loginLauncher = purchaseLauncher;
        this.regionMapper = userRegion;
        companion = DateTimeFormatSettings.Companion;
        this.buttonStyle = DateTimeFormatSettings.DEFAULT;
        // The view model reports its validation, birthday, image and save events back to this
        // presenter.
        this.registerViewModel = new ProfileEditViewModel(context, submissionType, this);
        this.loadingState = new ObservableBoolean(false);
        // Created but never stored.
        new ObservableBoolean(false);
        this.errorState = new ObservableBoolean();
    }

    /**
     * Starts online registration at the REGISTER_USER_SSO step with the given SSO flag.
     */
    public static void startSsoRegister(RegisterPresenter registerPresenter, boolean sso) {
        registerPresenter.startRegisterOnline(sso, LoginStep.REGISTER_USER_SSO);
    }
}
