/*
 * Immutable, Gson-mapped temperature goal made of an id, an enabled flag, a min and max pair, and
 * two nullable Long update values. equals compares all six fields, and hashCode mixes the same
 * six, so equal objects hash alike. getId and getGoalId return the same id, and isEnabled and
 * getEnabled return the same flag.
 */
package app.goals2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TemperatureGoalJson {

    @SerializedName("enabled")
    private final boolean enabled;

    /**
     * Read and written under the JSON key "id", although the field is named goalId.
     */
    @SerializedName("id")
    private final String goalId;

    /**
     * Nullable. A null value equals only another null and adds 0 to the hash.
     */
    @SerializedName("itemUpdate")
    private final Long itemUpdate;

    @SerializedName("max")
    private final double max;

    @SerializedName("min")
    private final double min;

    @SerializedName("syncUpdate")
    private final Long syncUpdate;

    public final String toString() {
        StringBuilder b2 = new StringBuilder("TemperatureGoalJson(id=");
        b2.append(this.goalId);
        b2.append(", enabled=");
        b2.append(this.enabled);
        b2.append(", min=");
        b2.append(this.min);
        b2.append(", max=");
        b2.append(this.max);
        b2.append(", syncUpdate=");
        b2.append(this.syncUpdate);
        b2.append(", itemUpdate=");
        return b2.append(this.itemUpdate).append(')').toString();
    }

    /**
     * Only id is checked for null. min and max are stored as given, with no ordering check between
     * them.
     */
    public TemperatureGoalJson(String id, boolean enabled, double min, double max, Long syncUpdate, Long itemUpdate) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.goalId = id;
        this.enabled = enabled;
        this.min = min;
        this.max = max;
        this.syncUpdate = syncUpdate;
        this.itemUpdate = itemUpdate;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getGoalId() {
        return this.goalId;
    }

    public final Long getItemUpdate() {
        return this.itemUpdate;
    }

    public final double getMax() {
        return this.max;
    }

    public final double getMin() {
        return this.min;
    }

    public final Long getSyncUpdate() {
        return this.syncUpdate;
    }


    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TemperatureGoalJson)) return false;
        TemperatureGoalJson that = (TemperatureGoalJson) other;
        if (!Intrinsics.areEqual(goalId, that.goalId)) return false;
        if (enabled != that.enabled) return false;
        // Boxing to Double makes this use Double.equals, so NaN equals NaN while 0.0 and -0.0
        // differ. This matches the bit-based hash below.
        if (!Intrinsics.areEqual((Object) min, that.min)) return false;
        if (!Intrinsics.areEqual((Object) max, that.max)) return false;
        if (!Intrinsics.areEqual(syncUpdate, that.syncUpdate)) return false;
        if (!Intrinsics.areEqual(itemUpdate, that.itemUpdate)) return false;
        return true;
    }

    public int hashCode() {
        int idPart = goalId.hashCode() * 31;
        boolean isEnabled = enabled;
        int enabledPart = isEnabled ? 1 : 0;
        // Calculate double-based parts
        long minBits = Double.doubleToLongBits(min);
        // Folds the 64 bits into 32 the way Double.hashCode does. For example, 1.0 has bits
        // 0x3FF0000000000000, which fold to 0x3FF00000.
        int minInt = (int) (minBits ^ (minBits >>> 32));
        long maxBits = Double.doubleToLongBits(max);
        int maxInt = (int) (maxBits ^ (maxBits >>> 32));
        // Combine all parts
        int resultParts = (idPart + enabledPart) * 31;
        resultParts += minInt;
        resultParts *= 31;
        resultParts += maxInt;
        resultParts *= 31;
        resultParts += (syncUpdate == null ? 0 : syncUpdate.hashCode());
        resultParts *= 31;
        resultParts += (itemUpdate == null ? 0 : itemUpdate.hashCode());
        return resultParts;
    }



    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getId() {
        return this.goalId;
    }
}
