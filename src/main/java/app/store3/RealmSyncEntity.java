/*
 * Joins CategoryModel with Realm's RealmModel marker into one entity type.
 */
package app.store3;

import io.realm.RealmModel;
import app.fenlerel.CategoryModel;

public interface RealmSyncEntity<T>
        extends CategoryModel<T>, RealmModel {
}
