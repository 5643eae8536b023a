/*
 * Holds one immutable pair of an info type and its display text, one per row of the device info
 * list. Equality and hashing use both fields, and the constructor rejects null for either.
 */
package app.goal3;

import app.model8.DeviceInfoType;

import kotlin.jvm.internal.Intrinsics;


/**
 * A data class representing a single Scale Info Item
 */
public final class ScaleInfoItem {
    public final DeviceInfoType type;
    public final String value;

    @Override
    public final String toString() {
        return new StringBuilder("ScaleAdditionalBottomSheetScreenData(type=").append(this.type)
                .append(", value=").append(this.value).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ScaleInfoItem)) {
            return false;
        }

        ScaleInfoItem sai = (ScaleInfoItem)other;

        return this.type == sai.type && Intrinsics.areEqual(this.value, sai.value);
    }

    @Override
    public final int hashCode() {
        // The hash is the type's hash times 31 plus the value's hash.
        int hashResult = this.type.hashCode() * 31;
        return hashResult + this.value.hashCode();
    }

    public ScaleInfoItem(final DeviceInfoType type,final String value) {
       Intrinsics.checkNotNullParameter(type, "type");
       Intrinsics.checkNotNullParameter(value, "value");
       this.type = type;
       this.value = value;
    }
}
