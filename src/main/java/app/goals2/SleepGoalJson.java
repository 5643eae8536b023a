/*
 * Gson model for a sleep goal: an id, an enabled flag, a goal value and two optional update
 * timestamps. The constructor rejects a null id, while either timestamp may be null. equals
 * compares all five fields with null-aware checks on the timestamps, and hashCode combines the
 * same five, so the two stay consistent.
 */
package app.goals2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SleepGoalJson {
    @SerializedName(
            "id"
    )
    private final String goalId;
    @SerializedName(
            "enabled"
    )
    private final boolean enabled;
    @SerializedName(
            "goal"
    )
    private final int goal;
    /**
     * A boxed Long, so an absent timestamp stays null rather than turning into 0.
     */
    @SerializedName(
            "syncUpdate"
    )
    private final Long syncUpdate;
    @SerializedName(
            "itemUpdate"
    )
    private final Long itemUpdate;

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getGoal() {
        return this.goal;
    }

    @NotNull
    public final String getGoalId() {
        return this.goalId;
    }

    @Nullable
    public final Long getItemUpdate() {
        return this.itemUpdate;
    }

    @Nullable
    public final Long getSyncUpdate() {
        return this.syncUpdate;
    }

    public SleepGoalJson(@NonNull final String id, final boolean enabled, final int goal,
                         @Nullable final Long syncUpdate, @Nullable final Long itemUpdate) {
        // Throws when id is null, which hashCode depends on because it hashes goalId directly.
        Intrinsics.checkNotNullParameter(id, "id");
        this.goalId = id;
        this.enabled = enabled;
        this.goal = goal;
        this.syncUpdate = syncUpdate;
        this.itemUpdate = itemUpdate;
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SleepGoalJson(id=");
        sb.append(this.goalId);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", goal=");
        sb.append(this.goal);
        sb.append(", syncUpdate=");
        sb.append(this.syncUpdate);
        sb.append(", itemUpdate=");
        sb.append(this.itemUpdate);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SleepGoalJson)) {
            return false;
        }
        final SleepGoalJson other = (SleepGoalJson) obj;
        if (!Intrinsics.areEqual(this.goalId, other.goalId)) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        if (this.goal != other.goal) {
            return false;
        }
        // areEqual treats two null timestamps as equal, and a null against a value as different.
        if (!Intrinsics.areEqual(this.syncUpdate, other.syncUpdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemUpdate, other.itemUpdate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int idHash = this.goalId.hashCode();
        final int enabledHash = this.enabled ? 1 : 0;

        final int goalValue = this.goal;
        final Long syncUpdateValue = this.syncUpdate;
        int syncUpdateHash;
        // A null timestamp hashes to 0, the same as 0L, so those two collide while equals still
        // separates them.
        if (syncUpdateValue != null) {
            syncUpdateHash = syncUpdateValue.hashCode();
        } else {
            syncUpdateHash = 0;
        }

        final Long itemUpdateValue = this.itemUpdate;
        int itemUpdateHash;
        if (itemUpdateValue != null) {
            itemUpdateHash = itemUpdateValue.hashCode();
        } else {
            itemUpdateHash = 0;
        }

        // Combines id, enabled (1 or 0), goal, syncUpdate and itemUpdate in order, multiplying by
        // 31 between steps; id "a" (hash 97), enabled, goal 0 and null timestamps give 3008 ×
        // 29791 = 89611328.
        return (((idHash * 31 + enabledHash) * 31 + goalValue) * 31 + syncUpdateHash) * 31 + itemUpdateHash;
    }
}
