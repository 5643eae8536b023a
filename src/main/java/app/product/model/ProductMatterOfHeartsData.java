/*
 * Immutable value for the heart-matters product: an ownership flag plus optional purchase, start
 * and expiry times, compared field by field.
 */
package app.product.model;

import android.support.v4.media.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

import textutil.ToStringHelper;

public final class ProductMatterOfHeartsData {
    public final boolean owned;
    public final Long timeOfPurchase;
    public final Long startedAt;
    public final Long expiresAt;

    public ProductMatterOfHeartsData(boolean owned, Long timeOfPurchase, Long startedAt, Long expiresAt) {
        this.owned = owned;
        this.timeOfPurchase = timeOfPurchase;
        this.startedAt = startedAt;
        this.expiresAt = expiresAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductMatterOfHeartsData)) {
            return false;
        }
        ProductMatterOfHeartsData other = (ProductMatterOfHeartsData) obj;
        if (owned != other.owned) {
            return false;
        }
        // Each optional time is compared null-safely, so two unset times count as equal.
        if (!Intrinsics.areEqual(timeOfPurchase, other.timeOfPurchase)) {
            return false;
        }
        if (!Intrinsics.areEqual(startedAt, other.startedAt)) {
            return false;
        }
        return Intrinsics.areEqual(expiresAt, other.expiresAt);
    }

    @Override
    public int hashCode() {
        int ownedHash = owned ? 1 : 0;

        // Each step multiplies by 31 and then adds the next field, with null times adding 0; owned
        // true with all times null gives 31, 961, 29791, then 29791 + 0 = 29791.
        int result = ownedHash * 31;
        Long purchase = timeOfPurchase;
        // Stays 0 when expiresAt is null.
        int expiresHash = 0;
        int hashCode = (result + (purchase == null ? 0 : purchase.hashCode())) * 31;
        Long started = startedAt;
        int hashCode2 = (hashCode + (started == null ? 0 : started.hashCode())) * 31;
        Long expires = expiresAt;
        if (expires != null) {
            expiresHash = expires.hashCode();
        }
        return hashCode2 + expiresHash;
    }

    @Override
    public String toString() {
        StringBuilder b = StringBuilderFactory.create("ProductMatterOfHeartsData(owned=");
        b.append(owned);
        b.append(", timeOfPurchase=");
        b.append(timeOfPurchase);
        b.append(", startedAt=");
        b.append(startedAt);
        b.append(", expiresAt=");
        // expiresAt is the last field, so the helper call also closes the parenthesis.
        return ToStringHelper.appendAndClose(b, expiresAt, ')');
    }
}
