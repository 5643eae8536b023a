/*
 * Declares eight accessors, including a list of TrackRecord elements, three nullable booleans and
 * two nullable longs.
 */
package io.realm;

import app.alarm.TrackRecord;

public interface l1_2 {
    String a();
    
    Long b();
    
    Long c();
    
    Boolean d();
    
    RealmList<TrackRecord> e();
    
    Boolean f();
    
    Integer g();
    
    Boolean h();
}
