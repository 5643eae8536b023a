/*
 * Immutable wrapper for a cardiolyse report count, with value equality.
 */
package app.product.model;

import android.support.v4.media.StringBuilderFactory;

import ui.layout.box.NumberFormatter;

public final class PurchaseCardiolyseData {
    public final int numberOfReports;

    public PurchaseCardiolyseData(int numberOfReports) {
        this.numberOfReports = numberOfReports;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof PurchaseCardiolyseData) ? false : this.numberOfReports == ((PurchaseCardiolyseData) obj).numberOfReports;
    }

    @Override
    public int hashCode() {
        // The count itself serves as the hash, so equal counts always hash equal;
        // ProductPurchaseData folds the same number in directly.
        return this.numberOfReports;
    }

    @Override
    public String toString() {
        StringBuilder b = StringBuilderFactory.create("PurchaseCardiolyseData(numberOfReports=");
        return NumberFormatter.appendIntAndClose(b, numberOfReports, ')');
    }
}
