/*
 * Declares getters for a String, two Longs, two Booleans and a Coordinates list.
 */
package io.realm;

import app.goal.Coordinates;

public interface v2_2 {
    String a();

    Long b();

    Long c();

    RealmList<Coordinates> c0();

    Boolean d();

    Boolean e();
}
