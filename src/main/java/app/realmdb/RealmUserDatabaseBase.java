/*
 * Holds the UserRealmProvider given at construction, for subclasses such as RealmEntityMapper.
 */
package app.realmdb;


public class RealmUserDatabaseBase {

   public final UserRealmProvider realmProvider;

   public RealmUserDatabaseBase(UserRealmProvider realmUserDatabase) {
      super();
      this.realmProvider = realmUserDatabase;
   }
}
