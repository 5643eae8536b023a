package app.realmdb;

import com.obbetia.healthmanager.dbimpl.base.module.GoogleFitModule;

import app.listener2.EmptyChangeListener;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import realm.provider.RealmProvider;

public final class GoogleFitRealmProvider implements RealmProvider {

    public GoogleFitRealmProvider() {
    }

    /**
     * Builds a fresh configuration on every call, and nothing is cached.
     */
    @Override
    public final Realm getRealm() {
        RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();

        configBuilder.name("app-google-fit-user-{USER_ID}.realm");
        configBuilder.schemaVersion(1L);
        configBuilder.modules(new GoogleFitModule());
        configBuilder.migration(new EmptyChangeListener());
        // Assigns the builder's deleteRealmIfMigrationNeeded field directly; the builder also has a
        // method of that name.
        configBuilder.deleteRealmIfMigrationNeeded = true;

        return Realm.getInstance(configBuilder.build());
    }
}
