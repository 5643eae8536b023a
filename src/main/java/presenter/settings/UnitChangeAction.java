/*
 * No-argument action run for a newly chosen profile. It compares the profile's id with the
 * presenter's saved profile and either reports no change, or switches the session user, stores any
 * returned token and reports removal.
 */
package presenter.settings;

import api.TokenInfo;

import app.profile.model.UserProfileDetailData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnitChangeAction extends Lambda implements Function0 {
    public final SettingsPresenter presenter;
    public final UserProfileDetailData newSettings;

    public UnitChangeAction(SettingsPresenter settingsPresenter, UserProfileDetailData userProfileDetailData) {
        super(0);
        this.presenter = settingsPresenter;
        this.newSettings = userProfileDetailData;
    }

    @Override
    public final Object invoke() {
        SettingsPresenter settingsPresenter = this.presenter;
        UserProfileDetailData userProfileDetailData = this.newSettings;
        UserProfileDetailData savedSettings = settingsPresenter.savedSettings;
        // When no settings have been saved yet, the action returns without calling any callback.
        if (savedSettings != null) {
            // areEqual is null-safe, so two null ids count as equal and lead to onUnchanged.
            if (Intrinsics.areEqual(savedSettings.id, userProfileDetailData.id)) {
                settingsPresenter.actions.onUnchanged();
            } else {
                TokenInfo switchUser = settingsPresenter.unitRepository.switchUser(userProfileDetailData.id);
                // A null TokenInfo skips the token update, but onUnitRemoved is still called.
                if (switchUser != null) {
                    settingsPresenter.storage.updateTokenData(switchUser);
                }
                settingsPresenter.actions.onUnitRemoved();
            }
        }
        return Unit.INSTANCE;
    }
}
