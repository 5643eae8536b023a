// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

/** A time interval with a name, such as one night's sleep. */
public final class Session {
    private final String name;
    private final long startTimeMillis;
    private final long endTimeMillis;

    public Session(String name, long startTimeMillis, long endTimeMillis) {
        this.name = name;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
    }

    public String getName() { return name; }
    public long getStartTime(TimeUnit timeUnit) { return timeUnit.convert(startTimeMillis, TimeUnit.MILLISECONDS); }
    public long getEndTime(TimeUnit timeUnit) { return timeUnit.convert(endTimeMillis, TimeUnit.MILLISECONDS); }

    @Override
    public String toString() { return "Session{" + name + ", " + startTimeMillis + "-" + endTimeMillis + "}"; }
}
