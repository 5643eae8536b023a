/*
 * Holds the resources for one sync error page: four optional text resource ids and a required
 * image id. Equality and hashing compare all five, so two instances with the same ids are
 * interchangeable. The constructor takes a bit mask that nulls chosen text ids before they are
 * stored.
 */
package syncerror;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorData {
    public final Integer errorHeaderTitleResId;
    public final Integer errorTitleResId;
    public final Integer titleResId;
    public final Integer textResId;
    public final int imageResId;

    @Override
    public final String toString() {
        return new StringBuilder("ErrorData(errorHeaderTitle=").append(this.errorHeaderTitleResId).append(", errorTitle=").append(this.errorTitleResId).append(", title=").append(this.titleResId).append(", text=").append(this.textResId).append(", imageResId=").append(this.imageResId).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorData)) return false;
        ErrorData that = (ErrorData) other;
        // Intrinsics.areEqual treats two nulls as equal, so an id missing on both sides still
        // matches.
        if (!Intrinsics.areEqual(this.errorHeaderTitleResId, that.errorHeaderTitleResId)) return false;
        if (!Intrinsics.areEqual(this.errorTitleResId, that.errorTitleResId)) return false;
        if (!Intrinsics.areEqual(this.titleResId, that.titleResId)) return false;
        if (!Intrinsics.areEqual(this.textResId, that.textResId)) return false;
        return this.imageResId == that.imageResId;
    }

    @Override
    public final int hashCode() {
        // A null id hashes as 0. Each step multiplies by 31 before adding the next field, so the
        // field order affects the result.
        int h = this.errorHeaderTitleResId == null ? 0 : this.errorHeaderTitleResId.hashCode();
        h = h * 31 + (this.errorTitleResId == null ? 0 : this.errorTitleResId.hashCode());
        h = h * 31 + (this.titleResId == null ? 0 : this.titleResId.hashCode());
        h = h * 31 + (this.textResId == null ? 0 : this.textResId.hashCode());
        return h * 31 + this.imageResId;
    }

    // Bits set in the last argument replace the matching resource id with null
    public ErrorData(Integer headerResId, Integer errorTitleResId, Integer titleResId, Integer textResId, int imageResId, int length) {
        // Example: mask 9 (bits 1 and 8) nulls the header and text ids and keeps the error title
        // and title. Mask 3 nulls the header and error title, and mask 1 nulls only the header.
        // The image id is never masked.
        headerResId = (length & 1) == 0 ? headerResId : null;
        errorTitleResId = (length & 2) == 0 ? errorTitleResId : null;
        titleResId = (length & 4) == 0 ? titleResId : null;
        textResId = (length & 8) == 0 ? textResId : null;
        this.errorHeaderTitleResId = headerResId;
        this.errorTitleResId = errorTitleResId;
        this.titleResId = titleResId;
        this.textResId = textResId;
        this.imageResId = imageResId;
    }

}
