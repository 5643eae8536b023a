/*
 * Pairs the two products' ownership data into one value, with equality over both parts.
 */
package app.product.model;

import android.support.v4.media.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ProductData {
    public final ProductCardiolyseData cardiolyse;
    public final ProductMatterOfHeartsData heartMatters;

    public ProductData(ProductCardiolyseData cardiolyse, ProductMatterOfHeartsData heartMatters) {
        this.cardiolyse = cardiolyse;
        this.heartMatters = heartMatters;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductData)) {
            return false;
        }
        ProductData other = (ProductData) obj;
        // areEqual accepts null on either side and compares through equals otherwise.
        if (!Intrinsics.areEqual(cardiolyse, other.cardiolyse)) {
            return false;
        }
        return Intrinsics.areEqual(heartMatters, other.heartMatters);
    }

    @Override
    public int hashCode() {
        // Combines as cardiolyse*31 + heartMatters; for example part hashes 2 and 5 give 67.
        return heartMatters.hashCode() + (cardiolyse.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder b = StringBuilderFactory.create("ProductData(cardiolyse=");
        b.append(cardiolyse);
        b.append(", heartMatters=");
        b.append(heartMatters);
        b.append(')');
        return b.toString();
    }
}
