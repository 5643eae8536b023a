/*
 * A Realm model holding two integer lists, one of low values and one of high values. r4_2's a()
 * and b() and the named getters and setters all work on these two fields.
 */
package app.cardio;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.r4_2;

public class ThresholdLists implements RealmModel, r4_2 {

    public RealmList<Integer> lowValues;
    public RealmList<Integer> highValues;

    public ThresholdLists() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both lists start as null and are set through the setters, with context injection both
        // before and after.
        setLowValues(null);
        setHighValues(null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ThresholdLists(RealmList<Integer> lowValues, RealmList<Integer> highValues) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Unlike the no-arg constructor, this one assigns the fields directly rather than going
        // through the setters.
        this.lowValues = lowValues;
        this.highValues = highValues;
    }

    @Override
    public RealmList a() {
        return highValues;
    }

    @Override
    public RealmList b() {
        return lowValues;
    }

    public RealmList<Integer> getLowValues() {
        return b();
    }

    public RealmList<Integer> getHighValues() {
        return a();
    }

    public void setHighValues(RealmList<Integer> values) {
        highValues = values;
    }

    public void setLowValues(RealmList<Integer> values) {
        lowValues = values;
    }

}
