// Stand-in for Realm (io.realm): the real library's core is native Android code that does not load on a JVM; this one keeps its rows in memory.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** The properties of one model class, as the proxies declare them or as a table holds them. */
public class OsObjectSchemaInfo {
    private static final AtomicLong NEXT_PTR = new AtomicLong(1);
    private static final Map<Long, OsObjectSchemaInfo> BY_PTR = new ConcurrentHashMap<>();

    public final long nativePtr;
    private final String className;
    private final List<Property> properties = new ArrayList<>();

    public OsObjectSchemaInfo(String className) {
        this.className = className;
        this.nativePtr = NEXT_PTR.getAndIncrement();
        BY_PTR.put(nativePtr, this);
    }

    /** Adds the properties made by Property.nativeCreatePersistedProperty to the schema at nativePtr. */
    public static void nativeAddProperties(long nativePtr, long[] persistedPropertyPtrs, long[] computedPropertyPtrs) {
        OsObjectSchemaInfo info = BY_PTR.get(nativePtr);
        // computedPropertyPtrs is ignored in this stub, so computed (linking-objects) properties
        // never join the schema; the library adds those as well.
        for (long ptr : persistedPropertyPtrs) {
            info.properties.add(Property.BY_PTR.get(ptr));
        }
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public String getClassName() {
        return className;
    }

    public List<Property> getProperties() {
        return Collections.unmodifiableList(properties);
    }

    public Property getProperty(String propertyName) {
        for (Property property : properties) {
            if (property.getName().equals(propertyName)) {
                return property;
            }
        }
        throw new IllegalArgumentException("Property '" + propertyName + "' cannot be found in '" + className + "'.");
    }

    public Property getPrimaryKeyProperty() {
        for (Property property : properties) {
            if (property.isPrimaryKey()) {
                return property;
            }
        }
        return null;
    }

    /** The schema of a table as it stands, each property carrying its column key. */
    static OsObjectSchemaInfo of(Table table) {
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(table.getClassName());
        for (int i = 0; i < table.columns.size(); i++) {
            Table.Column column = table.columns.get(i);
            if (!column.removed) {
                String target = column.linkTargetTable == null ? null : Table.getClassNameForTable(column.linkTargetTable);
                info.properties.add(new Property(column.name, column.type, column.primaryKey, false, !column.nullable, target, i));
            }
        }
        return info;
    }

    public static final class Builder {
        private final OsObjectSchemaInfo info;

        /**
         * persistedPropertyCapacity is ignored in this stub; the library's builder sizes its
         * property arrays with it.
         */
        public Builder(String className, int persistedPropertyCapacity) {
            this.info = new OsObjectSchemaInfo(className);
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            info.properties.add(new Property(name, type, isPrimaryKey, isIndexed, isRequired, null, -1));
            return this;
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            info.properties.add(new Property(name, type, false, false, false, linkedClassName, -1));
            return this;
        }

        public Builder addPersistedValueListProperty(String name, RealmFieldType type) {
            info.properties.add(new Property(name, type, false, false, false, null, -1));
            return this;
        }

        public OsObjectSchemaInfo build() {
            return info;
        }
    }
}
