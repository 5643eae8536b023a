/*
 * Immutable payload holding only a report count. It serves as the cardiolyse part of a purchase
 * request and is serialized by Gson under the key numberOfReports.
 */
package app.product;

import com.google.gson.annotations.SerializedName;

public final class PurchaseCardiolyseResponseJson {
    @SerializedName("numberOfReports")
    private final int numberOfReports;
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PurchaseCardiolyseResponseJson(numberOfReports=").append(this.numberOfReports).append(')');
        return sb.toString();
    }
    public PurchaseCardiolyseResponseJson(int numberOfReports)
    {
        super();
        // Any int is accepted, including zero and negative values, since no range check is made
        // here.
        this.numberOfReports = numberOfReports;
    }
    @Override
    public boolean equals(Object other)
    {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PurchaseCardiolyseResponseJson)) {
            return false;
        }
        PurchaseCardiolyseResponseJson purchaseCardiolyseResponseJson = (PurchaseCardiolyseResponseJson) other;
        if(this.numberOfReports != purchaseCardiolyseResponseJson.numberOfReports) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode()
    {
        // The hash is the count itself, so 5 reports hash to 5 and equal counts always hash alike.
        int result = this.numberOfReports;
        return result;
    }
}
