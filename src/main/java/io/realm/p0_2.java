/*
 * Declares three accessors, one returning a String and two returning Long.
 */
package io.realm;

public interface p0_2 {
    public java.lang.String a();
    public java.lang.Long L();
    public java.lang.Long k0();
}
