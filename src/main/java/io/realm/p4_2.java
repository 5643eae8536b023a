/*
 * Declares thirteen accessors covering strings, a long, ints and Integers, a RealmList of
 * UnitReading and a RealmList of Integer.
 */
package io.realm;

import app.cardio.UnitReading;

public interface p4_2 {
    public java.lang.String a();
    public long b();
    public int c();
    public java.lang.String d();
    public java.lang.Integer e();
    public java.lang.String f();
    public java.lang.String g();
    public int h();
    public java.lang.Integer j();
    public RealmList<UnitReading> k();
    public RealmList<Integer> l();
    public java.lang.String q();
    public java.lang.String v();
}
