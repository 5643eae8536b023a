/*
 * Exposes static factory methods for two app-level objects: the application Context, taken from
 * Hilt's ApplicationContextModule, and a UserMigrationManager built from ten collaborators.
 * Neither method keeps state, so each call returns a new or freshly looked-up result.
 */
package app.di.modules;

import android.content.Context;

import app.contract2.FileSaver;
import app.contract2.PrimaryProvider;
import app.contract2.ProfileContract;
import app.contract2.SessionContract;
import app.dashboard.chart.UserSessionLogic;
import app.data.contracts.ConfigHolder;
import app.profile.store.UserProfileEventStore;
import app.profile.store.UserProfileStore;
import app.user2.UserDatabaseHolder;
import app.userprofile2.UserLogoutLogic;
import app.userprofile2.UserMigrationManager;

import factory.DependencyProvider;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class AppContextModule implements DependencyProvider {

    /**
     * Delegates to Hilt's ApplicationContextModule_ProvideContextFactory, so the result is
     * whatever Context the given module holds.
     */
    public static Context provideContext(ApplicationContextModule applicationContextModule) {
        return dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    public static UserMigrationManager provideUserLogic(UserProfileStore userProfileDatabaseRepo, ProfileContract userRepo, FileSaver profilePictureRepo, UserDatabaseHolder realmDatabaseMigrationLogic, ConfigHolder pregnancyRepo, PrimaryProvider productRepo, UserSessionLogic userSessionLogic, UserLogoutLogic userLogoutLogic, SessionContract authorizationRepo, UserProfileEventStore userProfileKeyValueRepo) {
        // The constructor takes authorizationRepo third, right after userRepo, although it is the
        // ninth parameter here; keep this order when adding or moving arguments.
        return new UserMigrationManager(
                userProfileDatabaseRepo,
                userRepo,
                authorizationRepo,
                profilePictureRepo,
                realmDatabaseMigrationLogic,
                pregnancyRepo,
                productRepo,
                userSessionLogic,
                userLogoutLogic,
                userProfileKeyValueRepo);
    }
}
