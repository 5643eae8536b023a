/*
 * Declares one no-argument void method, typed by a RealmModel subtype.
 */
package io.realm;

public interface f0_2<T extends RealmModel> {
    void a();
}
