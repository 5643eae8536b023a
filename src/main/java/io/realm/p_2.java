/*
 * A RealmSchema whose create and get return MutableRealmObjectSchema wrappers over tables of the
 * underlying shared realm.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.Locale;

public final class p_2 extends RealmSchema {
    public p_2(BaseRealm realm) {
        super(realm, null);
    }

    @Override
    public final RealmObjectSchema create(String className) {
        a(className);
        String internalName = Table.getTableNameForClass(className);
        // The limit is checked on the class name, not the mapped table name, before any table is
        // created; the message gives the limit and actual length.
        if (className.length() > Table.CLASS_NAME_MAX_LENGTH) {
            throw new IllegalArgumentException(String.format(Locale.US, "Class name is too long. Limit is %1$d characters: %2$s", Integer.valueOf(Table.CLASS_NAME_MAX_LENGTH), Integer.valueOf(className.length())));
        }
        return new MutableRealmObjectSchema(realm, this, realm.sharedRealm.createTable(internalName));
    }

    @Override
    public final RealmObjectSchema get(String className) {
        a(className);
        String tableName = Table.getTableNameForClass(className);
        // A missing table gives null rather than an exception.
        if (!realm.sharedRealm.hasTable(tableName)) {
            return null;
        }
        return new MutableRealmObjectSchema(realm, this, realm.sharedRealm.getTable(tableName));
    }
}
