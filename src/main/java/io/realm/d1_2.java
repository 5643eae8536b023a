/*
 * Declares read access to one string, two nullable longs, two nullable booleans and a nullable
 * integer.
 */
package io.realm;

public interface d1_2
{
    String a();

    Long b();

    Long c();

    Boolean d();

    Boolean e();

    Integer f();
}
