/*
 * A Realm model of one reading with a code, a unit, a primitive double value and a nullable Double
 * ratio. The constructors fill the fields through the setters after context injection. The t4_2
 * one-letter methods and the named getters at the end read the same four fields.
 */
package app.cardio;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.t4_2;

public class UnitReading implements RealmModel, t4_2 {

    public String code;
    public String unit;
    public double value;
    public Double ratio;

    public UnitReading() {
        // Defaults to a null code, unit and ratio and a value of 0.0. Because value is primitive
        // it can never be null, unlike ratio.
        this(null, null, 0.0, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public UnitReading(String code, String unit, double value, Double ratio) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setCode(code);
        setUnit(unit);
        setValue(value);
        setRatio(ratio);
    }

    @Override
    public Double a() {
        return ratio;
    }

    @Override
    public String b() {
        return unit;
    }

    @Override
    public String c() {
        return code;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setRatio(Double ratio) {
        this.ratio = ratio;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public double n() {
        return value;
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public String getParameterName() {
        // The getter names do not match the fields: parameter name is code, lead is unit and
        // normalized value is ratio.
        return this.code;
    }
    public String getLead() {
        return this.unit;
    }
    public double getValue() {
        return this.value;
    }
    public Double getNormalizedValue() {
        return this.ratio;
    }
}
