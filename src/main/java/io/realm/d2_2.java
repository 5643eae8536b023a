/*
 * Declares accessors for six strings, two primitive longs and one nullable integer.
 */
package io.realm;

public interface d2_2 {
    String B0();

    long G();

    Integer K0();

    long R0();

    String T();

    String a0();

    String j0();

    String k1();

    String x0();
}
