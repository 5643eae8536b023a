/*
 * Declares two accessors, one returning a String and one returning an Integer.
 */
package io.realm;

public interface p1_2 {
    public java.lang.String b();
    public java.lang.Integer a();
}
