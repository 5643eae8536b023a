// Stand-in for Realm (io.realm): the real library's core is native Android code that does not load on a JVM; this one keeps its rows in memory.
package io.realm;

/** Marks a class whose objects a Realm can store. */
public interface RealmModel {
}
