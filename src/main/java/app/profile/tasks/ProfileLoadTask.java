/*
 * Background step for the profile screen, chosen by an operation code. Code 0 fetches the legal
 * document from the profile tracker and returns it. Any other code refreshes the date-time format
 * settings, loads the active user and its settings into the presenter, binds both to the profile
 * controller and returns Unit.
 */
package app.profile.tasks;

import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.async.AsyncOperation;

import app.profile.model.UserProfileDetailData;

import kotlin.Unit;

import document.DocumentType;

import kotlin.jvm.internal.Intrinsics;

import settings3.UserSettingsData;

public final class ProfileLoadTask implements AsyncOperation.IDoInBackground {
    public final int operation;
    public final ProfileDetailPresenter viewModel;

    @Override
    public Object doInBackground() {
        switch (this.operation) {
            case 0: {
                ProfileDetailPresenter viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                return viewModel.profileTracker.getDocument(DocumentType.LEGAL_DOCUMENT);
            }
            default: {
                ProfileDetailPresenter viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.dateTimeFormatSettings = viewModel.analyticsLogger.getFormatSettings();
                UserProfileDetailData profile = viewModel.userRepository.loadActiveUser();
                // With no stored active user the presenter keeps its previous activeUser and
                // hasChanges, but settings are still loaded and bound below.
                if (profile != null) {
                    viewModel.activeUser = profile;
                    viewModel.profileDetailController.bindProfile(profile);
                    ObservableBoolean observableBoolean = viewModel.hasChanges;
                    Boolean newsletter = profile.newsletter;
                    // A null newsletter flag counts as off.
                    observableBoolean.set(newsletter != null ? newsletter.booleanValue() : false);
                }
                UserSettingsData userSettingsData = viewModel.accountRepository.getUserSettings();
                // A null settings object throws here, before it is stored or bound.
                Intrinsics.checkNotNullParameter(userSettingsData, "<set-?>");
                viewModel.userSettings = userSettingsData;
                viewModel.profileDetailController.bindUserData(userSettingsData);
                return Unit.INSTANCE;
            }
        }
    }

    public ProfileLoadTask(ProfileDetailPresenter target, int operation) {
        this.operation = operation;
        this.viewModel = target;
    }
}
