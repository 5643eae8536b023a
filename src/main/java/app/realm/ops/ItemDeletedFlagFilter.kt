package app.realm.ops

import io.realm.Realm
import io.realm.RealmFieldType
import io.realm.RealmModel
import io.realm.internal.Util

class ItemDeletedFlagFilter constructor(val realm: Realm, val modelClass: Class<out RealmModel>?, val itemIdNotDeleted: List<String?>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val collection = realm.where(modelClass).`in`("id", itemIdNotDeleted.toTypedArray()).findAll()
        var fieldName: String? = "isItemDeleted"
        // The check runs on a literal, so it only matters if fieldName stops being a constant.
        require(!Util.isEmptyString(fieldName)) { "Non-empty 'fieldname' required." }
        collection.p.d()
        run {
            // Map the field name to its internal column name
            if (collection.p is Realm) {
                val className = collection.s.r.j()
                // When the mapping applies, fieldName becomes the internal column name, but the
                // error still quotes the literal the caller used.
                fieldName = collection.p.r().e(className).c[fieldName] as String?
                requireNotNull(fieldName) { String.format("Field '%s' does not exists.", "isItemDeleted") }
            }
        }
        // The column has to be a boolean field
        val type = RealmFieldType.BOOLEAN
        val name = collection.s.r.j()
        val schema = collection.p.r().c(name)
        // fieldName here is either the mapped name or the unchanged literal, depending on the
        // Realm check above.
        val fieldIndex = schema.i(fieldName)
        val fieldType = schema.c.o(fieldIndex)
        // A column of any type other than BOOLEAN is rejected before the name is used below.
        require(fieldType == type) {
            String.format(
                "The field '%s.%s' is not of the expected type. Actual: %s, Expected: %s",
                name,
                fieldName,
                fieldType,
                type
            )
        }
        collection.s.g(fieldName)

    }
}
