/*
 * Declares four getters that match, by name and type, the column readers overridden in s5_2.
 */
package io.realm;

public interface t5_2 {
    String a();
    String p0();
    Integer g1();
    String I0();
}
