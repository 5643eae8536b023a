// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
package com.google.android.gms.fitness.request;

import android.os.IBinder;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Session;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** What to delete from the Fit history: a time interval and the sources, types and sessions in it. */
public class DataDeleteRequest {
    private final long startTimeMillis;
    private final long endTimeMillis;
    private final List<DataSource> dataSources;
    private final List<DataType> dataTypes;
    private final List<Session> sessions;
    private final boolean deleteAllData;
    private final boolean deleteAllSessions;

    /** The arguments after the sessions: delete all data, delete all sessions, two service flags, the result callback. */
    public DataDeleteRequest(long startTimeMillis, long endTimeMillis, List<DataSource> dataSources, List<DataType> dataTypes,
                             List<Session> sessions, boolean deleteAllData, boolean deleteAllSessions, boolean deleteByTimeRange,
                             boolean deleteOnlyLocal, IBinder callback) {
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.dataSources = dataSources;
        this.dataTypes = dataTypes;
        this.sessions = sessions;
        this.deleteAllData = deleteAllData;
        this.deleteAllSessions = deleteAllSessions;
    }

    public long getStartTime(TimeUnit timeUnit) { return timeUnit.convert(startTimeMillis, TimeUnit.MILLISECONDS); }
    public long getEndTime(TimeUnit timeUnit) { return timeUnit.convert(endTimeMillis, TimeUnit.MILLISECONDS); }
    public List<DataSource> getDataSources() { return dataSources; }
    public List<DataType> getDataTypes() { return dataTypes; }
    public List<Session> getSessions() { return sessions; }
    public boolean deleteAllData() { return deleteAllData; }
    public boolean deleteAllSessions() { return deleteAllSessions; }
}
