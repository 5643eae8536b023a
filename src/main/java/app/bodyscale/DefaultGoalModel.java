/*
 * Immutable pair of an enabled flag and an integer goal, with value equality and a string form.
 */
package app.bodyscale;

public final class DefaultGoalModel {
    public final boolean enabled;
    
    public final int goal;

    public DefaultGoalModel(boolean enabled, int goal) {
        this.enabled = enabled;
        this.goal = goal;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DefaultGoalModel))
            return false;
        DefaultGoalModel that = (DefaultGoalModel) other;
        if (this.enabled != that.enabled)
            return false;
        else if (this.goal != that.goal)
            return false;
        else
            return true;
    }

    /**
     * enabled contributes 1 or 0 before the multiply, so an enabled goal of 5 hashes to 31 + 5 =
     * 36.
     */
    public int hashCode() {
        int hc = this.enabled ? 1 : 0;
        hc = (31 * hc) + this.goal;
        return hc;
    }

    public String toString() {
        return "BF600DefaultGoalModel(isEnabled=" + this.enabled + ", goal=" + this.goal + ")";
    }
}
