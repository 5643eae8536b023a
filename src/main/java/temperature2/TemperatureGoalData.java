/*
 * TemperatureGoalData is a temperature goal with an enabled flag, a min/max range, an id and
 * replaceable sync info. It acts as a MeasurementGoalSource: the label comes from id, and the sync
 * info is both readable and settable through the target accessors. equals and hashCode read
 * isEnabled, min, max, id and syncInfo, so replacing the sync info changes both.
 */
package temperature2;

import kotlin.jvm.internal.Intrinsics;

import app.measurement.goal.MeasurementGoalSource;

import app.sync.SyncInfoData;

public final class TemperatureGoalData implements MeasurementGoalSource {
    public final boolean isEnabled;
    /**
     * Set to the same value as isEnabled in the constructor; equals and hashCode read only
     * isEnabled.
     */
    public final boolean enabled;
    public final float max;
    public final float min;
    public final String id;
    /**
     * The only mutable field, changed through setTarget; an instance stored in a hash-based
     * collection must not have its target replaced while it is there.
     */
    public SyncInfoData syncInfo;

    public TemperatureGoalData(boolean isEnabled, float min, float max, String id, SyncInfoData syncInfo) {
        // id and syncInfo must be non-null here, which hashCode depends on, since it dereferences
        // both without a guard.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(syncInfo, "syncInfo");
        this.isEnabled = isEnabled;
        this.enabled = isEnabled;
        this.min = min;
        this.max = max;
        this.id = id;
        this.syncInfo = syncInfo;
    }

    @Override // app.measurement.goal.MeasurementGoalSource
    public final String getLabel() {
        return this.id;
    }

    @Override // app.measurement.goal.MeasurementGoalSource
    public final SyncInfoData getTarget() {
        return this.syncInfo;
    }

    @Override // app.measurement.goal.MeasurementGoalSource
    public final void setTarget(SyncInfoData syncInfo) {
        this.syncInfo = syncInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemperatureGoalData)) {
            return false;
        }
        TemperatureGoalData temperatureGoalData = (TemperatureGoalData) obj;
        if (this.isEnabled != temperatureGoalData.isEnabled) {
            return false;
        }
        // Comparing boxed Floats follows Float.equals: two NaN values are equal, and 0.0f and
        // -0.0f are not.
        if (!Intrinsics.areEqual(Float.valueOf(this.min), Float.valueOf(temperatureGoalData.min))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.max), Float.valueOf(temperatureGoalData.max))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, temperatureGoalData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.syncInfo, temperatureGoalData.syncInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int enabled = this.isEnabled ? 1 : 0;
        // Same fields as equals, folded with multiplier 31 and Float.hashCode, so its treatment of
        // NaN and signed zero matches equals.
        return this.syncInfo.hashCode() + (this.id.hashCode() + (((enabled * 31) + Float.hashCode(this.min)) * 31 + Float.hashCode(this.max)) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TemperatureGoalData(isEnabled=");
        sb.append(this.isEnabled);
        sb.append(", min=");
        sb.append(this.min);
        sb.append(", max=");
        sb.append(this.max);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", syncInfo=");
        sb.append(this.syncInfo);
        sb.append(')');
        return sb.toString();
    }
}
