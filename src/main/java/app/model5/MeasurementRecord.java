/*
 * Realm model pairing a nullable Integer code with a nullable Double ratio; e() and getScore read
 * the code, while a() and getRatio read the ratio.
 */
package app.model5;

import io.realm.RealmModel;
import io.realm.d6_2;

public class MeasurementRecord implements RealmModel,
        d6_2 {

    public Integer code;

    public Double ratio;

    public MeasurementRecord() {    // 无参构造函数
        // Delegates so the proxy context is injected once and both fields start as null.
        this(null, null);
    }

    public MeasurementRecord(Integer code, Double ratio) {    // 构造函数
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        setCode(code);
        setRatio(ratio);
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    @Override
    public Integer e() {
        return code;
    }

    public void setRatio(Double ratio) {
        this.ratio = ratio;
    }

    @Override
    public Double a() {
        return ratio;
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public Double getRatio() {
        return this.ratio;
    }
    /**
     * Returns the code field, the same value e() gives.
     */
    public Integer getScore() {
        return this.code;
    }
}
