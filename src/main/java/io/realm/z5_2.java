/*
 * Declares a single getter that returns a nullable Integer.
 */
package io.realm;

public interface z5_2 {

    public Integer a();
}
