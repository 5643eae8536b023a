package app.login;

import app.ble.steps.ResponseHandler;
import app.bloodpressure4.LoginErrorType;
import app.dashboard.chart.CmsLogic;
import app.dashboard.chart.UserSessionLogic;
import app.data.loader.BottomSheetPresenter;
import app.profile.model.UserProfileDetailData;
import app.profile.store.UserProfileEventStore;
import app.settings4.ValidatedFormItem;
import app.user.UserLoginManager;
import app.userprofile2.UserMigrationManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter of the login screen. The form (e-mail, password, status and loading flags) is
 * formItem; the login itself runs as ResponseHandler kind 16, the profile and document loads as
 * LoadTask, and their results go through SuccessHandler and ErrorHandler.
 */
public final class FrameItem extends BottomSheetPresenter implements ValidatedFormItem.ValidatedFormActions {
    // Loader ids; 5 is the legal-document load ErrorHandler starts after a NotHealthManagerException.
    public static final int LOAD_PROFILE_ID = 1;
    public static final int LOGIN_ID = 2;
    public static final int LOAD_LEGAL_DOCUMENTS_ID = 3;
    public static final int LOAD_PRIVACY_POLICY_ID = 4;

    /**
     * What the login screen shows for the presenter's outcomes.
     */
    public interface LoginView {
        void showMarkedToDeleteError();

        void navigateToOnboarding();

        void showAccountBlockedError();

        void showEmailPasswordError();

        void navigateBack();

        // Legal documents whose acceptance leads on to registration with the typed credentials.
        void showLoginLegalDocuments(String content);

        void showPrivacyPolicy(String privacyContent);

        // Opens the forgot-password dialog for the given e-mail.
        void showMessage(String email);

        // Legal documents whose acceptance leads on to the onboarding after a login.
        void showLegalDocuments(String legalDocumentContent);
    }

    public LoginView view;
    /**
     * True when a profile kept only on this device logs in; its data is then merged into the
     * account's profile.
     */
    public final boolean isProfileLocalUserToLogin;
    public final String email;
    public final CmsLogic cmsLogic;
    public final UserLoginManager authenticationLogic;
    public final UserMigrationManager userProfileLogic;
    public final UserSessionLogic userSessionLogic;
    public final UserProfileEventStore userProfileEventStore;
    public final ValidatedFormItem formItem;
    /**
     * The active profile: before the login the local one to merge, after it the logged-in one.
     */
    public UserProfileDetailData selectedProfile;
    /**
     * Set while the legal documents shown after a login wait for acceptance; accepting them then
     * leads to the onboarding instead of registration.
     */
    public boolean pendingOnboarding;

    public FrameItem(LoginView view, boolean isProfileLocalUserToLogin, String email, CmsLogic cmsLogic, UserLoginManager authenticationLogic, UserMigrationManager userProfileLogic, UserSessionLogic userSessionLogic, UserProfileEventStore userProfileEventStore) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.isProfileLocalUserToLogin = isProfileLocalUserToLogin;
        this.email = email;
        this.cmsLogic = cmsLogic;
        this.authenticationLogic = authenticationLogic;
        this.userProfileLogic = userProfileLogic;
        this.userSessionLogic = userSessionLogic;
        this.userProfileEventStore = userProfileEventStore;
        ValidatedFormItem form = new ValidatedFormItem(this);
        // The e-mail handed in by the start screen is prefilled.
        if (email != null) {
            form.emailText.set(email);
        }
        this.formItem = form;
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        // A local profile that logs in is read first, so the login can merge it.
        if (this.isProfileLocalUserToLogin) {
            doInBackground(LOAD_PROFILE_ID, new LoadTask(this, 0)).addOnSuccess(new SuccessHandler(this, 0)).addOnError(new ErrorHandler(this, 2)).execute();
        }
    }

    @Override
    public final void onEmailChanged() {
        this.formItem.status.set(LoginErrorType.NONE);
    }

    @Override
    public final void onPasswordChanged() {
        this.formItem.status.set(LoginErrorType.NONE);
    }

    /**
     * Logs in with the typed e-mail and password. Success checks the logged-in profile's app
     * codes (SuccessHandler 1); errors are told apart by ErrorHandler 0.
     */
    @Override
    public final void onSubmit() {
        String typedEmail = this.formItem.emailText.get();
        String emailValue = typedEmail == null ? "" : typedEmail.trim();
        this.formItem.status.set(LoginErrorType.NONE);
        this.formItem.busyState.set(true);
        doInBackground(LOGIN_ID, new ResponseHandler(this, emailValue, 16)).addOnSuccess(new SuccessHandler(this, 1)).addOnError(new ErrorHandler(this, 0)).execute();
    }

    // The link below the password: the forgot-password dialog for the typed e-mail.
    @Override
    public final void onSubtitleClick() {
        this.view.showMessage(this.formItem.emailText.get());
    }

    // The helper link: the privacy policy. The link stays disabled while the document loads.
    @Override
    public final void onHelperTextClick() {
        this.formItem.visibleState.set(true);
        doInBackground(LOAD_PRIVACY_POLICY_ID, new LoadTask(this, 1)).addOnSuccess(new SuccessHandler(this, 2)).addOnError(new ErrorHandler(this, 2)).execute();
    }

    /**
     * After a login whose profile holds no app code of this app: the legal documents are loaded
     * for acceptance, and accepting them leads to the onboarding.
     */
    public final void startLoad() {
        this.pendingOnboarding = true;
        this.formItem.busyState.set(true);
        doInBackground(LOAD_LEGAL_DOCUMENTS_ID, new LoadTask(this, 2)).addOnSuccess(new SuccessHandler(this, 3)).addOnError(new ErrorHandler(this, 1)).execute();
    }
}
