/*
 * Gson-bound response envelope combining a ReportInfoJson record, an integer read from
 * dateTimeUtcSeconds and an EcgJson model. The getters expose the three parts. equals and hashCode
 * walk the same three fields in the same order and defer to the nested types' own equality and
 * hashing.
 */
package app.cardio.json;

import app.health.json.EcgJson;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ReportResponseJson {

    @SerializedName("data")
    private ReportInfoJson data;

    @SerializedName("dateTimeUtcSeconds")
    private int dateTimeUtcSeconds;

    @SerializedName("model")
    private EcgJson model;

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TalvoMexReportResponseDeviceJson(data=");
        sb.append(this.data);
        sb.append(", dateTimeUtcSeconds=");
        sb.append(this.dateTimeUtcSeconds);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(')');
        return sb.toString();
    }

    public final ReportInfoJson getData() {
        return this.data;
    }


    public final int getDateTimeUtcSeconds() {
        return this.dateTimeUtcSeconds;
    }

    public final EcgJson getModel() {
        return this.model;
    }

    /**
     * A null data or model equals only another null. Any mismatch drops to Object identity, which
     * is false once the references differ.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ReportResponseJson)) {
                return super.equals(obj);
            }

            ReportResponseJson obj2 = (ReportResponseJson) obj;
            if (!Intrinsics.areEqual(this.data, obj2.data)) {
                return super.equals(obj);
            }

            if (this.dateTimeUtcSeconds != obj2.dateTimeUtcSeconds) {
                return super.equals(obj);
            }

            if (Intrinsics.areEqual(this.model, obj2.model)) {
                return true;
            }

            return super.equals(obj);
        }
        return true;
    }

    public int hashCode() {

        // data and model may be null, as equals accepts nulls.
        int result = data != null ? data.hashCode() : 0;
        // For example, with data and model null and dateTimeUtcSeconds of 5, the result is (0 × 31
        // + 5) × 31 + 0 = 155.
        result *= 31;
        result += dateTimeUtcSeconds;
        result *= 31;
        result += model != null ? model.hashCode() : 0;
        return result;
    }
}
