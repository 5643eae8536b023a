/*
 * Realm transaction that finds the model class's rows whose id field is in the list and deletes
 * them all.
 */
package app.realm.ops

import io.realm.Realm
import io.realm.RealmModel

class DeleteItemsByIdTask constructor(val realm: Realm, val modelClass: Class<out RealmModel>?, val ids: List<String?>) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val results = realm.where(modelClass).`in`("id", ids.toTypedArray()).findAll()
        results.deleteAllFromRealm()
    }
}
