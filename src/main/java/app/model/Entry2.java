/*
 * Holds one stored record that pairs a Reading and a Measure under an id and a name, as a Realm
 * model. The four-argument constructor resolves defaults from a bit mask, then writes every field
 * through its setter. The no-arg constructor passes mask 15, so all four defaults apply. Two sets
 * of accessors reach the same four fields: the interface getters a, g, i and h, and the setters c,
 * d, e and b alongside the named setters.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.z3_2;

/**
 * A {@link Reading} and a {@link Measure} stored under an id and a name.
 */
public class Entry2 implements RealmModel, z3_2 {
    public String id;
    public String name;
    public Reading reading;
    public Measure measure;

    // Kotlin default-argument form: a set bit in mask replaces the matching value with its default.
    public Entry2(String name, Reading reading, Measure measure, int mask) {
        // The id is never taken from the caller: bit 1 gives the empty string, and that value is
        // what lets the null check on id pass.
        String id;
        if ((mask & 1) != 0) {
            id = "";
        } else {
            id = null;
        }
        if ((mask & 2) != 0) {
            name = null;
        }
        if ((mask & 4) != 0) {
            reading = null;
        }
        if ((mask & 8) != 0) {
            measure = null;
        }
        Intrinsics.checkNotNullParameter(id, "id");
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setId(id);
        setName(name);
        setReading(reading);
        setMeasure(measure);
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Entry2() {
        // Mask 15 sets bits 1, 2, 4 and 8, so id becomes empty and name, reading and measure
        // become null, whatever the arguments are.
        this(null, null, null, 15);
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    @Override
    public String a() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String g() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public Reading i() {
        return reading;
    }

    public void setReading(Reading reading) {
        this.reading = reading;
    }

    @Override
    public Measure h() {
        return measure;
    }

    public void setMeasure(Measure measure) {
        this.measure = measure;
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public void c(String value) {
        this.id = value;
    }

    public void d(String value) {
        this.name = value;
    }

    public void e(Reading value) {
        this.reading = value;
    }

    public void b(Measure value) {
        this.measure = value;
    }
}
