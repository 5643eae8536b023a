// Stand-in for Realm (io.realm): the real library's core is native Android code that does not load on a JVM; this one keeps its rows in memory.
package io.realm.internal;

import io.realm.RealmFieldType;

/** Put in place of the row of a deleted object: every access fails. */
public enum InvalidRow implements Row {
    /**
     * The library's Row also declares date, binary and column-count accessors. This stub's Row
     * does not, so this row has no such methods to throw from.
     */
    INSTANCE;

    private static RuntimeException invalid() {
        return new IllegalStateException("Object is no longer managed by Realm. Has it been deleted?");
    }

    @Override
    public long getObjectKey() {
        throw invalid();
    }

    @Override
    public Table getTable() {
        throw invalid();
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public long getColumnKey(String columnName) {
        throw invalid();
    }

    @Override
    public RealmFieldType getColumnType(long columnKey) {
        throw invalid();
    }

    @Override
    public boolean isNull(long columnKey) {
        throw invalid();
    }

    @Override
    public boolean isNullLink(long columnKey) {
        throw invalid();
    }

    @Override
    public long getLong(long columnKey) {
        throw invalid();
    }

    @Override
    public boolean getBoolean(long columnKey) {
        throw invalid();
    }

    @Override
    public float getFloat(long columnKey) {
        throw invalid();
    }

    @Override
    public double getDouble(long columnKey) {
        throw invalid();
    }

    @Override
    public String getString(long columnKey) {
        throw invalid();
    }

    @Override
    public long getLink(long columnKey) {
        throw invalid();
    }

    @Override
    public OsList getModelList(long columnKey) {
        throw invalid();
    }

    @Override
    public OsList getValueList(long columnKey, RealmFieldType fieldType) {
        throw invalid();
    }

    @Override
    public void setLong(long columnKey, long value) {
        throw invalid();
    }

    @Override
    public void setBoolean(long columnKey, boolean value) {
        throw invalid();
    }

    @Override
    public void setFloat(long columnKey, float value) {
        throw invalid();
    }

    @Override
    public void setDouble(long columnKey, double value) {
        throw invalid();
    }

    @Override
    public void setString(long columnKey, String value) {
        throw invalid();
    }

    @Override
    public void setNull(long columnKey) {
        throw invalid();
    }

    @Override
    public void setLink(long columnKey, long value) {
        throw invalid();
    }

    @Override
    public void nullifyLink(long columnKey) {
        throw invalid();
    }
}
