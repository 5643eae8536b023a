/*
 * Abstract base converting Data to a Realm entity and back, naming the entity class and keeping
 * the UserRealmProvider through its superclass.
 */
package app.realmdb;

import io.realm.RealmModel;

/**
 * Base class → mapowanie Data ↔ RealmModel
 */
public abstract class RealmEntityMapper<Data, Entity extends RealmModel> extends RealmUserDatabaseBase {

   public RealmEntityMapper(UserRealmProvider realmUserDatabase) {
      super(realmUserDatabase);
   }

   public abstract Data toData(Entity entity);

   public abstract Entity toEntity(Data data);

   public abstract Class<Entity> getEntityClass();
}
