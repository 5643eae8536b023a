package io.realm;


/**
 * Realm accessor interface of Range2 (the generated proxy interface that the entity implements).
 */
public interface h3_2 {
    Boolean d();
    Float l();
    String a();
    Long b();
    Long c();
    Boolean e();
    Float m();
}
