/*
 * Value pairing an item id with its measurement category, used as the per-id entry of the
 * selection that TimelineLoadTask groups by category for deletion. Both fields must be non-null
 * and are fixed after construction.
 */
package timeline2;

import measurement.types.MeasurementCategory;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineCategoryDeleteModel {
    public final String id;
    public final MeasurementCategory category;

    @Override
    public final String toString() {
        return new StringBuilder("TimelineCategoryDeleteModel(id=").append(this.id).append(", category=").append(this.category).append(')').toString();
    }

    public TimelineCategoryDeleteModel(String id, MeasurementCategory category) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(category, "category");
        this.id = id;
        this.category = category;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineCategoryDeleteModel)) {
            return false;
        }
        TimelineCategoryDeleteModel timelineCategoryDeleteModel = (TimelineCategoryDeleteModel) obj;
        if (!Intrinsics.areEqual(this.id, timelineCategoryDeleteModel.id)) {
            return false;
        }
        // The category is an enum, so comparing by identity matches equals.
        return this.category == timelineCategoryDeleteModel.category;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * id.hashCode() + category.hashCode(), built from the same two fields equals
        // compares, so equal models hash alike.
        return this.category.hashCode() + (this.id.hashCode() * 31);
    }
}
