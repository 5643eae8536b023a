/*
 * CardioUserReportInfoData holds integer keys for the parts of a report entry, with an optional
 * subtitle and subtitle color, or an optional explanation score. The two constructors are
 * exclusive shapes: one fills subTitle and subTitleColor and leaves explanationScore null, and the
 * other fills explanationScore and leaves both subtitle fields null. equals and hashCode cover all
 * seven fields, and any null field counts as 0 in the hash.
 */
package gardavex;

import kotlin.jvm.internal.Intrinsics;

import app.settings.Priority;

public final class CardioUserReportInfoData {
    /**
     * Only the title is a primitive and so always present; every other field may be null.
     */
    public final int title;
    public final Integer subTitle;
    public final Priority subTitleColor;
    public final Integer generalInfo;
    public final Integer explanation;
    public final Integer explanationScore;
    public final Integer recommendation;

    public CardioUserReportInfoData(int title, Integer subTitle, Priority subTitleColor, Integer generalInfo, Integer explanation, Integer recommendation) {
        this.title = title;
        this.subTitle = subTitle;
        this.subTitleColor = subTitleColor;
        this.generalInfo = generalInfo;
        this.explanation = explanation;
        // In the subtitle shape the score is fixed to null, so equals can tell the two shapes
        // apart even when they share a title.
        this.explanationScore = null;
        this.recommendation = recommendation;
    }

    public CardioUserReportInfoData(int title, Integer generalInfo, Integer explanation, Integer explanationScore, Integer recommendation) {
        this.title = title;
        // In the score shape the subtitle and its color are always null.
        this.subTitle = null;
        this.subTitleColor = null;
        this.generalInfo = generalInfo;
        this.explanation = explanation;
        this.explanationScore = explanationScore;
        this.recommendation = recommendation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardioUserReportInfoData)) {
            return false;
        }
        CardioUserReportInfoData cardioUserReportInfoData = (CardioUserReportInfoData) obj;
        if (this.title != cardioUserReportInfoData.title) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, cardioUserReportInfoData.subTitle)) {
            return false;
        }
        // subTitleColor is compared with != rather than areEqual, so two colors match only when
        // they are the same reference.
        if (this.subTitleColor != cardioUserReportInfoData.subTitleColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generalInfo, cardioUserReportInfoData.generalInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.explanation, cardioUserReportInfoData.explanation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.explanationScore, cardioUserReportInfoData.explanationScore)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendation, cardioUserReportInfoData.recommendation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash (0 when null) and multiplies by 31. Example: title 1 with
        // everything else null gives 1·31⁶.
        int titleHash = this.title * 31;
        Integer subTitle = this.subTitle;
        int recommendationHash = 0;
        int hashCode = (titleHash + (subTitle == null ? 0 : subTitle.hashCode())) * 31;
        Priority priority = this.subTitleColor;
        int hashCode2 = (hashCode + (priority == null ? 0 : priority.hashCode())) * 31;
        Integer generalInfo = this.generalInfo;
        int hashCode3 = (hashCode2 + (generalInfo == null ? 0 : generalInfo.hashCode())) * 31;
        Integer explanation = this.explanation;
        int hashCode4 = (hashCode3 + (explanation == null ? 0 : explanation.hashCode())) * 31;
        Integer explanationScore = this.explanationScore;
        int hashCode5 = (hashCode4 + (explanationScore == null ? 0 : explanationScore.hashCode())) * 31;
        Integer recommendation = this.recommendation;
        if (recommendation != null) {
            recommendationHash = recommendation.hashCode();
        }
        return hashCode5 + recommendationHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TalvoMexUserReportInfoData(title=");
        sb.append(this.title);
        sb.append(", subTitle=");
        sb.append(this.subTitle);
        sb.append(", subTitleColor=");
        sb.append(this.subTitleColor);
        sb.append(", generalInfo=");
        sb.append(this.generalInfo);
        sb.append(", explanation=");
        sb.append(this.explanation);
        sb.append(", explanationScore=");
        sb.append(this.explanationScore);
        sb.append(", recommendation=");
        sb.append(this.recommendation);
        sb.append(')');
        return sb.toString();
    }
}
