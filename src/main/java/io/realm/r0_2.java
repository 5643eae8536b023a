/*
 * Declares three getters with no body shown: two return String and one returns Integer.
 */
package io.realm;

public interface r0_2 {
    String U();
    String a();
    Integer f();
}
