package app.model6;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.r6_2;

/**
 * This holds a name plus eleven boxed Double statistics. Any of them can be null, and the
 * no-argument constructor leaves all of them null.
 */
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
        this(null, null, null, null, null, null, null, null, null, null, null, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public StatisticsSheet(
            String str,
            Double d2,
            Double d3,
            Double d4,
            Double d5,
            Double d6,
            Double d7,
            Double d8,
            Double d9,
            Double d10,
            Double d11,
            Double d12
    ) {
        // managed proxies need their Realm context attached before any field is set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The eleven values share the type Double, so only position tells them apart: min, max,
        // mean, median, q1, q3, variance, deviation, skew, kurtosis, range. A misplaced argument
        // compiles and is stored under the wrong name.
        setName(str);
        setMinimum(d2);
        setMaximum(d3);
        setMean(d4);
        setMedian(d5);
        setQ1(d6);
        setQ3(d7);
        setVariance(d8);
        setDeviation(d9);
        setSkew(d10);
        setKurtosis(d11);
        setRange(d12);
    }

    /**
     * Getter letters do not follow the constructor order. For example, f() gives minimum, k()
     * gives maximum, j() gives q1 and i() gives q3.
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

    public void setName(String str) {
        name = str;
    }

    public void setMinimum(Double d2) {
        minimum = d2;
    }

    public void setMaximum(Double d2) {
        maximum = d2;
    }

    public void setQ1(Double d2) {
        q1 = d2;
    }

    public void setQ3(Double d2) {
        q3 = d2;
    }

    public void setMean(Double d2) {
        mean = d2;
    }

    public void setMedian(Double d2) {
        median = d2;
    }

    public void setVariance(Double d2) {
        variance = d2;
    }

    public void setDeviation(Double d2) {
        deviation = d2;
    }

    public void setSkew(Double d2) {
        skew = d2;
    }

    public void setKurtosis(Double d2) {
        kurtosis = d2;
    }

    public void setRange(Double d2) {
        range = d2;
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
        return getMinimum();
    }
    public Double getFirstPercent() {
        return getMaximum();
    }
    public Double getSecondValue() {
        return getMean();
    }
    public Double getSecondPercent() {
        return getMedian();
    }
    public Double getThirdValue() {
        return getQ1();
    }
    public Double getThirdPercent() {
        return getQ3();
    }
    public Double getFourthValue() {
        return getVariance();
    }
    public Double getFourthPercent() {
        return getDeviation();
    }
    public Double getFifthValue() {
        return getSkew();
    }
    public Double getFifthPercent() {
        return getKurtosis();
    }
    public Double getScore() {
        return getRange();
    }
}
