/*
 * Declares a single getter that returns a SelectionRecord.
 */
package io.realm;

import app.dbcache.SelectionRecord;

public interface f2_2 {
    SelectionRecord h0();
}
