/*
 * Declares six getters returning one String, two Long and three Boolean values.
 */
package io.realm;

@SuppressWarnings("all")
public interface r2_2 {
    String a();
    Long b();
    Long c();
    Boolean d();
    Boolean e();
    Boolean f();
}
