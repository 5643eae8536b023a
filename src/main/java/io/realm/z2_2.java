/*
 * Declares getters for a String, two Longs, a Boolean, two Floats and four Measurement values.
 */
package io.realm;

import app.goal.Measurement;

public interface z2_2 {

    public Measurement P();

    public String a();

    public Long b();

    public Measurement b0();

    public Measurement b1();

    public Long c();

    public Boolean d();

    public Float d0();

    public Float j1();

    public Measurement q1();
}
