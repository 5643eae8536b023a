/*
 * Immutable, Gson-mapped weight goal made of a start weight and a target as floats, an int tempo,
 * an id, two primitive long update values and an enabled flag. equals compares all seven fields,
 * and hashCode mixes the same seven in constructor order. getId mirrors getGoalId, and isEnabled
 * mirrors getEnabled.
 */
package app.goals2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;


/**
 * DTO: Weight goal
 */
public final class WeightGoalJson {

    @SerializedName("enabled")
    private final boolean enabled;

    @SerializedName("goal")
    private final float goal;

    @SerializedName("id")
    private final String goalId;

    /**
     * A primitive long, so unlike the temperature and water goals, this value can never be null.
     */
    @SerializedName("itemUpdate")
    private final long itemUpdate;

    @SerializedName("startWeight")
    private final float startWeight;

    @SerializedName("syncUpdate")
    private final long syncUpdate;

    @SerializedName("tempo")
    private final int tempo;

    public int hashCode() {
        // Order is startWeight, goal, tempo, id, syncUpdate, itemUpdate, enabled, multiplying by
        // 31 between steps. For example, startWeight 0 and goal 0 (bits 0) with tempo 2 give
        // tempoPart 62, and the id then adds as (idHash+62)*31.
        int startWeightPart = Float.floatToIntBits(this.startWeight) * 31;
        int tempoPart = ((startWeightPart + Float.floatToIntBits(this.goal)) * 31 + this.tempo) * 31;
        int goalIdPart = (this.goalId.hashCode() + tempoPart) * 31;
        long syncUpdate = this.syncUpdate;
        long itemUpdate = this.itemUpdate;
        int enabledPart = this.enabled ? 1 : 0;
        // Each long is folded as Long.hashCode does, by XOR of its high and low 32 bits; a
        // syncUpdate of 1 contributes 1. enabled is added last, as 1 or 0.
        return ((goalIdPart + (int) (syncUpdate ^ syncUpdate >>> 32)) * 31 + (int) (itemUpdate ^ itemUpdate >>> 32)) * 31 + enabledPart;
    }

    public String toString() {
        StringBuilder b2 = new StringBuilder("WeightGoalJson(startWeight=");
        b2.append(this.startWeight);
        b2.append(", goal=");
        b2.append(this.goal);
        b2.append(", tempo=");
        b2.append(this.tempo);
        b2.append(", id=");
        b2.append(this.goalId);
        b2.append(", syncUpdate=");
        b2.append(this.syncUpdate);
        b2.append(", itemUpdate=");
        b2.append(this.itemUpdate);
        b2.append(", enabled=");
        return b2.append(this.enabled).append(')').toString();
    }

    /**
     * Only id is null-checked. Weights and tempo are stored as given, with no range check.
     */
    public WeightGoalJson(float startWeight, float goal, int tempo, String id, long syncUpdate, long itemUpdate, boolean enabled) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.startWeight = startWeight;
        this.goal = goal;
        this.tempo = tempo;
        this.goalId = id;
        this.syncUpdate = syncUpdate;
        this.itemUpdate = itemUpdate;
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final float getGoal() {
        return this.goal;
    }

    public final String getGoalId() {
        return this.goalId;
    }

    public final long getItemUpdate() {
        return this.itemUpdate;
    }

    public final float getStartWeight() {
        return this.startWeight;
    }

    public final long getSyncUpdate() {
        return this.syncUpdate;
    }

    public final int getTempo() {
        return this.tempo;
    }


    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WeightGoalJson)) return false;
        WeightGoalJson that = (WeightGoalJson) o;
        // Boxing to Float uses Float.equals, which compares bit patterns. So NaN equals NaN and
        // 0.0f differs from -0.0f, as floatToIntBits does in hashCode.
        if (!Intrinsics.areEqual((Object) startWeight, that.startWeight)) return false;
        if (!Intrinsics.areEqual((Object) goal, that.goal)) return false;
        if (tempo != that.tempo) return false;
        if (!Intrinsics.areEqual(goalId, that.goalId)) return false;
        if (syncUpdate != that.syncUpdate) return false;
        if (itemUpdate != that.itemUpdate) return false;
        if (enabled != that.enabled) return false;
        return true;
    }


    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getId() {
        return this.goalId;
    }
}
