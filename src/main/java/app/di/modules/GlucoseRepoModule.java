/*
 * Builds two stores over the same UserRealmProvider: an HbA1cRepository typed as SyncStore and a
 * RealmUserStore typed as DeviceStore. Both are new per call, and LogicModule's
 * provideGl50SyncRepo consumes this pair.
 */
package app.di.modules;

import app.db.repository.HbA1cRepository;
import app.db.repository.RealmUserStore;
import app.device2.DeviceStore;
import app.device2.SyncStore;
import app.realmdb.UserRealmProvider;

import factory.DependencyProvider;

public final class GlucoseRepoModule implements DependencyProvider {
    public static SyncStore provideGlucoseMeasurementDatabaseRepo(UserRealmProvider realmUserDatabase) {
        return new HbA1cRepository(realmUserDatabase);
    }

    public static DeviceStore provideBloodGlucoseDeviceSettingsRepo(UserRealmProvider realmUserDatabase) {
        return new RealmUserStore(realmUserDatabase);
    }
}
