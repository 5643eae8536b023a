/*
 * Immutable pairing of a ScaleUser with its PregnancyData, compared field by field through
 * Intrinsics.areEqual and printed with both values. Both fields are expected to be non-null,
 * because hashCode dereferences them directly.
 */
package bodyscale.model;

import kotlin.jvm.internal.Intrinsics;

import app.weight.PregnancyData;

import device.model.ScaleUser;

public final class UpdatePregnancyTaraModel {
    public final ScaleUser scaleUser;
    public final PregnancyData pregnancyData;

    public UpdatePregnancyTaraModel(ScaleUser scaleUser, PregnancyData pregnancyData) {
        this.scaleUser = scaleUser;
        this.pregnancyData = pregnancyData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatePregnancyTaraModel)) {
            return false;
        }
        UpdatePregnancyTaraModel other = (UpdatePregnancyTaraModel) obj;
        // areEqual accepts nulls here, but a null field still makes hashCode throw, so instances
        // should always carry both values.
        if (!Intrinsics.areEqual(this.scaleUser, other.scaleUser) || !Intrinsics.areEqual(this.pregnancyData, other.pregnancyData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The scaleUser hash is weighted by 31 and the pregnancyData hash is added to it. Calling
        // hashCode on a null field throws NullPointerException.
        int scaleUserHash = this.scaleUser.hashCode() * 31;
        return this.pregnancyData.hashCode() + scaleUserHash;
    }

    @Override
    public final String toString() {
        // The prefix is a fixed literal, so output stays the same if the class is renamed.
        StringBuilder builder = new StringBuilder("BTScaleBf600UpdatePregnancyTaraModel(scaleUser=");
        builder.append(this.scaleUser);
        builder.append(", pregnancyData=");
        builder.append(this.pregnancyData);
        builder.append(')');
        return builder.toString();
    }
}
