// Stand-in for Realm (io.realm): the real library's core is native Android code that does not load on a JVM; this one keeps its rows in memory.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** One property of a class schema: name, type, flags, link target and, once bound to a table, its column key. */
public class Property {
    public static final boolean PRIMARY_KEY = true;
    public static final boolean REQUIRED = true;
    public static final boolean INDEXED = true;

    public static final int TYPE_INT = 0;
    public static final int TYPE_BOOL = 1;
    public static final int TYPE_STRING = 2;
    public static final int TYPE_FLOAT = 5;
    public static final int TYPE_DOUBLE = 6;
    public static final int TYPE_OBJECT = 7;
    public static final int TYPE_REQUIRED = 0;
    public static final int TYPE_NULLABLE = 64;
    public static final int TYPE_ARRAY = 128;

    private static final AtomicLong NEXT_PTR = new AtomicLong(1);
    static final Map<Long, Property> BY_PTR = new ConcurrentHashMap<>();

    private final String name;
    private final RealmFieldType type;
    private final boolean primaryKey;
    private final boolean indexed;
    private final boolean required;
    private final String linkedObjectName;
    private final long columnKey;

    Property(String name, RealmFieldType type, boolean primaryKey, boolean indexed, boolean required, String linkedObjectName, long columnKey) {
        this.name = name;
        this.type = type;
        this.primaryKey = primaryKey;
        this.indexed = indexed;
        this.required = required;
        this.linkedObjectName = linkedObjectName;
        this.columnKey = columnKey;
    }

    /**
     * This stub maps only the types listed here and throws for any other; the library also maps
     * types such as DATE and BINARY and their list forms.
     */
    public static int convertFromRealmFieldType(RealmFieldType fieldType, boolean isRequired) {
        int type;
        switch (fieldType) {
            case INTEGER:
                type = TYPE_INT;
                break;
            case BOOLEAN:
                type = TYPE_BOOL;
                break;
            case STRING:
                type = TYPE_STRING;
                break;
            case FLOAT:
                type = TYPE_FLOAT;
                break;
            case DOUBLE:
                type = TYPE_DOUBLE;
                break;
            case OBJECT:
                return TYPE_OBJECT | TYPE_NULLABLE;
            case LIST:
                return TYPE_OBJECT | TYPE_ARRAY;
            case INTEGER_LIST:
                type = TYPE_INT | TYPE_ARRAY;
                break;
            case STRING_LIST:
                type = TYPE_STRING | TYPE_ARRAY;
                break;
            default:
                throw new IllegalArgumentException("Unsupported filed type: '" + fieldType.name() + "'.");
        }
        return type | (isRequired ? TYPE_REQUIRED : TYPE_NULLABLE);
    }

    static RealmFieldType toFieldType(int type) {
        boolean array = (type & TYPE_ARRAY) != 0;
        switch (type & ~(TYPE_ARRAY | TYPE_NULLABLE)) {
            case TYPE_INT:
                return array ? RealmFieldType.INTEGER_LIST : RealmFieldType.INTEGER;
            case TYPE_BOOL:
                return RealmFieldType.BOOLEAN;
            case TYPE_STRING:
                return array ? RealmFieldType.STRING_LIST : RealmFieldType.STRING;
            case TYPE_FLOAT:
                return RealmFieldType.FLOAT;
            case TYPE_DOUBLE:
                return RealmFieldType.DOUBLE;
            case TYPE_OBJECT:
                return array ? RealmFieldType.LIST : RealmFieldType.OBJECT;
            default:
                throw new IllegalArgumentException("Unsupported property type " + type);
        }
    }

    static long register(Property property) {
        long ptr = NEXT_PTR.getAndIncrement();
        BY_PTR.put(ptr, property);
        return ptr;
    }

    /**
     * The returned value is a key into BY_PTR from a counter, not a pointer to native memory as in
     * the library; nativeAddProperties in OsObjectSchemaInfo resolves it through that map.
     */
    public static long nativeCreatePersistedProperty(String name, int type, boolean isPrimary, boolean isIndexed) {
        return register(new Property(name, toFieldType(type), isPrimary, isIndexed, (type & TYPE_NULLABLE) == 0, null, -1));
    }

    public static long nativeCreatePersistedLinkProperty(String name, int type, String linkedToName) {
        return register(new Property(name, toFieldType(type), false, false, false, linkedToName, -1));
    }

    public String getName() {
        return name;
    }

    public RealmFieldType getType() {
        return type;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public boolean isRequired() {
        return required;
    }

    public String getLinkedObjectName() {
        return linkedObjectName;
    }

    public long getColumnKey() {
        return columnKey;
    }
}
