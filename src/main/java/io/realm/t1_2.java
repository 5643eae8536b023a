/*
 * Declares five getters with boxed return types: one Boolean, one Long, one String and two Floats.
 */
package io.realm;

public interface t1_2 {
    Boolean R();
    Long Y();
    String a();
    Float l();
    Float m();
}
