/*
 * Stores three strings as one Realm row with no checks on them, so any of the three may be null.
 * The no-arg constructor passes three nulls, and the three-argument one writes each value through
 * its setter. The interface getters f, b and a return first, second and third in that order, and
 * the getters below read the same fields.
 */
package app.model;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.v3_2;

/**
 * Three strings stored as one Realm row; used for recipe ingredients.
 */
public class NamedRef implements RealmModel, v3_2 {
    public String first;
    public String second;
    public String third;

    public NamedRef() {
        // Defaults are null rather than empty strings; no null check guards these parameters, so
        // null passes.
        this(null, null, null);
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    public NamedRef(String first, String second, String third) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setFirst(first);
        setSecond(second);
        setThird(third);
    }

    @Override
    public String f() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    @Override
    public String b() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    @Override
    public String a() {
        return third;
    }

    public void setThird(String third) {
        this.third = third;
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public String getThird() {
        return this.third;
    }
    public String getSecond() {
        return this.second;
    }
    public String getFirst() {
        return this.first;
    }
}
