/*
 * Immutable description of one push item: a day number, a content resource id, an article id and a
 * MatterOfHeartsCategory. Equality, hashing and toString all cover these four fields.
 */
package app.fenlerel;

import kotlin.jvm.internal.Intrinsics;

public final class RalviRoPushData {
    public final int day;

    public final int pushContentResource;

    public final int articleId;

    public final MatterOfHeartsCategory category;

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RalviRoPushData(day=");
        sb.append(this.day);
        sb.append(", pushContentResource=");
        sb.append(this.pushContentResource);
        sb.append(", articleId=");
        sb.append(this.articleId);
        sb.append(", matterOfHeartsCategory=");
        sb.append(this.category);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The contentCode parameter is stored as articleId. Only the category is null-checked, since
     * the other three are primitives.
     */
    public RalviRoPushData(int day, int pushContentResource, int contentCode, MatterOfHeartsCategory matterOfHeartsCategory) {
        super();
        Intrinsics.checkNotNullParameter(matterOfHeartsCategory, "matterOfHeartsCategory");
        this.day = day;
        this.pushContentResource = pushContentResource;
        this.articleId = contentCode;
        this.category = matterOfHeartsCategory;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof RalviRoPushData)) return false;

        RalviRoPushData ralviRoPushData = (RalviRoPushData) obj;

        if (this.day != ralviRoPushData.day) return false;
        if (this.pushContentResource != ralviRoPushData.pushContentResource) return false;
        if (this.articleId != ralviRoPushData.articleId) return false;

        return this.category == ralviRoPushData.category;
    }

    public final int hashCode() {
        int result = this.day;
        // Fields are folded in declaration order with multiplier 31. For day 1, resource 2 and
        // article 3 this gives (1*31+2)*31+3 = 1026, and the method returns 1026*31 plus the
        // category hash. Enum hashCode is identity-based, so the result is stable only within one
        // process.
        result = (result * 31 + this.pushContentResource) * 31 + this.articleId;
        return result * 31 + this.category.hashCode();
    }
}
