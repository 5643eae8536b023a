/*
 * Holds a name and eleven nullable Double statistics as a Realm model, all twelve fields null
 * after the no-arg constructor. The full constructor attaches the proxy context and writes each
 * field through its setter in parameter order. Letter getters a to l, named getters, and numbered
 * first-to-fifth value/percent getters all read the same fields. The numbered getters call the
 * named ones, so changing a named getter also changes its numbered alias.
 */
package app.model6;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.r6_2;

public class StatisticsSheet implements RealmModel, r6_2 {
    public String name;
    public Double minimum;
    public Double maximum;
    public Double mean;
    public Double median;
    public Double q1;
    public Double q3;
    public Double variance;
    public Double deviation;
    public Double skew;
    public Double kurtosis;
    public Double range;

    public StatisticsSheet() {
        // Twelve nulls, one per parameter, so every statistic starts unset; the context is then
        // injected twice more.
        this(null, null, null, null, null, null, null, null, null, null, null, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public StatisticsSheet(
            String name,
            Double minimum,
            Double maximum,
            Double mean,
            Double median,
            Double q1,
            Double q3,
            Double variance,
            Double deviation,
            Double skew,
            Double kurtosis,
            Double range
    ) {
        // managed proxies need their Realm context attached before any field is set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Fields are set through the setters in parameter order, with name first.
        setName(name);
        setMinimum(minimum);
        setMaximum(maximum);
        setMean(mean);
        setMedian(median);
        setQ1(q1);
        setQ3(q3);
        setVariance(variance);
        setDeviation(deviation);
        setSkew(skew);
        setKurtosis(kurtosis);
        setRange(range);
    }

    /**
     * Letter getters do not follow field order: b is range, c deviation, f minimum, h median, j
     * q1, i q3 and k maximum.
     */
    @Override
    public String a() {
        return name;
    }

    @Override
    public Double b() {
        return range;
    }

    @Override
    public Double c() {
        return deviation;
    }

    @Override
    public Double d() {
        return mean;
    }

    @Override
    public Double e() {
        return kurtosis;
    }

    @Override
    public Double f() {
        return minimum;
    }

    @Override
    public Double g() {
        return variance;
    }

    @Override
    public Double h() {
        return median;
    }

    @Override
    public Double i() {
        return q3;
    }

    @Override
    public Double j() {
        return q1;
    }

    @Override
    public Double k() {
        return maximum;
    }

    @Override
    public Double l() {
        return skew;
    }

    /**
     * Setters accept null and check nothing, so no rule keeps minimum at or below maximum, or q1
     * at or below q3.
     */
    public void setName(String value) {
        name = value;
    }

    public void setMinimum(Double value) {
        minimum = value;
    }

    public void setMaximum(Double value) {
        maximum = value;
    }

    public void setQ1(Double value) {
        q1 = value;
    }

    public void setQ3(Double value) {
        q3 = value;
    }

    public void setMean(Double value) {
        mean = value;
    }

    public void setMedian(Double value) {
        median = value;
    }

    public void setVariance(Double value) {
        variance = value;
    }

    public void setDeviation(Double value) {
        deviation = value;
    }

    public void setSkew(Double value) {
        skew = value;
    }

    public void setKurtosis(Double value) {
        kurtosis = value;
    }

    public void setRange(Double value) {
        range = value;
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public Double getMinimum() {
        return this.minimum;
    }
    public Double getMaximum() {
        return this.maximum;
    }
    public Double getMean() {
        return this.mean;
    }
    public Double getMedian() {
        return this.median;
    }
    public Double getQ1() {
        return this.q1;
    }
    public Double getQ3() {
        return this.q3;
    }
    public Double getVariance() {
        return this.variance;
    }
    public Double getDeviation() {
        return this.deviation;
    }
    public Double getSkew() {
        return this.skew;
    }
    public Double getKurtosis() {
        return this.kurtosis;
    }
    public Double getRange() {
        return this.range;
    }

    /** The name is the primary key (the proxy's id column). */
    public String getName() {
        return this.name;
    }

    // Getters under the names WeightRepository reads: fat and muscle of left arm, right arm, left leg, right leg
    // and torso, then visceral (the proxy's columns behind the accessors called here).
    public Double getFirstValue() {
        // getFirstValue and getFirstPercent pair minimum with maximum; each later pair takes the
        // next two fields in declaration order.
        return getMinimum();
    }
    public Double getFirstPercent() {
        return getMaximum();
    }
    public Double getSecondValue() {
        // Second pair: mean and median.
        return getMean();
    }
    public Double getSecondPercent() {
        return getMedian();
    }
    public Double getThirdValue() {
        // Third pair: q1 and q3.
        return getQ1();
    }
    public Double getThirdPercent() {
        return getQ3();
    }
    public Double getFourthValue() {
        // Fourth pair: variance and deviation.
        return getVariance();
    }
    public Double getFourthPercent() {
        return getDeviation();
    }
    public Double getFifthValue() {
        // Fifth pair: skew and kurtosis.
        return getSkew();
    }
    public Double getFifthPercent() {
        return getKurtosis();
    }
    public Double getScore() {
        // getScore reads range, the last field, which no numbered pair uses.
        return getRange();
    }
}
