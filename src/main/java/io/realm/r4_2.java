/*
 * Declares two integer-list getters whose signatures match the a() and b() in q4_2.
 */
package io.realm;

@SuppressWarnings("all")
public interface r4_2 {

    RealmList<Integer> a();
    RealmList<Integer> b();

}
