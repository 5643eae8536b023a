package app.realmdb;

import com.obbetia.healthmanager.dbimpl.base.module.RealmGeneralModule;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import realm.provider.RealmProvider;

import userprofile.UserProfileMigration;

public final class GeneralRealmProvider implements RealmProvider {

    public GeneralRealmProvider() {
    }

    /**
     * Builds a fresh configuration on every call, and no field keeps it between calls.
     */
    @Override
    public final Realm getRealm() {
        timber.log.Timber.Forest.d("RealmGeneralDatabase->getDatabaseConfiguration 4");

        RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();

        // The file name, 4L, module and migration all go into this one builder before build() is
        // called.
        configBuilder.e("app-general.realm");
        configBuilder.f(4L);
        configBuilder.d(new RealmGeneralModule());
        configBuilder.c(new UserProfileMigration());

        return Realm.G(configBuilder.build());
    }
}
