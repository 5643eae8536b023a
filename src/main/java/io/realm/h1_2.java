package io.realm;


/**
 * Realm accessor interface of ItemSummary (the generated proxy interface that the entity implements).
 */
public interface h1_2 {
    String a();
    Boolean d();
    Integer f();
    Integer g();
    Integer h();
    Long b();
    Long c();
    Boolean e();
}
