/*
 * Supplies a Realm list of ProductEntity records through its one query method.
 */
package app.device6;

import io.realm.RealmList;

import app.details.ProductEntity;

public interface RecordQuerySource {
    RealmList<ProductEntity> queryRecords();
}
