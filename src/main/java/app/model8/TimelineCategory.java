/*
 * Immutable data record for one timeline entry: category id and type, formatted value, timestamp,
 * indicator colour, comment, medication, ECG badges and extra info. The constructor's last
 * argument is a bit mask that replaces selected arguments with defaults before the null checks
 * run, so callers may pass null for defaulted lists. equals and hashCode both cover every field,
 * keeping them consistent with each other, and toString lists them all.
 */
package app.model8;

import com.obbetia.healthmanager.R;

import android.text.SpannableString;

import app.ecg.EcgStatus;

import cabinet.model.MedicineData;

import kotlin.jvm.internal.Intrinsics;


import measurement.types.MeasurementCategory;

import java.util.List;



import kotlin.collections.EmptyList;

public final class TimelineCategory {
    public final String categoryId;
    public final MeasurementCategory categoryType;
    public final SpannableString valueText;
    public final long timeInMillis;
    public final Integer indicatorColorResId;
    public final String comment;
    public final List<MedicineData> medication;
    public final Integer subInfo;
    public final List<EcgStatus> ecgBadges;
    public final String valueSubInfo;
    public final Integer subInfoIconResId;
    public final boolean basedOnSeveralMeasurements;
    public final boolean hasAnalyse;

    /**
     * Folds all thirteen fields in declaration order with multiplier 31; null fields count as 0
     * and booleans as 1 or 0.
     */
    public final int hashCode() {
        int h = categoryId.hashCode();

        int h_1 = (h * 31) + categoryType.hashCode();

        int h_3 = (h_1 * 31) + (valueText == null ? 0 : valueText.hashCode());

        // Reduces the 64-bit time to 32 bits as Long.hashCode does, XORing the high half into the
        // low half before the int cast.
        long time = this.timeInMillis ^ (this.timeInMillis >>> 32);

        int h_4 = (h_3 * 31) + ((int) time);
        int h_5 = (h_4 * 31) + (indicatorColorResId == null ? 0 : indicatorColorResId.hashCode());

        int h_6 = (h_5 * 31) + (comment == null ? 0 : comment.hashCode());
        int h_7 = (h_6 * 31 + (medication == null ? 0 : medication.hashCode())) * 31;

        int h_8 = (h_7 + (subInfo == null ? 0 : subInfo.hashCode())) * 31;
        int h_9 = (h_8 + (ecgBadges == null ? 0 : ecgBadges.hashCode())) * 31;

        int h_10 = h_9 + (valueSubInfo == null ? 0 : valueSubInfo.hashCode());
        int h_11 = (h_10 * 31) + (subInfoIconResId == null ? 0 : subInfoIconResId.hashCode());

        int h_12 = (h_11 * 31) + (basedOnSeveralMeasurements ? 1 : 0);

        return (h_12 * 31) + (hasAnalyse ? 1 : 0);
    }

    public final String toString() {
        return new StringBuilder("TimelineCategory(id=").append(categoryId).append(", category=").append(categoryType).append(", value=").append((Object) valueText).append(", timeInMillis=").append(timeInMillis).append(", indicatorColorResId=").append(indicatorColorResId).append(", comment=").append(comment).append(", medication=").append(medication).append(", subInfo=").append(subInfo).append(", ecgBadges=").append(ecgBadges).append(", valueSubInfo=").append(valueSubInfo).append(", subInfoIconResId=").append(subInfoIconResId).append(", basedOnSeveralMeasurements=").append(basedOnSeveralMeasurements).append(", hasAnalyse=").append(hasAnalyse).append(')').toString();
    }

    /**
     * Bits used: 4 value text, 16 colour, 32 comment, 64 medication, 128 subInfo, 256 badges, 512
     * valueSubInfo, 1024 icon, 2048 and 4096 the two flags; bits 1, 2 and 8 are ignored, so id,
     * category and time are always taken as passed.
     */
    public TimelineCategory(String categoryId, MeasurementCategory categoryType, SpannableString valueText, long timeInMillis, Integer indicatorColorResId, String comment, List<MedicineData> medication, Integer subInfo, List<EcgStatus> ecgBadges, String valueSubInfo, Integer subInfoIconResId, boolean basedOnSeveralMeasurements, boolean hasAnalyse, int defaults) {
        // Each set bit in defaults replaces the matching argument with its default value
        SpannableString spannableString;
        int n;
        List medicationList;
        List badgeList;
        // Bit 4 gives an empty SpannableString rather than null.
        if ((defaults & 4) != 0) {
            spannableString = new SpannableString("");
        } else {
            spannableString = valueText;
        }
        // Bit 16 sets the indicator colour to R.color.primary; without it the argument, possibly
        // null, is kept.
        if ((defaults & 16) != 0) {
            n = R.color.primary;
            indicatorColorResId = n;
        }
        // Defaulted lists become Kotlin's shared read-only empty list.
        if ((defaults & 64) != 0) {
            medicationList = EmptyList.INSTANCE;
        } else {
            medicationList = medication;
        }
        if ((defaults & 256) != 0) {
            badgeList = (List) EmptyList.INSTANCE;
        } else {
            badgeList = ecgBadges;
        }
        // Checks run after the defaults are applied, so a null medication or badge list passes
        // only when its bit is set. Example: defaults 64 with a null medication stores an empty
        // list, while defaults 0 with a null medication throws.
        Intrinsics.checkNotNullParameter(categoryId, "id");
        Intrinsics.checkNotNullParameter(categoryType, "category");
        Intrinsics.checkNotNullParameter(medicationList, "medication");
        Intrinsics.checkNotNullParameter(badgeList, "ecgBadges");
        this.categoryId = categoryId;
        this.categoryType = categoryType;
        this.valueText = spannableString;
        this.timeInMillis = timeInMillis;
        this.indicatorColorResId = indicatorColorResId;

        // Defaulted strings become empty strings, while defaulted subInfo and icon become null.
        String string = (defaults & 32) != 0 ? "" : comment;
        this.comment = string;
        this.medication = (List<MedicineData>) medicationList;

        Integer n2 = (defaults & 128) != 0 ? null : subInfo;
        this.subInfo = n2;
        this.ecgBadges = (List<EcgStatus>) badgeList;

        String string2 = (defaults & 512) != 0 ? "" : valueSubInfo;

        this.valueSubInfo = string2;

        Integer n3 = (defaults & 1024) != 0 ? null : subInfoIconResId;

        this.subInfoIconResId = n3;
        // Both flags default to false.
        this.basedOnSeveralMeasurements = (defaults & 2048) != 0 ? false : basedOnSeveralMeasurements;

        this.hasAnalyse = (defaults & 4096) != 0 ? false : hasAnalyse;
    }

    /**
     * Compares the same thirteen fields as hashCode; the category type is compared by reference
     * and the value text through its own equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimelineCategory)) {
            return false;
        }
        TimelineCategory timelineCategory = (TimelineCategory) o;
        if (!Intrinsics.areEqual(categoryId, timelineCategory.categoryId)) {
            return false;
        }
        if (categoryType != timelineCategory.categoryType) {
            return false;
        }
        if (!Intrinsics.areEqual(valueText, timelineCategory.valueText)) {
            return false;
        }
        if (timeInMillis != timelineCategory.timeInMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(indicatorColorResId, timelineCategory.indicatorColorResId)) {
            return false;
        }
        if (!Intrinsics.areEqual(comment, timelineCategory.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(medication, timelineCategory.medication)) {
            return false;
        }
        if (!Intrinsics.areEqual(subInfo, timelineCategory.subInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(ecgBadges, timelineCategory.ecgBadges)) {
            return false;
        }
        if (!Intrinsics.areEqual(valueSubInfo, timelineCategory.valueSubInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(subInfoIconResId, timelineCategory.subInfoIconResId)) {
            return false;
        }
        if (basedOnSeveralMeasurements != timelineCategory.basedOnSeveralMeasurements) {
            return false;
        }
        return hasAnalyse == timelineCategory.hasAnalyse;
    }
}
