/*
 * Declares only three nullable Boolean getters: E0, M and n1.
 */
package io.realm;

public interface v5_2 {
    Boolean E0();

    Boolean M();

    Boolean n1();
}
