/*
 * Declares eleven getters only, returning strings, boxed numbers and flags, and three linked cache
 * record types.
 */
package io.realm;

import app.dbcache.ConfigRecord;
import app.dbcache.DetailRecord;
import app.dbcache.LinkRecord;

/**
 * Field accessors of an installed-device record.
 */
public interface h2_2 {
    String a();

    Long b();

    Long c();

    String f();

    String I();

    DetailRecord N();

    ConfigRecord F0();

    LinkRecord O0();

    String T0();

    Long r1();

    /**
     * Boxed Boolean, so callers must handle null as well as true and false.
     */
    Boolean z0();
}
