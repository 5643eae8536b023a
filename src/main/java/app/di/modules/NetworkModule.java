/*
 * Provides network-backed repositories and a few Realm-backed stores. Each Retrofit-based provider
 * asks the given Retrofit instance for an implementation of one API interface and wraps it in a
 * service class. The Realm-based providers wrap the UserRealmProvider instead. ProfileContract,
 * FileSaver, UserDatabaseHolder and UserProfileEventStore built here are all parameters of
 * AppContextModule.provideUserLogic.
 */
package app.di.modules;

import android.app.Application;

import app.api.RecordApi;
import app.api.BlobUploadApi;
import app.api.UserApi;
import app.contract2.FileSaver;
import app.contract2.ItemRepository;
import app.contract2.ProfileContract;
import app.keyvalue.RealmKeyValueStore;
import app.profile.store.UserProfileEventStore;
import app.realmdb.UserRealmProvider;
import app.service.ProductReportService;
import app.service.ProfilePictureUploader;
import app.service.UserSettingsRepository;
import app.user2.UserDatabaseHolder;

import factory.DependencyProvider;

import dagger.hilt.android.internal.Contexts;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import retrofit2.Retrofit;

public final class NetworkModule implements DependencyProvider {

    public static Application provideApplication(ApplicationContextModule applicationContextModule) {
        // Takes the Context from Hilt's module and unwraps it to the Application via
        // Contexts.getApplication.
        return Contexts.getApplication(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public static ItemRepository provideHMApi(Retrofit retrofit) {
        // retrofit.create returns a proxy whose methods issue the HTTP calls declared on
        // RecordApi; a new proxy is built on each call.
        RecordApi api = retrofit.create(RecordApi.class);
        return new ProductReportService(api);
    }

    public static UserDatabaseHolder provideRealmDatabaseMigrationLogic(UserRealmProvider realmUserDatabase) {
        return new UserDatabaseHolder(realmUserDatabase);
    }

    public static ProfileContract provideUserRepo(Retrofit retrofit) {
        UserApi api = retrofit.create(UserApi.class);
        return new UserSettingsRepository(api);
    }

    public static FileSaver provideProfilePictureRepo(Retrofit retrofit) {
        BlobUploadApi api = retrofit.create(BlobUploadApi.class);
        return new ProfilePictureUploader(api);
    }

    public static UserProfileEventStore provideUserProfileKeyValueRepo(UserRealmProvider realmUserDatabase) {
        return new RealmKeyValueStore(realmUserDatabase);
    }
}
