/*
 * Declares accessors for one string, two nullable longs, two nullable booleans and one nullable
 * integer.
 */
package io.realm;

public interface d3_2 {
    String a();

    Long b();

    Long c();

    Boolean d();

    Boolean e();

    Integer n();
}
