/*
 * Declares thirteen getters, all with boxed return types: nine Integer, one String, two Long and
 * one Boolean.
 */
package io.realm;

public interface t2_2 {
    Integer K();
    Integer O();
    Integer V0();
    Integer X();
    String a();
    Integer a1();
    Long b();
    Long c();
    Boolean d();
    Integer l0();
    Integer n0();
    Integer s1();
    Integer y0();
}
