/*
 * Response object that Gson fills by reflection through the implicit no-argument constructor. It
 * reports whether a product is owned, how many reports come with it, and an optional purchase
 * time. With no setters and no other constructor, a missing JSON key leaves owned false,
 * numberOfReports 0 and timeOfPurchase null. equals and hashCode span all three fields.
 */
package app.product;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ProductCardiolyseResponseJson {
    @SerializedName("owned")
    private boolean owned;
    @SerializedName("numberOfReports")
    private int numberOfReports;
    /**
     * Boxed, so an absent or JSON-null timestamp stays null rather than turning into 0. Callers of
     * the getter must allow for null.
     */
    @SerializedName("timeOfPurchase")
    private Long timeOfPurchase;
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProductCardiolyseResponseJson(owned=").append(this.owned).append(", numberOfReports=").append(this.numberOfReports).append(", timeOfPurchase=").append(this.timeOfPurchase).append(')');
        return sb.toString();
    }
    public int getNumberOfReports() {
        return this.numberOfReports;
    }
    public boolean isOwned() {
        return this.owned;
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
        if(!(other instanceof ProductCardiolyseResponseJson)) {
            return false;
        }
        ProductCardiolyseResponseJson productCardiolyseResponseJson = (ProductCardiolyseResponseJson) other;
        if(this.owned != productCardiolyseResponseJson.owned) {
            return false;
        }
        if(this.numberOfReports != productCardiolyseResponseJson.numberOfReports) {
            return false;
        }
        if(!Intrinsics.areEqual(this.timeOfPurchase, productCardiolyseResponseJson.timeOfPurchase)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode()
    {
        // Both branches reduce to 1 for true and 0 for false. For example, owned true,
        // numberOfReports 3 and timeOfPurchase null give (1*31 + 3)*31 = 1054.
        int boolean_hash;
        if(this.owned) {
            boolean_hash = 1;
        } else {
            boolean_hash = this.owned ? 1 : 0;
        }
        int result = (boolean_hash * 31 + this.numberOfReports) * 31;
        Long timeOfPurchase_hash = this.timeOfPurchase;
        result += (timeOfPurchase_hash == null ? 0 : timeOfPurchase_hash.hashCode());
        return result;
    }
}
