/*
 * Gson-bound value object for one report record: an id, a time string, a numeric error code with
 * its text, a type, an integer duration and a list of per-parameter values. Each field is filled
 * from the JSON key named in its SerializedName annotation. With no setters or constructor
 * arguments, values arrive only through deserialization and are read back through the getters.
 * equals and hashCode cover all seven fields and tolerate nulls, so two records parsed from
 * identical JSON compare equal and hash alike.
 */
package app.cardio.json;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReportInfoJson {

    @SerializedName("recordId")
    private String recordId;

    @SerializedName("time")
    private String time;

  @SerializedName("errorCode")
    private int errorCode;

   @SerializedName("errorCodeString")
    private String errorCodeString;

   @SerializedName("type")
    private String type;


    @SerializedName("duration")
    private int duration;

    /**
     * Null when the key is absent; List.equals in equals compares element by element, so order
     * matters.
     */
    @SerializedName("values")
    private List<ReportParameterJson> values;


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TalvoMexReportInfoJson(recordId=");
        sb.append(this.recordId);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(", errorCodeString=");
        sb.append(this.errorCodeString);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", values=");
        sb.append(this.values);
        sb.append(')');
        return sb.toString();
    }

    public final int getDuration() {
        return this.duration;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }


    public final String getErrorCodeString() {
        return this.errorCodeString;
    }

    public final String getRecordId() {
        return this.recordId;
    }

    public final String getTime() {
        return this.time;
    }

    /**
     * Returns true for the same reference. For a non-instance or the first differing field it
     * falls back to Object.equals, which is identity and so yields false here. Strings and the
     * list go through Intrinsics.areEqual, which treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof app.cardio.json.ReportInfoJson)) {
                return super.equals(other);
            }

            app.cardio.json.ReportInfoJson obj = (app.cardio.json.ReportInfoJson) other;
            if (!Intrinsics.areEqual(this.recordId, obj.recordId)) {
                return super.equals(other);
            }

            if (!Intrinsics.areEqual(this.time, obj.time)) {
                return super.equals(other);
            }

            if (this.errorCode != obj.errorCode) {
                return super.equals(other);
            }

            if (!Intrinsics.areEqual(this.errorCodeString, obj.errorCodeString)) {
                return super.equals(other);
            }

            if (!Intrinsics.areEqual(this.type, obj.type)) {
                return super.equals(other);
            }

            if (this.duration != obj.duration) {
                return super.equals(other);
            }

            if (!Intrinsics.areEqual(this.values, obj.values)) {
                return super.equals(other);
            }
        }
        return true;
    }


    public final String getType() {
        return type;
    }

    public int hashCode() {

        int hash = recordId == null ? 0 : recordId.hashCode();
        hash *= 31;
        // A null time is hashed as the empty string, whose hash is 0, the same 0 that the other
        // null fields add.
        hash = ((time == null ? "" : time).hashCode() + hash) * 31;
        hash += errorCode;

        hash *= 31;
        hash += errorCodeString == null ? 0 : errorCodeString.hashCode();

        hash *= 31;

        hash += type == null ? 0 : type.hashCode();

        hash *= 31;
        hash += duration;

        hash *= 31;
        hash += values == null ? 0 : values.hashCode();

      return hash;
    }


    public final List<ReportParameterJson> getValues() {
        return this.values;
    }



}
