/*
 * Response object that Gson fills by reflection through the implicit no-argument constructor. It
 * reports ownership of a product together with a purchase time and a start and expiry time. All
 * three times are nullable longs, so a key missing from the JSON stays null instead of becoming 0.
 * Only getters are exposed, so the rest of the code reads these values but cannot set them. equals
 * and hashCode cover all four fields.
 */
package app.product;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ProductMatterOfHeartsResponseJson {
    @SerializedName("owned")
    private boolean owned;
    @SerializedName("timeOfPurchase")
    private Long timeOfPurchase;
    /**
     * startedAt and expiresAt are stored independently. Nothing here checks that both are present
     * or that the start comes before the expiry.
     */
    @SerializedName("startedAt")
    private Long startedAt;
    @SerializedName("expiresAt")
    private Long expiresAt;
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProductMatterOfHeartsResponseJson(owned=").append(this.owned).append(", timeOfPurchase=").append(this.timeOfPurchase).append(", startedAt=").append(this.startedAt).append(", expiresAt=").append(this.expiresAt).append(')');
        return sb.toString();
    }
    public Long getExpiresAt() {
        return this.expiresAt;
    }
    public boolean isOwned() {
        return this.owned;
    }
    public Long getStartedAt() {
        return this.startedAt;
    }
    public Long getTimeOfPurchase() {
        return this.timeOfPurchase;
    }
    @Override
    public boolean equals(Object other)
    {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ProductMatterOfHeartsResponseJson)) {
            return false;
        }
        ProductMatterOfHeartsResponseJson productMatterOfHeartsResponseJson = (ProductMatterOfHeartsResponseJson) other;
        if(this.owned != productMatterOfHeartsResponseJson.owned) {
            return false;
        }
        // Boxed Longs are compared with equals, not by reference, so two timestamps parsed
        // separately match whenever their values match, even outside the small-value Long cache.
        if(!Intrinsics.areEqual(this.timeOfPurchase, productMatterOfHeartsResponseJson.timeOfPurchase)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.startedAt, productMatterOfHeartsResponseJson.startedAt)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.expiresAt, productMatterOfHeartsResponseJson.expiresAt)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode()
    {
        // For example, owned true with all three times null gives 31, then 961, then 29791. Owned
        // false with all times null gives 0.
        int boolean_hash;
        if(this.owned) {
            boolean_hash = 1;
        } else {
            boolean_hash = this.owned ? 1 : 0;
        }
        int result = boolean_hash * 31;
        Long timeOfPurchase_hash = this.timeOfPurchase;
        result += (timeOfPurchase_hash == null ? 0 : timeOfPurchase_hash.hashCode());
        result *= 31;
        Long startedAt_hash = this.startedAt;
        result += (startedAt_hash == null ? 0 : startedAt_hash.hashCode());
        result *= 31;
        Long expiresAt_hash = this.expiresAt;
        result += (expiresAt_hash == null ? 0 : expiresAt_hash.hashCode());
        return result;
    }
}
