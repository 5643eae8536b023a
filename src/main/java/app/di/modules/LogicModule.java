/*
 * Assembles sync and storage logic from stores that other providers build. One chain runs from a
 * RealmItemStore and a WaterRepo into a DatabaseHolder, which then feeds
 * Dm20DefaultSettingsFetcher. Separately, the glucose sync task pairs a SyncStore with a
 * DeviceStore.
 */
package app.di.modules;

import app.ble.steps.GlucoseSyncTask;
import app.datasync.realm.RealmItemStore;
import app.database.DatabaseHolder;
import app.device2.DeviceStore;
import app.device2.SyncStore;
import app.dm20.Dm20DefaultSettingsFetcher;
import app.drink.QuameTorDataRepo;
import app.drink.WaterRepo;
import app.profile.realm.RealmProfileRepository;
import app.realmdb.UserRealmProvider;
import app.repository.measurement.MeasurementDao;

import factory.DependencyProvider;

public final class LogicModule implements DependencyProvider {

    /**
     * Argument order matters here: the measurement store comes first and the device-settings store
     * second.
     */
    public static GlucoseSyncTask provideGl50SyncRepo(SyncStore glucoseMeasurementsRepo, DeviceStore bloodGlucoseDeviceSettingsRepo) {
        return new GlucoseSyncTask(glucoseMeasurementsRepo, bloodGlucoseDeviceSettingsRepo);
    }

    public static QuameTorDataRepo provideFenriRiaDatabase(UserRealmProvider realmUserDatabase) {
        return new RealmItemStore(realmUserDatabase);
    }

    /**
     * DatabaseHolder combines the drink plan store and the water store, and provideDm20SyncRepo takes
     * it as input. Both stores must be resolvable before either Dm20 settings fetcher can be
     * built.
     */
    public static DatabaseHolder provideDatabaseDm20IntegrationLogic(QuameTorDataRepo fenriRiaDatabase, WaterRepo waterDatabase) {
        return new DatabaseHolder(fenriRiaDatabase, waterDatabase);
    }

    /**
     * Takes the same DatabaseHolder type that Dm20Module's custom-settings fetcher takes.
     */
    public static Dm20DefaultSettingsFetcher provideDm20SyncRepo(DatabaseHolder dm20IntegrationLogic) {
        return new Dm20DefaultSettingsFetcher(dm20IntegrationLogic);
    }


    /**
     * Exposes a RealmProfileRepository only through the MeasurementDao type.
     */
    public static MeasurementDao provideRealmUserRepo(UserRealmProvider realmUserDatabase) {
        return new RealmProfileRepository(realmUserDatabase);
    }
}
