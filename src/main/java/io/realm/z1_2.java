/*
 * Declares four getters, each returning a String.
 */
package io.realm;

public interface z1_2 {

    public String N0();

    public String e1();

    public String i1();

    public String j();
}
