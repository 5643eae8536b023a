/*
 * Gson model for heart-rate settings: a resting pulse and five zone values, all ints.
 * ActivityGoalJson embeds it and calls its equals and hashCode for the heartRate field. Instances
 * do not change once built, and equals and hashCode both cover all six fields in the same order.
 */
package app.goals2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public final class HeartRateJson {
    @SerializedName(
            "restingPulse"
    )
    private final int restingPulse;
    @SerializedName(
            "zoneAerobic"
    )
    private final int zoneAerobic;
    @SerializedName(
            "zoneAnaerobic"
    )
    private final int zoneAnaerobic;
    @SerializedName(
            "zoneFatBurning"
    )
    private final int zoneFatBurning;
    @SerializedName(
            "zoneResting"
    )
    private final int zoneResting;
    @SerializedName(
            "zoneStable"
    )
    private final int zoneStable;

    public final int getRestingPulse() {
        return this.restingPulse;
    }

    public final int getZoneAerobic() {
        return this.zoneAerobic;
    }

    public final int getZoneAnaerobic() {
        return this.zoneAnaerobic;
    }

    public final int getZoneFatBurning() {
        return this.zoneFatBurning;
    }

    public final int getZoneResting() {
        return this.zoneResting;
    }

    public final int getZoneStable() {
        return this.zoneStable;
    }

    /**
     * Stores the six values as given; no ordering between the zones is enforced.
     */
    public HeartRateJson(final int restingPulse, final int zoneAerobic, final int zoneAnaerobic, final int zoneFatBurning, final int zoneResting, final int zoneStable) {
        this.restingPulse = restingPulse;
        this.zoneAerobic = zoneAerobic;
        this.zoneAnaerobic = zoneAnaerobic;
        this.zoneFatBurning = zoneFatBurning;
        this.zoneResting = zoneResting;
        this.zoneStable = zoneStable;
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("HeartRateJson(restingPulse=");
        sb.append(this.restingPulse);
        sb.append(", zoneAerobic=");
        sb.append(this.zoneAerobic);
        sb.append(", zoneAnaerobic=");
        sb.append(this.zoneAnaerobic);
        sb.append(", zoneFatBurning=");
        sb.append(this.zoneFatBurning);
        sb.append(", zoneResting=");
        sb.append(this.zoneResting);
        sb.append(", zoneStable=");
        sb.append(this.zoneStable);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Nested 31-multiplier hash in field order; restingPulse=1, zoneAerobic=2 and the rest 0
        // give 33 × 31^4 = 30476193, and large values wrap around as ints.
        return ((((this.restingPulse * 31 + this.zoneAerobic) * 31 + this.zoneAnaerobic) * 31 + this.zoneFatBurning) * 31
                + this.zoneResting) * 31 + this.zoneStable;
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeartRateJson)) {
            return false;
        }
        final HeartRateJson other = (HeartRateJson) obj;
        // Plain int comparisons in the same order as hashCode, so objects that are equal also
        // share a hash.
        if (this.restingPulse != other.restingPulse) {
            return false;
        }
        if (this.zoneAerobic != other.zoneAerobic) {
            return false;
        }
        if (this.zoneAnaerobic != other.zoneAnaerobic) {
            return false;
        }
        if (this.zoneFatBurning != other.zoneFatBurning) {
            return false;
        }
        if (this.zoneResting != other.zoneResting) {
            return false;
        }
        return this.zoneStable == other.zoneStable;
    }
}
