/*
 * Immutable, Gson-mapped water goal made of an id, an enabled flag, one double target and two
 * nullable Long update values. equals checks every field, and hashCode combines the same fields,
 * so the two stay consistent. getId and getGoalId are the same accessor, as are isEnabled and
 * getEnabled.
 */
package app.goals2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WaterGoalJson {

    @SerializedName("enabled")
    private final boolean enabled;

    @SerializedName("goal")
    private final double goal;

    /**
     * Serialized under the JSON key "id", although the field is named goalId.
     */
    @SerializedName("id")
    private final String goalId;

    @SerializedName("itemUpdate")
    private final Long itemUpdate;

    @SerializedName("syncUpdate")
    private final Long syncUpdate;


    public final String toString() {
        StringBuilder b2 = new StringBuilder("WaterGoalJson(id=");
        b2.append(this.goalId);
        b2.append(", enabled=");
        b2.append(this.enabled);
        b2.append(", goal=");
        b2.append(this.goal);
        b2.append(", syncUpdate=");
        b2.append(this.syncUpdate);
        b2.append(", itemUpdate=");
        return b2.append(this.itemUpdate).append(')').toString();
    }

    /**
     * Only id is null-checked. Both update values may be null.
     */
    public WaterGoalJson(String id, boolean enabled, double goal, Long syncUpdate, Long itemUpdate) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.goalId = id;
        this.enabled = enabled;
        this.goal = goal;
        this.syncUpdate = syncUpdate;
        this.itemUpdate = itemUpdate;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final double getGoal() {
        return this.goal;
    }

    public final String getGoalId() {
        return this.goalId;
    }

    public final Long getItemUpdate() {
        return this.itemUpdate;
    }

    public final Long getSyncUpdate() {
        return this.syncUpdate;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WaterGoalJson)) return false;
        WaterGoalJson that = (WaterGoalJson) o;
        if (!Intrinsics.areEqual(goalId, that.goalId)) return false;
        if (enabled != that.enabled) return false;
        // Boxing makes this a Double.equals comparison: NaN equals NaN, and 0.0 differs from -0.0,
        // in line with the bit-based hash.
        if (!Intrinsics.areEqual((Object) goal, that.goal)) return false;
        if (!Intrinsics.areEqual(syncUpdate, that.syncUpdate)) return false;
        if (!Intrinsics.areEqual(itemUpdate, that.itemUpdate)) return false;
        return true;
    }

    public int hashCode() {
        // Fields enter in the order id, enabled, goal, syncUpdate, itemUpdate, each after a
        // multiply by 31. For example, with enabled true, goal 0.0 (bits 0) and both updates null,
        // the result is (idHash*31+1)*29791.
        int result = goalId.hashCode();
        result = result * 31;
        boolean enb = enabled;
        result = result + (enb ? 1 : 0);

        result = result * 31;
        int i3 = result;

        long hexr = Double.doubleToLongBits(goal);
        // XOR of the high and low halves, the same as Double.hashCode.
        int hexrInt = (int) (hexr ^ (hexr >>> 32));
        i3 = i3 + hexrInt;

        i3 = i3 * 31;
        i3 = i3 + (syncUpdate == null ? 0 : syncUpdate.hashCode());
        i3 = i3 * 31;
        i3 = i3 + (itemUpdate == null ? 0 : itemUpdate.hashCode());

        return i3;
    }


    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getId() {
        return this.goalId;
    }
}
