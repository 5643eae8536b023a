/*
 * Realm transaction that loads the model class's rows with the listed ids and, for each, clears
 * its record handle's cache before writing the given timestamp.
 */
package app.realm.ops

import app.device6.RecordHandle
import io.realm.Realm
import io.realm.RealmModel

class TimestampUpdateTask constructor(val realm: Realm, val modelClass: Class<out RealmModel>?, val ids: List<String?>, val timestamp: Long) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val recordsToUpdate = realm.where(modelClass).`in`("id", ids.toTypedArray()).findAll()
        recordsToUpdate.forEach {
            // Each result must implement RecordHandle, or the cast throws ClassCastException.
            val recordHandle = (it as RealmModel) as RecordHandle
            recordHandle.clearCache()
            recordHandle.setTimestamp(timestamp)
        }
    }
}
