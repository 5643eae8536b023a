/*
 * Declares four getters: a boxed Double, two Strings and a primitive double, which unlike the
 * others cannot be null.
 */
package io.realm;

public interface t4_2 {
    Double  a();
    String  b();
    String  c();
    double  n();
}
