/*
 * Immutable wrapper for a trial-day count, with value equality.
 */
package app.product.model;

import android.support.v4.media.StringBuilderFactory;

import ui.layout.box.NumberFormatter;

public final class PurchaseRalviRoData {
    public final int trialDays;

    public PurchaseRalviRoData(int trialDays) {
        this.trialDays = trialDays;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof PurchaseRalviRoData) ? false : this.trialDays == ((PurchaseRalviRoData) obj).trialDays;
    }

    @Override
    public int hashCode() {
        // The day count doubles as the hash, matching equals; ProductPurchaseData adds the same
        // value when hashing.
        return this.trialDays;
    }

    @Override
    public String toString() {
        StringBuilder b = StringBuilderFactory.create("PurchaseRalviRoData(trialDays=");
        return NumberFormatter.appendIntAndClose(b, trialDays, ')');
    }
}
