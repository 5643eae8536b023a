/*
 * Realm transaction that soft-deletes rows: it finds the model class's rows whose id is listed and
 * sets their isItemDeleted flag to true.
 */
package app.realm.ops

import io.realm.Realm
import io.realm.RealmFieldType
import io.realm.RealmModel
import io.realm.internal.Util

class ItemDeletedFlagFilter constructor(val realm: Realm, val modelClass: Class<out RealmModel>?, val itemIdNotDeleted: List<String?>) : Realm.Transaction {
    /**
     * Queries through the realm handed to execute, not through the realm field.
     */
    override fun execute(realm: Realm) {
        val collection = realm.where(modelClass).`in`("id", itemIdNotDeleted.toTypedArray()).findAll()
        // Marks the found rows as deleted instead of removing them.
        collection.setBoolean("isItemDeleted", true)

    }
}
