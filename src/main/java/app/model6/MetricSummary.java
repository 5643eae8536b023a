/*
 * Holds a name and four nullable Double values as a Realm model, all null after the no-arg
 * constructor. The full constructor attaches the proxy context, then writes each value through a
 * setter. Letter getters a to e and letter setters f to j read and write the same fields. The
 * named first and second getters are built on the letter getters rather than on the fields.
 */
package app.model6;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.n6_2;

public class MetricSummary implements RealmModel, n6_2 {
    public String name;
    public Double minValue;
    public Double maxValue;
    public Double average;
    public Double median;

    public MetricSummary() {
        // Five nulls, so every field starts null; the context is then injected twice more after
        // the delegated constructor's own injection.
        this(null, null, null, null, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public MetricSummary(
            String name,
            Double minValue,
            Double maxValue,
            Double average,
            Double median
    ) {
        // managed proxies need their Realm context attached before any field is set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setName(name);
        setMinValue(minValue);
        setMaxValue(maxValue);
        setAverage(average);
        setMedian(median);
    }

    @Override
    public String a() {
        return name;
    }

    /**
     * b returns maxValue and c minValue, the reverse of their parameter order.
     */
    @Override
    public Double b() {
        return maxValue;
    }

    @Override
    public Double c() {
        return minValue;
    }

    /**
     * d returns median and e average.
     */
    @Override
    public Double d() {
        return median;
    }

    @Override
    public Double e() {
        return average;
    }

    public void setName(String value) {
        name = value;
    }

    public void setAverage(Double value) {
        average = value;
    }

    public void setMedian(Double value) {
        median = value;
    }

    public void setMinValue(Double value) {
        minValue = value;
    }

    public void setMaxValue(Double value) {
        maxValue = value;
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public void f(String value) {
        this.name = value;
    }
    public void i(Double value) {
        this.minValue = value;
    }
    public void j(Double value) {
        this.maxValue = value;
    }
    public void g(Double value) {
        this.average = value;
    }
    public void h(Double value) {
        this.median = value;
    }

    // Getters under the names WeightRepository reads (upper body fat/muscle, lower body fat/muscle), through the
    // letter accessors the proxy (m6_2) overrides.
    public Double getFirstValue() {
        // getFirstValue reads c() (minValue) and getFirstPercent reads b() (maxValue), so
        // overriding those letters changes these results.
        return c();
    }
    public Double getFirstPercent() {
        return b();
    }
    public Double getSecondValue() {
        // getSecondValue reads e() (average) and getSecondPercent reads d() (median).
        return e();
    }
    public Double getSecondPercent() {
        return d();
    }
}
