/*
 * Holds a name, two nullable Integers and a nullable Double as a Realm model, all four null after
 * the no-arg constructor. The full constructor attaches the proxy context before setting each
 * field through its setter. The named getters delegate to the letter getters rather than reading
 * fields, and two of them return a field under another field's name.
 */
package app.model6;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.p6_2;

public class RankedEntry implements RealmModel, p6_2 {
    public String name;
    public Integer score;
    public Integer rank;
    public Double ratio;

    public RankedEntry() {
        // Four nulls, so name, score, rank and ratio all start null.
        this(null, null, null, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RankedEntry(
            String name,
            Integer score,
            Integer rank,
            Double ratio
    ) {
        // managed proxies need their Realm context attached before any field is set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setName(name);
        setScore(score);
        setRank(rank);
        setRatio(ratio);
    }

    @Override
    public String a() {
        return name;
    }

    /**
     * b returns ratio and c returns score.
     */
    @Override
    public Double b() {
        return ratio;
    }

    @Override
    public Integer c() {
        return score;
    }

    public void setName(String value) {
        name = value;
    }

    public void setScore(Integer value) {
        score = value;
    }

    public void setRank(Integer value) {
        rank = value;
    }

    public void setRatio(Double value) {
        ratio = value;
    }

    @Override
    public Integer j() {
        return rank;
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public void d(String value) {
        this.name = value;
    }
    public void e(Integer value) {
        this.score = value;
    }
    public void f(Integer value) {
        this.rank = value;
    }
    public void g(Double value) {
        this.ratio = value;
    }

    // Getters under the names WeightRepository reads (metabolic age, pulse, visceral), through the letter
    // accessors the proxy (o6_2) overrides.
    public Integer getRank() {
        // getRank returns c(), which is the score field, while getCount returns j(), which is the
        // rank field.
        return c();
    }
    public Integer getCount() {
        return j();
    }
    /**
     * getValue returns b(), the ratio field.
     */
    public Double getValue() {
        return b();
    }
}
