package app.realmdb;

import c4.g0_2;

/**
 * Keeps the per-user provider for subclasses such as RealmEntityMapper.
 */
public class RealmUserDatabaseBase extends g0_2 {

   public final UserRealmProvider realmUserDatabase;

   public RealmUserDatabaseBase(UserRealmProvider realmUserDatabase) {
      super();
      this.realmUserDatabase = realmUserDatabase;
   }
}
