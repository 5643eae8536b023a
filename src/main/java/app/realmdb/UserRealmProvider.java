/*
 * Opens the Realm of the current user from ProfileSource, at schema version 7 with RealmUserModule
 * and UserDatabaseMigration. getRealm returns null when there is no user id; otherwise it builds
 * the file name, then the configuration, on each call.
 */
package app.realmdb;

import com.obbetia.healthmanager.dbimpl.base.module.RealmUserModule;

import app.data.UserDatabaseMigration;

import app.profile.store.ProfileSource;


import io.realm.Realm;
import io.realm.RealmConfiguration;

import realm.provider.RealmProvider;
import kotlin.text.StringsKt;

public final class UserRealmProvider implements RealmProvider {

   public final ProfileSource userIdSource;

   public UserRealmProvider(ProfileSource userIdSource) {
      this.userIdSource = userIdSource;
   }

   @Override
   public final Realm getRealm() {
      String userId = userIdSource.getUserId();
      if (userId == null) {
         return null;
      }

      RealmConfiguration config = createUserConfig(buildUserFileName(userId));
      return Realm.getInstance(config);
   }

   /**
    * Public, so a configuration can be built for any file name, not only the current user's.
    */
   public final RealmConfiguration createUserConfig(String fileName) {
      RealmConfiguration.Builder builder = new RealmConfiguration.Builder();

      builder.name(fileName);
      builder.schemaVersion(7L);
      builder.modules(new RealmUserModule());
      builder.migration(new UserDatabaseMigration());

      return builder.build();
   }

   public final String buildUserFileName(String userId) {
      String fileName = "user-{USER_ID}.realm";
      // Case-sensitive placeholder replace: user id 42 gives user-42.realm.
      return StringsKt.replace(fileName, "{USER_ID}", userId, false);
   }
}
