/*
 * Value holder for two user counts, with field-based equality and hashing so that equal counts
 * compare equal.
 */
package bt.scale.model;

public final class OverallUserInfo {

    /**
     * These mutable public fields feed hashCode, so changing one after the object sits in a
     * hash-based collection leaves it under its old hash.
     */
    public int presentUserCount;
    public int maxUserAmount;

    public final String toString() {
        final StringBuilder builder = new StringBuilder("BTScaleBF700OverallUserInfo(presentUserCount=");
        builder.append(this.presentUserCount);
        builder.append(", maxUserAmount=");
        builder.append(this.maxUserAmount);
        builder.append(')');
        return builder.toString();
    }

    public OverallUserInfo(final int presentUserCount, final int maxUserAmount) {
        this.presentUserCount = presentUserCount;
        this.maxUserAmount = maxUserAmount;
    }

    @Override
    public final boolean equals(final Object o) {
        // Identity short-circuits to true. Otherwise both counts must match, and a null or a
        // non-instance gives false.
        if (this != o) {
            if (!(o instanceof OverallUserInfo)) {
                return false;
            }
            final OverallUserInfo overallUserInfo = (OverallUserInfo)o;
            if (this.presentUserCount != overallUserInfo.presentUserCount) {
                return false;
            }
            if (this.maxUserAmount == overallUserInfo.maxUserAmount) {
                return true;
            }
            return false;
        }
        else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // For 2 present and 8 maximum users: 2 * 31 + 8 = 70.
        return this.presentUserCount * 31 + this.maxUserAmount;
    }
}
