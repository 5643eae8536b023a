/*
 * Opens the general Realm file at schema version 4 with RealmGeneralModule and
 * UserProfileMigration, writing a debug log line on each call.
 */
package app.realmdb;

import com.obbetia.healthmanager.dbimpl.base.module.RealmGeneralModule;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import realm.provider.RealmProvider;

import userprofile.UserProfileMigration;

public final class GeneralRealmProvider implements RealmProvider {

    public GeneralRealmProvider() {
    }

    @Override
    public final Realm getRealm() {
        timber.log.Timber.Forest.d("RealmGeneralDatabase->getDatabaseConfiguration 4");

        RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();

        // The file name, 4L, module and migration all go into this one builder before build() is
        // called.
        configBuilder.name("app-general.realm");
        configBuilder.schemaVersion(4L);
        configBuilder.modules(new RealmGeneralModule());
        configBuilder.migration(new UserProfileMigration());

        // Each call builds a new configuration; each Realm returned by getInstance has to be
        // closed by the caller.
        return Realm.getInstance(configBuilder.build());
    }
}
