/*
 * Gson model for a goal with an enabled flag, an id, item and sync timestamps stored as ints, and
 * min and max bounds. The constructor rejects a null id and fixes max at 100 for every instance it
 * builds. equals, hashCode and toString include all six fields, max among them even though no
 * getter reads it.
 */
package app.goals2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * JSON model for a Quavinex goal with a min bound, an enabled flag and timestamps.
 */
public final class QuavinexGoalJson {
    @SerializedName("enabled")
    private final boolean enabled;
    @SerializedName("id")
    private final String goalId;
    /**
     * These timestamps are int, unlike the long or Long timestamps of the other goal models.
     */
    @SerializedName("itemUpdate")
    private final int itemUpdate;
    /**
     * Not a constructor parameter and has no getter; only equals, hashCode and toString read it.
     */
    @SerializedName("max")
    private final int max;
    @SerializedName("min")
    private final int min;
    @SerializedName("syncUpdate")
    private final int syncUpdate;

    public final boolean isEnabled() {
        return enabled;
    }

    @NotNull
    public final String getGoalId() {
        return goalId;
    }

    public final int getItemUpdate() { return itemUpdate; }

    public final int getMin() {
        return min;
    }

    public final int getSyncUpdate() {
        return syncUpdate;
    }

    /**
     * Parameter order is enabled, id, itemUpdate, min, syncUpdate, with max left out.
     */
    public QuavinexGoalJson(final boolean enabled, @NonNull final String id, final int itemUpdate,
                           final int min, final int syncUpdate) {
        Intrinsics.checkNotNullParameter(id, "id");

        this.enabled = enabled;
        this.goalId = id;
        this.itemUpdate = itemUpdate;
        // new QuavinexGoalJson(true, id, 0, 40, 0) yields min 40 and max 100.
        this.max = 100;
        this.min = min;
        this.syncUpdate = syncUpdate;
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("QuavinexGoalJson(enabled=");
        sb.append(this.enabled);
        sb.append(", id=");
        sb.append(this.goalId);
        sb.append(", itemUpdate=");
        sb.append(this.itemUpdate);
        sb.append(", max=");
        sb.append(this.max);
        sb.append(", min=");
        sb.append(this.min);
        sb.append(", syncUpdate=");
        sb.append(this.syncUpdate);
        sb.append(')');
        return sb.toString();

    }

    @Override
    public int hashCode() {
        // Starts from 1 for enabled or 0 otherwise, then folds in id, itemUpdate, max, min and
        // syncUpdate with multiplier 31.
        final int result = this.enabled ? 1 : 0;

        return (((((result * 31 + this.goalId.hashCode()) * 31 + this.itemUpdate) * 31 + this.max) * 31
                + this.min) * 31) + this.syncUpdate;
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuavinexGoalJson)) {
            return false;
        }
        final QuavinexGoalJson it = (QuavinexGoalJson) obj;
        if (this.enabled != it.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalId, it.goalId)) {
            return false;
        }
        if (this.itemUpdate != it.itemUpdate) {
            return false;
        }
        if (this.max != it.max) {
            return false;
        }
        if (this.min != it.min) {
            return false;
        }
        if (this.syncUpdate != it.syncUpdate) {
            return false;
        }
        return true;
    }
}
