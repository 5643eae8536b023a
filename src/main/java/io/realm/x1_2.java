/*
 * Declares five getters whose names and types match the first five of x0_2.
 */
package io.realm;

public interface x1_2 {
    String a();

    Long b();

    Long c();

    Boolean d();

    String e();
}
