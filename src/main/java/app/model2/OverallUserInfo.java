/*
 * Value holder for how many users are present and the maximum user amount, with equals and
 * hashCode over both ints.
 */
package app.model2;

public final class OverallUserInfo {

    /**
     * The fields are not final; equals and hashCode read their current values.
     */
    public int presentUserCount;
    public int maxUserAmount;

    @Override
    public final String toString() {
        return "BTBF700OverallUserInfo(presentUserCount=" + this.presentUserCount + ", maxUserAmount=" + this.maxUserAmount + ')';
    }

    public OverallUserInfo(int presentUserCount, int maxUserAmount) {
        this.presentUserCount = presentUserCount;
        this.maxUserAmount = maxUserAmount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverallUserInfo)) {
            return false;
        }
        OverallUserInfo overallUserInfo = (OverallUserInfo) other;
        if (this.presentUserCount != overallUserInfo.presentUserCount) {
            return false;
        }
        return this.maxUserAmount == overallUserInfo.maxUserAmount;
    }

    @Override
    public final int hashCode() {
        // Example: 3 present users and a maximum of 8 give 3*31+8 = 101.
        return (this.presentUserCount * 31) + this.maxUserAmount;
    }
}
