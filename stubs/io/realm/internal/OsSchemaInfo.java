// Stand-in for Realm (io.realm): the real library's core is native Android code that does not load on a JVM; this one keeps its rows in memory.
package io.realm.internal;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** The class schemas of one Realm, by class name. */
public class OsSchemaInfo {
    private final Map<String, OsObjectSchemaInfo> byName = new LinkedHashMap<>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemaInfoList) {
        for (OsObjectSchemaInfo info : objectSchemaInfoList) {
            byName.put(info.getClassName(), info);
        }
    }

    /** The schema of every table in the shared realm, with column keys. */
    public static OsSchemaInfo of(OsSharedRealm sharedRealm) {
        Map<String, OsObjectSchemaInfo> infos = new LinkedHashMap<>();
        for (Table table : sharedRealm.tables()) {
            infos.put(table.getClassName(), OsObjectSchemaInfo.of(table));
        }
        return new OsSchemaInfo(infos.values());
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        OsObjectSchemaInfo info = byName.get(className);
        if (info == null) {
            throw new IllegalArgumentException("Class '" + className + "' is not part of this schema.");
        }
        return info;
    }
}
