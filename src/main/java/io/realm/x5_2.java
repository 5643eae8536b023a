/*
 * Declares seventeen getters: ten strings, four integers, two booleans and one long, all reference
 * types, so each can return null.
 */
package io.realm;

public interface x5_2 {
    String A();

    Integer B();

    Integer C();

    String D();

    String E();

    String H();

    Integer J0();

    String g();

    String o();

    Long p();

    Boolean q0();

    String r();

    String t();

    Boolean w();

    Integer x();

    String y();

    String z();
}
