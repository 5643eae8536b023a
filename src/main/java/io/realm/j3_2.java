package io.realm;


/**
 * Realm accessor interface of Gauge (the generated proxy interface that the entity implements).
 */
public interface j3_2 {
    String a();
    Long b();
    Double k();
    Boolean d();
    Boolean e();
    Long c();
}
