// Stand-in for Realm (io.realm): the real library's core is native Android code that does not load on a JVM; this one keeps its rows in memory.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The in-memory "file" behind every Realm opened with the same path: its tables, schema version
 * and write transaction. A cancelled transaction puts back the rows saved when it began.
 */
public final class OsSharedRealm {
    private static final Map<String, OsSharedRealm> FILES = new HashMap<>();

    private final String path;
    private final Map<String, Table> tables = new LinkedHashMap<>();
    private long schemaVersion = -1;
    private long version;
    /** The thread whose write transaction is open, or null: Realm keeps one writer per file. */
    private Thread writer;
    private Map<String, Object[]> saved;

    public static final class VersionID {
        public final long version;

        VersionID(long version) {
            this.version = version;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof VersionID && ((VersionID) other).version == version;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(version);
        }

        @Override
        public String toString() {
            return "VersionID{version=" + version + "}";
        }
    }

    private OsSharedRealm(String path) {
        this.path = path;
    }

    /** The shared state of the file at this path, made empty on first use. */
    public static OsSharedRealm getInstance(String canonicalPath) {
        synchronized (FILES) {
            return FILES.computeIfAbsent(canonicalPath, OsSharedRealm::new);
        }
    }

    /** Forgets the file at this path; false when there was none. */
    public static boolean deleteFile(String canonicalPath) {
        synchronized (FILES) {
            return FILES.remove(canonicalPath) != null;
        }
    }

    public String getPath() {
        return path;
    }

    public synchronized boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    public synchronized Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            throw new IllegalArgumentException("The class '" + Table.getClassNameForTable(name) + "' doesn't exist in this Realm.");
        }
        return table;
    }

    public synchronized Table createTable(String name) {
        if (tables.containsKey(name)) {
            throw new IllegalArgumentException("Class already exists: '" + Table.getClassNameForTable(name) + "'.");
        }
        Table table = new Table(this, name);
        tables.put(name, table);
        return table;
    }

    public synchronized Collection<Table> tables() {
        return new ArrayList<>(tables.values());
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public void setSchemaVersion(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    public VersionID getVersionID() {
        return new VersionID(version);
    }

    /** Whether the calling thread's write transaction is open (a Realm instance belongs to one thread). */
    public synchronized boolean isInTransaction() {
        return writer == Thread.currentThread();
    }

    /**
     * Opens the calling thread's write transaction. As the library's write lock does, it waits while another
     * thread's transaction on this file is open (here up to 30 s, then it fails as a second transaction would).
     */
    public synchronized void beginTransaction() {
        long end = System.currentTimeMillis() + 30_000;
        while (writer != null && writer != Thread.currentThread() && System.currentTimeMillis() < end) {
            try {
                wait(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        if (writer != null) {
            throw new IllegalStateException("The Realm is already in a write transaction for " + path);
        }
        saved = new HashMap<>();
        for (Map.Entry<String, Table> entry : tables.entrySet()) {
            Table table = entry.getValue();
            saved.put(entry.getKey(), new Object[] {table.copyRows(), table.nextObjectKey, table.columns.size()});
        }
        writer = Thread.currentThread();
    }

    public synchronized void commitTransaction() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException("Not inside a transaction.");
        }
        writer = null;
        saved = null;
        version++;
        notifyAll();
    }

    @SuppressWarnings("unchecked")
    public synchronized void cancelTransaction() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException("Not inside a transaction.");
        }
        tables.keySet().retainAll(saved.keySet());
        for (Map.Entry<String, Object[]> entry : saved.entrySet()) {
            Object[] state = entry.getValue();
            tables.get(entry.getKey()).restoreFrom((LinkedHashMap<Long, Map<Long, Object>>) state[0], (Long) state[1], (Integer) state[2]);
        }
        writer = null;
        saved = null;
        notifyAll();
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }
}
