/*
 * Declares accessors for a nullable double and a nullable integer.
 */
package io.realm;

public interface d6_2
{
    Double a();

    Integer e();
}
