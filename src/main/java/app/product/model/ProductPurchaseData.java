/*
 * Immutable request to buy one product, optionally carrying cardiolyse report-count or
 * heart-matters trial-day details. copy builds a new instance and chooses, for each flag bit,
 * between the source's values and the given arguments.
 */
package app.product.model;

import android.support.v4.media.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ProductPurchaseData {
    public final ProductType product;
    public final PurchaseCardiolyseData cardiolyse;
    public final PurchaseRalviRoData heartMatters;

    /**
     * Both detail parts start null; a null product is rejected.
     */
    public ProductPurchaseData(ProductType product) {
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
        this.cardiolyse = null;
        this.heartMatters = null;
    }

    public ProductPurchaseData(ProductType product, PurchaseCardiolyseData purchaseCardiolyseData, PurchaseRalviRoData purchaseRalviRoData) {
        this.product = product;
        this.cardiolyse = purchaseCardiolyseData;
        this.heartMatters = purchaseRalviRoData;
    }

    // each set bit in flags keeps the matching value of the source object
    public static ProductPurchaseData copy(ProductPurchaseData data, PurchaseCardiolyseData purchaseCardiolyseData, PurchaseRalviRoData purchaseRalviRoData, int flags) {
        ProductType product;
        // Product has no argument to fall back on, so callers set bit 1. For example, flags 1
        // keeps the product and takes both details from the arguments, while flags 7 copies all
        // three from the source.
        if ((flags & 1) != 0) {
            product = data.product;
        } else {
            product = null;
        }
        if ((flags & 2) != 0) {
            purchaseCardiolyseData = data.cardiolyse;
        }
        if ((flags & 4) != 0) {
            purchaseRalviRoData = data.heartMatters;
        }
        Objects.requireNonNull(data);
        Intrinsics.checkNotNullParameter(product, "product");
        return new ProductPurchaseData(product, purchaseCardiolyseData, purchaseRalviRoData);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductPurchaseData)) {
            return false;
        }
        ProductPurchaseData other = (ProductPurchaseData) obj;
        // Enum constants are singletons, so an identity comparison is enough.
        if (product != other.product) {
            return false;
        }
        if (!Intrinsics.areEqual(cardiolyse, other.cardiolyse)) {
            return false;
        }
        return Intrinsics.areEqual(heartMatters, other.heartMatters);
    }

    @Override
    public int hashCode() {
        // Each detail part adds its int directly, which equals its own hashCode, so a null part
        // and a count of 0 hash alike; for example product hash h, 3 reports and no trial give
        // (h*31+3)*31.
        int hashCode = product.hashCode() * 31;
        PurchaseCardiolyseData cardiolyse = this.cardiolyse;
        int i = 0;
        int hashCode2 = (hashCode + (cardiolyse == null ? 0 : cardiolyse.numberOfReports)) * 31;
        PurchaseRalviRoData matterOfHearts = this.heartMatters;
        if (matterOfHearts != null) {
            i = matterOfHearts.trialDays;
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder b = StringBuilderFactory.create("ProductPurchaseData(product=");
        b.append(product);
        b.append(", cardiolyse=");
        b.append(cardiolyse);
        b.append(", heartMatters=");
        b.append(heartMatters);
        b.append(')');
        return b.toString();
    }
}
