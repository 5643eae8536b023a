/*
 * Gson-bound pair of integer id lists, one read from validReports and one from invalidReports.
 * Either list is null when its key is missing, and equals and hashCode treat both lists as values.
 */
package app.cardio.json;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ValidReportIdsJson {

    @SerializedName("validReports")
    private List<Integer> validReports;

    @SerializedName("invalidReports")
    private List<Integer> invalidReports;

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TalvoMexReportIdsJson(validReports=");
        sb.append(this.validReports);
        sb.append(", invalidReports=");
        sb.append(this.invalidReports);
        sb.append(')');
        return sb.toString();
    }

    public final List<Integer> getInvalidReports() {
        return this.invalidReports;
    }

    public final List<Integer> getValidReports() {
        return this.validReports;
    }

    /**
     * List.equals is order-sensitive, so the same ids in a different order make two instances
     * unequal. A mismatch falls back to Object identity, which is false here.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof app.cardio.json.ValidReportIdsJson)) {
                return super.equals(other);
            }

            app.cardio.json.ValidReportIdsJson obj = (app.cardio.json.ValidReportIdsJson) other;
            if (!Intrinsics.areEqual(this.validReports, obj.validReports)) {
                return super.equals(other);
            }

            if (!Intrinsics.areEqual(this.invalidReports, obj.invalidReports)) {
                return super.equals(other);
            }
        }
        return true;
    }

    /**
     * A null list hashes to zero, consistent with equals, which accepts nulls.
     */
    public int hashCode() {
        // For example, an empty validReports (List hash 1) with a null invalidReports gives 0 + 1
        // × 31 = 31.
        return (this.invalidReports == null ? 0 : this.invalidReports.hashCode())
                + ((this.validReports == null ? 0 : this.validReports.hashCode()) * 31);
    }
}
