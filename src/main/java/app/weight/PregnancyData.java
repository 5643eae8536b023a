/*
 * Immutable record of pregnancy details: an on/off flag, due and conception times as nullable
 * longs, an expected newborn count and a start weight. isValid decides whether the record is
 * usable by requiring the flag together with a positive conception time and a positive start
 * weight. The remaining methods are value-based equals, hashCode and toString over all five
 * fields.
 */
package app.weight;

import kotlin.jvm.internal.Intrinsics;

public final class PregnancyData {
    public final boolean flag;
    public final Long dueDate;
    public final Long conceptionDate;
    public final Integer numberOfExpectedNewborns;
    public final Double pregnancyStartWeight;

    public String toString() {
        return "PregnancyData(flag=" + this.flag + ", dueDate=" + this.dueDate + ", conceptionDate=" + this.conceptionDate + ", numberOfExpectedNewborns=" + this.numberOfExpectedNewborns + ", pregnancyStartWeight=" + this.pregnancyStartWeight + ')';
    }

    public PregnancyData() {
        // The default has the flag off and every optional field null, so isValid returns false for
        // it.
        this(false, null, null, null, null);
    }

    public PregnancyData(final boolean flag, final Long dueDate, final Long conceptionDate, final Integer numberOfExpectedNewborns, final Double pregnancyStartWeight) {
        this.flag = flag;
        this.dueDate = dueDate;
        this.conceptionDate = conceptionDate;
        this.numberOfExpectedNewborns = numberOfExpectedNewborns;
        this.pregnancyStartWeight = pregnancyStartWeight;
    }

    public final boolean isValid() {
        // Each null check comes before its comparison, so && stops before a null would be unboxed.
        // dueDate and numberOfExpectedNewborns are not checked. Example: flag true, conceptionDate
        // 0 and weight 60.0 is invalid, while conceptionDate 1 makes it valid. A NaN weight fails
        // the > 0.0 test.
        if (this.flag && this.conceptionDate != null && this.conceptionDate > 0L && this.pregnancyStartWeight != null && this.pregnancyStartWeight > 0.0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof PregnancyData) {
                final PregnancyData pregnancyData;
                if (this.flag != (pregnancyData = (PregnancyData)o).flag) {
                    return false;
                }
                // Nullable fields compare through Intrinsics.areEqual, under which two nulls are
                // equal.
                if (!Intrinsics.areEqual(this.dueDate, pregnancyData.dueDate)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.conceptionDate, pregnancyData.conceptionDate)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.numberOfExpectedNewborns, pregnancyData.numberOfExpectedNewborns)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.pregnancyStartWeight, pregnancyData.pregnancyStartWeight)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five fields in declaration order, multiplying by 31 before each new term and
        // counting null as 0. Example: the default instance hashes to 0, and flag true with every
        // other field null gives 31^4 = 923521.
        int flag = (this.flag ? 1 : 0);
        if (flag != 0) {
            flag = 1;
        }
        final int n2 = flag * 31;
        final Long dueDate = this.dueDate;
        int hashCode2;
        if (dueDate == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = dueDate.hashCode();
        }
        final int n3 = (n2 + hashCode2) * 31;
        final Long conceptionDate = this.conceptionDate;
        int hashCode3;
        if (conceptionDate == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = conceptionDate.hashCode();
        }
        final int n4 = (n3 + hashCode3) * 31;
        final Integer numberOfExpectedNewborns = this.numberOfExpectedNewborns;
        int hashCode4;
        if (numberOfExpectedNewborns == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = numberOfExpectedNewborns.hashCode();
        }
        final int n5 = (n4 + hashCode4) * 31;
        final Double pregnancyStartWeight = this.pregnancyStartWeight;
        int hashCode5;
        if (pregnancyStartWeight != null) {
            hashCode5 = pregnancyStartWeight.hashCode();
        }
        else {
            hashCode5 = 0;
        }
        return n5 + hashCode5;
    }
}
