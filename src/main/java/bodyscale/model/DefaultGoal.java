/*
 * Immutable pair of an enabled flag and an integer goal, compared and hashed by both fields.
 */
package bodyscale.model;

public final class DefaultGoal {
    public final boolean isEnabled;
    public final int goal;

    public DefaultGoal(boolean isEnabled, int goal) {
        this.isEnabled = isEnabled;
        this.goal = goal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultGoal)) {
            return false;
        }
        DefaultGoal other = (DefaultGoal) obj;
        if (this.isEnabled != other.isEnabled) {
            return false;
        }
        if (this.goal != other.goal) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int enabled = this.isEnabled ? 1 : 0;
        // The flag becomes 1 or 0, is weighted by 31, and then goal is added. For example, enabled
        // with goal 5 hashes to 36, and disabled with goal 5 hashes to 5.
        return (enabled != 0 ? 1 : enabled) * 31 + this.goal;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BTScaleBF600DefaultGoal(isEnabled=");
        builder.append(this.isEnabled);
        builder.append(", goal=");
        return builder.append(this.goal).append(')').toString();
    }
}
