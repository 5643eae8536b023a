/*
 * Runs off the main thread for SettingsPresenter and returns either the fetched document or Unit,
 * which SettingsSuccessHandler then casts according to its own type. The type chosen here must
 * match the handler type: 0 pairs with handler case 1. The other branch reads and writes state
 * only through the presenter's collaborator fields.
 */
package app.settings3;

import app.profile.model.UserProfileTokenData;

import app.userprofile2.UserMigrationManager;

import kotlin.Unit;

import de.renvivex.mvplib.async.AsyncOperation;

import document.DocumentType;

import persistence.TokenDataExtKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Background work for SettingsPresenter, picked by taskType. 0 loads the privacy policy. Any other
 * value stores the primary product as the login state (as UserMigrationManager.syncProducts does) and may
 * pass the active token data on.
 */
public final class SettingsTask implements AsyncOperation.IDoInBackground {
    public final int taskType;
    public final SettingsPresenter presenter;

    public SettingsTask(SettingsPresenter settingsPresenter, int taskType) {
        this.taskType = taskType;
        this.presenter = settingsPresenter;
    }

    @Override
    public final Object doInBackground() {
        switch (taskType) {
            case 0: {
                SettingsPresenter settingsPresenter = presenter;
                Intrinsics.checkNotNullParameter(settingsPresenter, "this$0");
                // Whatever getDocument returns becomes the operation result, which
                // SettingsSuccessHandler case 1 casts to LegalContent.
                return settingsPresenter.repository.getDocument(DocumentType.PRIVACY_POLICY);
            }

            default: {
                SettingsPresenter settingsPresenter = presenter;
                Intrinsics.checkNotNullParameter(settingsPresenter, "this$0");
                UserMigrationManager session = settingsPresenter.session;
                // The login state is written before the logout check, so it changes even when
                // logoutActiveUser() returns false.
                session.userProfileDatabaseRepo.setLoginState(session.productRepo.getPrimary());
                if (settingsPresenter.featureFlags.logoutActiveUser()) {
                    UserProfileTokenData userProfileTokenData = settingsPresenter.billing.getActiveTokenData();
                    // With no active token data, nothing is passed on; otherwise updateTokenData
                    // receives the detached form of that data.
                    if (userProfileTokenData != null) {
                        settingsPresenter.analytics.updateTokenData(TokenDataExtKt.detach(userProfileTokenData));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
