/*
 * Outgoing request body that Gson serializes from the three private fields. It holds an integer
 * product selector plus two optional payloads: one with a report count and one with a trial-day
 * count. Values are fixed at construction and there are no getters or setters. The constructor
 * does not tie the product number to which payload is filled in, so either, both or neither
 * payload may be null.
 */
package app.product;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ProductPurchaseRequestJson {
    @SerializedName("product")
    private final int product;
    @SerializedName("cardiolyse")
    private final PurchaseCardiolyseResponseJson cardiolyse;
    /**
     * The JSON key and the field use the heartMatters name, while the payload's type is the
     * trial-day holder. Gson writes the key given in SerializedName.
     */
    @SerializedName("heartMatters")
    private final PurchaseRalviRoResponseJson heartMatters;
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProductPurchaseRequestJson(product=").append(this.product).append(", cardiolyse=").append(this.cardiolyse).append(", heartMatters=").append(this.heartMatters).append(')');
        return sb.toString();
    }
    public ProductPurchaseRequestJson(int product, PurchaseCardiolyseResponseJson cardiolyse, PurchaseRalviRoResponseJson heartMatters)
    {
        super();
        // Stored as given, with no range check on the product number and no null check on either
        // payload.
        this.product = product;
        this.cardiolyse = cardiolyse;
        this.heartMatters = heartMatters;
    }
    @Override
    public boolean equals(Object other)
    {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ProductPurchaseRequestJson)) {
            return false;
        }
        ProductPurchaseRequestJson productPurchaseRequestJson = (ProductPurchaseRequestJson) other;
        if(this.product != productPurchaseRequestJson.product) {
            return false;
        }
        if(!Intrinsics.areEqual(this.cardiolyse, productPurchaseRequestJson.cardiolyse)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.heartMatters, productPurchaseRequestJson.heartMatters)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode()
    {
        // Null payloads contribute 0. For example, product 2 with both payloads null gives 2*31 =
        // 62, then 62*31 = 1922.
        int result = this.product * 31;
        PurchaseCardiolyseResponseJson cardiolyse_hash = this.cardiolyse;
        result += (cardiolyse_hash == null ? 0 : cardiolyse_hash.hashCode());
        result *= 31;
        PurchaseRalviRoResponseJson heartMatters_hash = this.heartMatters;
        result += (heartMatters_hash == null ? 0 : heartMatters_hash.hashCode());
        return result;
    }
}
