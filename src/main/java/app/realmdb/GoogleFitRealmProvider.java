/*
 * Opens a Realm file for the current user from ProfileSource, at schema version 1 with
 * GoogleFitModule. When the user id is null, getRealm returns null without opening any file.
 */
package app.realmdb;

import com.obbetia.healthmanager.dbimpl.base.module.GoogleFitModule;

import app.listener2.EmptyChangeListener;
import app.profile.store.ProfileSource;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import realm.provider.RealmProvider;
import kotlin.text.StringsKt;

public final class GoogleFitRealmProvider implements RealmProvider {

    public final ProfileSource userIdSource;

    public GoogleFitRealmProvider(ProfileSource userIdSource) {
        this.userIdSource = userIdSource;
    }

    @Override
    public final Realm getRealm() {
        String userId = userIdSource.getUserId();
        if (userId == null) {
            return null;
        }

        RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();

        // The placeholder is replaced case-sensitively, so user id 42 gives
        // app-google-fit-user-42.realm.
        configBuilder.name(StringsKt.replace("app-google-fit-user-{USER_ID}.realm", "{USER_ID}", userId, false));
        configBuilder.schemaVersion(1L);
        configBuilder.modules(new GoogleFitModule());
        // With deleteRealmIfMigrationNeeded set below, a schema version mismatch deletes and
        // recreates the local file instead of migrating it.
        configBuilder.migration(new EmptyChangeListener());
        // Assigns the builder's deleteRealmIfMigrationNeeded field directly; the builder also has a
        // method of that name.
        configBuilder.deleteRealmIfMigrationNeeded = true;

        return Realm.getInstance(configBuilder.build());
    }
}
