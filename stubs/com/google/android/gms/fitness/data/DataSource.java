// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
package com.google.android.gms.fitness.data;

/** A source of fitness data of one type. */
public final class DataSource {
    private final DataType dataType;

    public DataSource(DataType dataType) {
        this.dataType = dataType;
    }

    public DataType getDataType() { return dataType; }
}
