/*
 * Static providers that wrap existing dependencies: a custom-settings fetcher over a
 * DatabaseHolder, and a PregnancyRepository over the user Realm provider that callers see only as
 * ConfigHolder.
 */
package app.di.modules;

import app.data.contracts.ConfigHolder;
import app.database.DatabaseHolder;
import app.dm20.Dm20CustomSettingsFetcher;
import app.realmdb.UserRealmProvider;
import app.repository.PregnancyRepository;

import factory.DependencyProvider;

public final class Dm20Module implements DependencyProvider {

    public static Dm20CustomSettingsFetcher provideDm20IntegrationRepo(DatabaseHolder dm20IntegrationLogic) {
        return new Dm20CustomSettingsFetcher(dm20IntegrationLogic);
    }

    public static ConfigHolder providePregnancyRepo(UserRealmProvider realmUserDatabase) {
        return new PregnancyRepository(realmUserDatabase);
    }
}
