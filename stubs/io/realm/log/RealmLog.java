// Stand-in for Realm (io.realm): the real library's core is native Android code that does not load on a JVM; this one keeps its rows in memory.
package io.realm.log;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Realm's log, written to java.util.logging. */
public final class RealmLog {
    private static final Logger LOGGER = Logger.getLogger("REALM_JAVA");

    public static void warn(String message, Object... args) {
        LOGGER.log(Level.WARNING, args.length == 0 ? message : String.format(message, args));
    }
}
