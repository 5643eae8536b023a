package io.realm;


/**
 * Realm accessor interface of CounterRecord (the generated proxy interface that the entity implements).
 */
public interface p5_2 {
    Long p1();
    Integer H0();
    Boolean C0();
}
