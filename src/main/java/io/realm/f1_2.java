/*
 * Declares nine getters returning a String, Longs, Booleans and Integers.
 */
package io.realm;

public interface f1_2 {
    String a();

    Long b();

    Long c();

    Boolean d();

    Boolean e();

    Integer f();

    Integer g();

    Integer h();

    Boolean j();
}
