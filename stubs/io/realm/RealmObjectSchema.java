// Stand-in for Realm (io.realm): the real library's core is native Android code that does not load on a JVM; this one keeps its rows in memory.
package io.realm;

import io.realm.internal.Table;

import java.util.Arrays;
import java.util.List;

/** The fields of one class, changed by migrations. */
public abstract class RealmObjectSchema {
    final BaseRealm realm;
    final Table table;

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    RealmObjectSchema(BaseRealm realm, Table table) {
        this.realm = realm;
        this.table = table;
    }

    public String getClassName() {
        return table.getClassName();
    }

    private static RealmFieldType typeOf(Class<?> fieldType) {
        if (fieldType == String.class) {
            return RealmFieldType.STRING;
        } else if (fieldType == Integer.class || fieldType == int.class || fieldType == Long.class || fieldType == long.class
                || fieldType == Short.class || fieldType == short.class || fieldType == Byte.class || fieldType == byte.class) {
            return RealmFieldType.INTEGER;
        } else if (fieldType == Boolean.class || fieldType == boolean.class) {
            return RealmFieldType.BOOLEAN;
        } else if (fieldType == Float.class || fieldType == float.class) {
            return RealmFieldType.FLOAT;
        } else if (fieldType == Double.class || fieldType == double.class) {
            return RealmFieldType.DOUBLE;
        }
        // Date, byte[] and the other types the library's addField also accepts end in this
        // exception here.
        throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldType);
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        List<FieldAttribute> list = Arrays.asList(attributes);
        boolean required = fieldType.isPrimitive() || list.contains(FieldAttribute.REQUIRED) || list.contains(FieldAttribute.PRIMARY_KEY) && fieldType == String.class;
        long columnKey = table.addColumn(typeOf(fieldType), fieldName, !required);
        if (list.contains(FieldAttribute.PRIMARY_KEY)) {
            table.setPrimaryKeyColumn(columnKey);
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        table.addColumnLink(RealmFieldType.OBJECT, fieldName, objectSchema.table);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        table.addColumnLink(RealmFieldType.LIST, fieldName, objectSchema.table);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        // Every element type other than String, Boolean and Double included, gets an integer list
        // here, where the library makes a list of that type.
        RealmFieldType type = typeOf(primitiveType) == RealmFieldType.STRING ? RealmFieldType.STRING_LIST : RealmFieldType.INTEGER_LIST;
        table.addColumn(type, fieldName, true);
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        long columnKey = table.getColumnKey(fieldName);
        if (columnKey == Table.NO_MATCH) {
            throw new IllegalArgumentException(String.format("Field name doesn't exist on object '%s': %s", getClassName(), fieldName));
        }
        // No check is made for a primary key already on the class; the library's addPrimaryKey
        // throws IllegalStateException in that case.
        table.setPrimaryKeyColumn(columnKey);
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        if (function != null) {
            for (long objectKey : table.getObjectKeys()) {
                function.apply(new DynamicRealmObject(realm, table.getUncheckedRow(objectKey)));
            }
        }
        return this;
    }

    private long columnKeyOf(String fieldName) {
        long columnKey = table.getColumnKey(fieldName);
        if (columnKey == Table.NO_MATCH) {
            throw new IllegalArgumentException(String.format("Field name doesn't exist on object '%s': %s", getClassName(), fieldName));
        }
        return columnKey;
    }

    /** Indexes only speed up queries in the real library; the in-memory rows need none. */
    public RealmObjectSchema addIndex(String fieldName) {
        columnKeyOf(fieldName);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        table.removeColumn(columnKeyOf(fieldName));
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        if (table.getColumnKey(newFieldName) != Table.NO_MATCH) {
            throw new IllegalArgumentException("Field already exists in '" + getClassName() + "': " + newFieldName);
        }
        table.renameColumn(columnKeyOf(currentFieldName), newFieldName);
        return this;
    }
}
