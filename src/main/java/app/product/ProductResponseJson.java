/*
 * Top-level product response that Gson fills by reflection. It groups two optional product
 * entries, each left null when its key is absent from the JSON. Equality and hashing delegate to
 * the nested objects, so two responses match only when both entries match field for field or are
 * both null.
 */
package app.product;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ProductResponseJson {
    @SerializedName("cardiolyse")
    private ProductCardiolyseResponseJson cardiolyse;
    @SerializedName("heartMatters")
    private ProductMatterOfHeartsResponseJson heartMatters;
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProductResponseJson(cardiolyse=").append(this.cardiolyse).append(", heartMatters=").append(this.heartMatters).append(')');
        return sb.toString();
    }
    /**
     * May return null when the JSON lacks this key, so callers need a null check before reading
     * ownership or report counts.
     */
    public ProductCardiolyseResponseJson getCardiolyse() {
        return this.cardiolyse;
    }
    public ProductMatterOfHeartsResponseJson getHeartMatters() {
        return this.heartMatters;
    }
    @Override
    public boolean equals(Object other)
    {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ProductResponseJson)) {
            return false;
        }
        ProductResponseJson productResponseJson = (ProductResponseJson) other;
        if(!Intrinsics.areEqual(this.cardiolyse, productResponseJson.cardiolyse)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.heartMatters, productResponseJson.heartMatters)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode()
    {
        // Null entries count as 0. For example, both entries null give 0, and a response with only
        // heartMatters set hashes to that entry's own hash.
        int result = (this.cardiolyse == null ? 0 : this.cardiolyse.hashCode()) * 31;
        result += this.heartMatters == null ? 0 : this.heartMatters.hashCode();
        return result;
    }
}
