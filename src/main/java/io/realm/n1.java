/*
 * Declares five accessors: a String, two Longs, a Boolean and a TrackRecord RealmList.
 */
package io.realm;

import app.alarm.TrackRecord;

public interface n1 {

    public String a();

    public Long b();

    public Long c();

    public Boolean d();

    public RealmList<TrackRecord> e();
}
