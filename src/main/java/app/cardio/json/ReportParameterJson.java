/*
 * Gson-bound value for one measured parameter: a name, a lead string, a primitive double value and
 * an optional normalized value. Equality and hashing cover all four fields, and the hash
 * reproduces Double's own hashing for value, so the two stay consistent.
 */
package app.cardio.json;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ReportParameterJson {

    @SerializedName("parameterName")
    private String parameterName;

    @SerializedName("lead")
    private String lead;

    /**
     * Primitive, so a missing key leaves 0.0, while the boxed normalizedValue below stays null
     * when absent.
     */
    @SerializedName("value")
    private double value;

    @SerializedName("normalizedValue")
    private Double normalizedValue;

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TalvoMexReportParameterJson(parameterName=");
        sb.append(this.parameterName);
        sb.append(", lead=");
        sb.append(this.lead);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", normalizedValue=");
        sb.append(this.normalizedValue);
        sb.append(')');
        return sb.toString();
    }

    public final String getLead() {
        return this.lead;
    }

    public final Double getNormalizedValue() {
        return this.normalizedValue;
    }

    public final String getParameterName() {
        return this.parameterName;
    }
    public final double getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ReportParameterJson)) {
                return super.equals(obj);
            }

            ReportParameterJson other = (ReportParameterJson) obj;

            if (!Intrinsics.areEqual(this.parameterName, other.parameterName)) {
                return super.equals(obj);
            }

            if (!Intrinsics.areEqual(this.lead, other.lead)) {
                return super.equals(obj);
            }

            // Both doubles are boxed, so this is Double.equals, which compares bit patterns: NaN
            // equals NaN and 0.0 is unequal to -0.0, unlike the == operator.
            if (!Intrinsics.areEqual((Object) this.value, (Object) other.value)) {
                return super.equals(obj);
            }

            if (Intrinsics.areEqual(this.normalizedValue, other.normalizedValue)) {
                return true;
            }

            return super.equals(obj);
        }
        return true;
    }

    public int hashCode() {

        int result = parameterName == null ? 0 : parameterName.hashCode();
        result *= 31;
        result += lead == null ? 0 : lead.hashCode();
        result *= 31;
        // This is the same fold as Double.hashCode, matching the Double.equals test above. For a
        // value of 1.0 the bits are 0x3FF0000000000000 and the folded int is 0x3FF00000.
        long bits = Double.doubleToLongBits(value);
        result += (int) (bits ^ (bits >>> 32));
        result *= 31;
        result += normalizedValue == null ? 0 : normalizedValue.hashCode();
        return result;
    }


}
