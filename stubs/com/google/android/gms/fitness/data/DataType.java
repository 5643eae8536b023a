// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
// The data types and their OAuth scopes as the Fit API documents them.
package com.google.android.gms.fitness.data;

import com.google.android.gms.common.api.Scope;

public final class DataType {
    public static final DataType TYPE_ACTIVITY_SEGMENT = new DataType("com.google.activity.segment",
            "https://www.googleapis.com/auth/fitness.activity.read", "https://www.googleapis.com/auth/fitness.activity.write");
    public static final DataType TYPE_SLEEP_SEGMENT = new DataType("com.google.sleep.segment",
            "https://www.googleapis.com/auth/fitness.sleep.read", "https://www.googleapis.com/auth/fitness.sleep.write");

    private final String name;
    private final Scope readScope;
    private final Scope writeScope;

    private DataType(String name, String readScope, String writeScope) {
        this.name = name;
        this.readScope = new Scope(readScope);
        this.writeScope = new Scope(writeScope);
    }

    public String getName() { return name; }

    /** The scope a client needs to read (FitnessOptions.ACCESS_READ) or write (ACCESS_WRITE) this type. */
    public Scope getScope(int accessType) {
        return accessType == 1 ? writeScope : readScope;
    }

    @Override
    public String toString() { return name; }
}
