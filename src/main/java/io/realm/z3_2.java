/*
 * Declares getters for two Strings, a Measure and a Reading.
 */
package io.realm;

import app.model.Measure;
import app.model.Reading;

public interface z3_2 {

    public String a();

    public String g();

    public Measure h();

    public Reading i();
}
