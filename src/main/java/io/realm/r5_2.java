/*
 * Declares eighteen getters: twelve Integer, three String, two Boolean and one Long, all reference
 * types and so able to return null.
 */
package io.realm;

@SuppressWarnings("all")
public interface r5_2 {
    Integer B();
    Integer D0();
    Integer M0();
    Boolean P0();
    Integer S0();
    Integer X0();
    String a();
    Integer f0();
    Integer g();
    Integer g0();
    Integer i0();
    Integer l1();
    String o();
    Long p();
    String r();
    Integer s0();
    Boolean w0();
    Integer x();
}
