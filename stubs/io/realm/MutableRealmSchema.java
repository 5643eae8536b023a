// Stand-in for Realm (io.realm): the real library's core is native Android code that does not load on a JVM; this one keeps its rows in memory.
package io.realm;

import io.realm.internal.Table;

/** The schema of a Realm: classes can be looked up and created. */
class MutableRealmSchema extends RealmSchema {
    MutableRealmSchema(BaseRealm realm) {
        super(realm);
    }

    @Override
    public RealmObjectSchema get(String className) {
        String tableName = Table.getTableNameForClass(className);
        if (!realm.sharedRealm.hasTable(tableName)) {
            return null;
        }
        return new MutableRealmObjectSchema(realm, realm.sharedRealm.getTable(tableName));
    }

    @Override
    public RealmObjectSchema create(String className) {
        if (className.length() > Table.CLASS_NAME_MAX_LENGTH) {
            throw new IllegalArgumentException("Class name is too long. Limit is " + Table.CLASS_NAME_MAX_LENGTH + " characters: " + className.length());
        }
        return new MutableRealmObjectSchema(realm, realm.sharedRealm.createTable(Table.getTableNameForClass(className)));
    }
}
