/*
 * Immutable value of four strings with value-based equality, hashing and a readable toString.
 * genderText and birthDateText may be null, while bodyHeightConverted and initials are checked at
 * construction and rejected when null.
 */
package app.goal3;

import kotlin.jvm.internal.Intrinsics;


public final class ScaleUserDifferentInfoData {
    public final String genderText;
    public final String birthDateText;
    public final String bodyHeightConverted;
    public final String initials;

    @Override
    public final int hashCode() {
        // Null fields hash as 0, and each step adds the next field's hash and multiplies by 31.
        // Example: with both nullable fields null, bodyHeightConverted "a" (97) and initials "b"
        // (98), the result is 97 * 31 + 98 = 3105.
        int result = (genderText == null ? 0 : genderText.hashCode()) * 31;
        int hashCombine = ((birthDateText == null ? 0 : birthDateText.hashCode()) + result) * 31;
        // No null check is needed here because the constructor guarantees these two fields are
        // non-null.
        int hashCombine2 = (this.bodyHeightConverted.hashCode() + hashCombine) * 31;
        return this.initials.hashCode() + hashCombine2;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ScaleUserDifferentInfoData(genderText=").append(genderText)
                .append(", birthDateText=").append(birthDateText).append(", bodyHeightConverted=")
                .append(bodyHeightConverted).append(", initials=").append(initials).append(')').toString();
    }

    public ScaleUserDifferentInfoData(String genderText, String birthDateText, String bodyHeightConverted,
            String initials) {
        Intrinsics.checkNotNullParameter(bodyHeightConverted, "bodyHeightConverted");
        Intrinsics.checkNotNullParameter(initials, "initials");
        this.genderText = genderText;
        this.birthDateText = birthDateText;
        this.bodyHeightConverted = bodyHeightConverted;
        this.initials = initials;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScaleUserDifferentInfoData)) {
            return false;
        }
        ScaleUserDifferentInfoData other = (ScaleUserDifferentInfoData) o;
        // areEqual treats two nulls as equal, which matches hashCode giving 0 for a null field.
        if (!Intrinsics.areEqual(genderText, other.genderText)) {
            return false;
        }
        if (!Intrinsics.areEqual(birthDateText, other.birthDateText)) {
            return false;
        }
        if (!Intrinsics.areEqual(bodyHeightConverted, other.bodyHeightConverted)) {
            return false;
        }
        if (!Intrinsics.areEqual(initials, other.initials)) {
            return false;
        }
        return true;
    }
}
