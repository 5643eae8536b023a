/*
 * Holds a pregnancy flag with an optional due date, conception date, expected newborn count and
 * starting weight. It is an immutable value that Gson maps to JSON through the @SerializedName
 * keys. Nothing is checked at construction, so every boxed field may be null, and equals and
 * hashCode accept null for each of them. The flag is a primitive boolean and so always has a
 * value.
 */
package app.health.json;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PregnancyJson {
    @SerializedName("pregnancyFlag")
    private final boolean pregnancyFlag;

    @SerializedName("dueDate")
    private final Long dueDate;

    @SerializedName("conceptionDate")
    private final Long conceptionDate;

    @SerializedName("numberOfExpectedNewborns")
    private final Integer numberOfExpectedNewborns;

    @SerializedName("pregnancyStartWeight")
    private final Double pregnancyStartWeight;

    /**
     * Stores the arguments as given, with no range or null checks.
     */
    public PregnancyJson(boolean pregnancyFlag, Long dueDate, Long conceptionDate, Integer numberOfExpectedNewborns, Double pregnancyStartWeight) {
        this.pregnancyFlag = pregnancyFlag;
        this.dueDate = dueDate;
        this.conceptionDate = conceptionDate;
        this.numberOfExpectedNewborns = numberOfExpectedNewborns;
        this.pregnancyStartWeight = pregnancyStartWeight;
    }

    public final Long getConceptionDate() {
        return this.conceptionDate;
    }

    public final Long getDueDate() {
        return this.dueDate;
    }

    public final boolean getPregnancyFlag() {
        return this.pregnancyFlag;
    }

    public final Integer getNumberOfExpectedNewborns() {
        return this.numberOfExpectedNewborns;
    }

    public final Double getPregnancyStartWeight() {
        return this.pregnancyStartWeight;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints the flag under the label flag= rather than its JSON key pregnancyFlag.
        sb.append("PregnancyJson(flag=");
        sb.append(this.pregnancyFlag);
        sb.append(", dueDate=");
        sb.append(this.dueDate);
        sb.append(", conceptionDate=");
        sb.append(this.conceptionDate);
        sb.append(", numberOfExpectedNewborns=");
        sb.append(this.numberOfExpectedNewborns);
        sb.append(", pregnancyStartWeight=");
        sb.append(this.pregnancyStartWeight);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PregnancyJson)) {
            return false;
        }
        PregnancyJson pregnancyJson = (PregnancyJson) other;
        // Boxed fields compare through Intrinsics.areEqual, so a null dueDate equals only another
        // null. The Double weight follows Double.equals, under which NaN equals NaN.
        if (this.pregnancyFlag != pregnancyJson.pregnancyFlag || !Intrinsics.areEqual(this.dueDate, pregnancyJson.dueDate) || !Intrinsics.areEqual(this.conceptionDate, pregnancyJson.conceptionDate) || !Intrinsics.areEqual(this.numberOfExpectedNewborns, pregnancyJson.numberOfExpectedNewborns) || !Intrinsics.areEqual(this.pregnancyStartWeight, pregnancyJson.pregnancyStartWeight)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean pregnancyFlag = this.pregnancyFlag;
        // Seeds the hash with 1 for true and 0 for false, not the 1231 and 1237 that
        // Boolean.hashCode would give.
        int i2 = pregnancyFlag ? 1 : 0;
        int i3 = i2 * 31;
        Long dueDate = this.dueDate;
        int pregnancyStartWeightHash = 0;
        int hashCode = (i3 + (dueDate == null ? 0 : dueDate.hashCode())) * 31;
        Long conceptionDate = this.conceptionDate;
        int hashCode2 = (hashCode + (conceptionDate == null ? 0 : conceptionDate.hashCode())) * 31;
        Integer numberOfExpectedNewborns = this.numberOfExpectedNewborns;
        int hashCode3 = (hashCode2 + (numberOfExpectedNewborns == null ? 0 : numberOfExpectedNewborns.hashCode())) * 31;
        Double pregnancyStartWeight = this.pregnancyStartWeight;
        if (pregnancyStartWeight != null) {
            pregnancyStartWeightHash = pregnancyStartWeight.hashCode();
        }
        // With the flag true and every other field null, the running value goes 31, 961, 29791,
        // then 923521, which is returned.
        return hashCode3 + pregnancyStartWeightHash;
    }
}
