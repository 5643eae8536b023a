/*
 * Immutable value holding whether the cardiolyse product is owned, its report count and an
 * optional purchase time, with field-by-field equality.
 */
package app.product.model;

import android.support.v4.media.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

import textutil.ToStringHelper;

public final class ProductCardiolyseData {
    public final boolean owned;
    public final int numberOfReports;
    public final Long timeOfPurchase;

    public ProductCardiolyseData(boolean owned, int numberOfReports, Long timeOfPurchase) {
        this.owned = owned;
        this.numberOfReports = numberOfReports;
        this.timeOfPurchase = timeOfPurchase;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductCardiolyseData)) {
            return false;
        }
        ProductCardiolyseData other = (ProductCardiolyseData) obj;
        if (owned != other.owned) {
            return false;
        }
        if (numberOfReports != other.numberOfReports) {
            return false;
        }
        // Two null purchase times count as equal, and a null time is unequal to any set time.
        return Intrinsics.areEqual(timeOfPurchase, other.timeOfPurchase);
    }

    @Override
    public int hashCode() {
        int ownedHash = owned ? 1 : 0;

        // For owned true, 3 reports and no purchase time: ((1*31)+3)*31 + 0 = 1054.
        int result = ((ownedHash * 31) + numberOfReports) * 31;
        Long time = timeOfPurchase;
        // A null time adds 0, the same as a time of 0L, whose hash is also 0.
        return result + (time == null ? 0 : time.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder b = StringBuilderFactory.create("ProductCardiolyseData(owned=");
        b.append(owned);
        b.append(", numberOfReports=");
        b.append(numberOfReports);
        b.append(", timeOfPurchase=");
        return ToStringHelper.appendAndClose(b, timeOfPurchase, ')');
    }
}
