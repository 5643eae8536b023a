/*
 * Background work for the register screen, chosen by kind. Kind 0 binds the active user's settings
 * and profile and returns how many user profiles exist; kind 1 turns the authorization user into a
 * UserProfileDetailData and drops the cached copy; kind 2 returns the privacy policy document; any
 * other kind copies the user settings with the legal document's version and saves them. Each
 * branch reads and writes state on the shared presenter.
 */
package app.account.settings;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.profile.UserProfileDetail;

import app.profile.model.UserProfileDetailData;

import app.userprofile2.ProfileColors;
import app.userprofile2.UserMigrationManager;

import app.compose.util.ViewExtensionsKt;

import document.DocumentType;
import document.LegalContent;

import settings3.UserSettingsData;

public final class SettingsLoadTask implements AsyncOperation.IDoInBackground {
    /**
     * Picks the branch in doInBackground; values other than 0, 1 and 2 all fall to the
     * settings-save branch.
     */
    public final int kind;
    public final RegisterPresenter presenter;
    
    public SettingsLoadTask(RegisterPresenter presenter, int n) {
        this.kind = n;
        this.presenter = presenter;
    }
    
    @Override
    public final Object doInBackground() {
        final int kind = this.kind;
        // Stays 0 when the profile list is null, so kind 0 returns 0 rather than failing.
        int size = 0;
        switch (kind) {
            default: {
                final RegisterPresenter presenter = this.presenter;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                final LegalContent document = presenter.documentProvider.getDocument(DocumentType.LEGAL_DOCUMENT);
                // The copy takes the legal document's version as its first value; the remaining
                // arguments are passed as shown and the saved result replaces the current
                // settings.
                final UserSettingsData copy = UserSettingsData.copy(presenter.analytics.getUserSettings(), document.getVersion(), null, null, null, null, null, null, null, null, null, null, 1048567);
                presenter.analytics.saveUserSettings(copy);
                return Unit.INSTANCE;
            }
            case 2: {
                final RegisterPresenter presenter2 = this.presenter;
                Intrinsics.checkNotNullParameter(presenter2, "this$0");
                return presenter2.documentProvider.getDocument(DocumentType.PRIVACY_POLICY);
            }
            case 1: {
                final RegisterPresenter presenter3 = this.presenter;
                Intrinsics.checkNotNullParameter(presenter3, "this$0");
                final UserMigrationManager migrationManager = presenter3.analytics;
                UserProfileDetail authorizationUser;
                // The cached authorization user is used when present and fetched only when it is
                // null.
                if ((authorizationUser = migrationManager.authorizationUser) == null) {
                    authorizationUser = migrationManager.getAuthorizationUser();
                }
                final UserProfileDetailData deviceInfo = ViewExtensionsKt.toDeviceInfo(authorizationUser, null);
                // The cache is cleared after use, so the next kind-1 run fetches again.
                presenter3.analytics.authorizationUser = null;
                return deviceInfo;
            }
            case 0: {
                final RegisterPresenter presenter4 = this.presenter;
                Intrinsics.checkNotNullParameter(presenter4, "this$0");
                // Settings are bound only for an active user; the profile count below is read
                // either way.
                if (presenter4.hasActiveUser) {
                    final UserSettingsData userSettings = presenter4.analytics.getUserSettings();
                    Intrinsics.checkNotNullParameter(userSettings, "<set-?>");
                    presenter4.registerViewModel.bindUserData(userSettings);
                }
                final ProfileColors instance = ProfileColors.INSTANCE;
                final List<UserProfileDetailData> allUserProfiles = presenter4.analytics.getAllUserProfiles();
                if (allUserProfiles != null) {
                    size = allUserProfiles.size();
                }
                if (presenter4.hasActiveUser) {
                    final UserProfileDetailData activeUser = presenter4.productProvider.getActiveUser();
                    // A null active user leaves the presenter's previous activeUser and bindings
                    // unchanged.
                    if (activeUser != null) {
                        presenter4.activeUser = activeUser;
                        presenter4.registerViewModel.bindProfile(activeUser);
                    }
                }
                return size;
            }
        }
    }
}
