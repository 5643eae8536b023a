// Stand-in for Realm (io.realm): the real library's core is native Android code that does not load on a JVM; this one keeps its rows in memory.
package io.realm;

/** Options of copyToRealm and copyToRealmOrUpdate; the stand-in writes every value in any case. */
public enum ImportFlag {
}
