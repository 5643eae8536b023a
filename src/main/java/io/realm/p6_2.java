package io.realm;


/**
 * Realm accessor interface of RankedEntry (the generated proxy interface that the entity implements).
 */
public interface p6_2 {
    String a();
    Double b();
    Integer c();
    Integer j();
}
