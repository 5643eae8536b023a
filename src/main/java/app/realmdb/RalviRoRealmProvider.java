/*
 * Opens the app-matter-of-heart.realm file at schema version 2 with RealmRalviRoModule and
 * RalviRoMigration; getRealm builds a new configuration through createConfig on each call.
 */
package app.realmdb;

import com.obbetia.healthmanager.dbimpl.base.module.RealmRalviRoModule;

import app.migration.RalviRoMigration;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import realm.provider.RealmProvider;

public final class RalviRoRealmProvider implements RealmProvider {

   public RalviRoRealmProvider() {
   }

   public final RealmConfiguration createConfig(String fileName) {

      RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();

      configBuilder.name("app-matter-of-heart.realm");
      configBuilder.schemaVersion(2L);
      configBuilder.modules(new RealmRalviRoModule());
      // Sets the migration field directly, unlike the module, which goes through modules(...).
      configBuilder.migration = new RalviRoMigration();

      return configBuilder.build();
   }

   @Override
   public final Realm getRealm() {
      // The returned Realm is reference-counted by Realm and has to be closed by the caller.
      return Realm.getInstance(createConfig("app-matter-of-heart.realm"));
   }
}
