/*
 * Immutable payload holding a single trial-day count. It serves as the heartMatters part of a
 * purchase request and is serialized by Gson under the key trialDays.
 */
package app.product;

import com.google.gson.annotations.SerializedName;

public final class PurchaseRalviRoResponseJson {
    @SerializedName("trialDays")
    private final int trialDays;
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PurchaseRalviRoResponseJson(trialDays=").append(this.trialDays).append(')');
        return sb.toString();
    }
    public PurchaseRalviRoResponseJson(int trialDays)
    {
        super();
        // Stored without validation, so zero or negative day counts pass through unchanged.
        this.trialDays = trialDays;
    }
    @Override
    public boolean equals(Object other)
    {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PurchaseRalviRoResponseJson)) {
            return false;
        }
        PurchaseRalviRoResponseJson purchaseRalviRoResponseJson = (PurchaseRalviRoResponseJson) other;
        if(this.trialDays != purchaseRalviRoResponseJson.trialDays) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode()
    {
        // The hash equals trialDays, so 14 days hashes to 14, consistent with the single-field
        // equals.
        int result = this.trialDays;
        return result;
    }
}
