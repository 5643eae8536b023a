/*
 * Immutable value object for one measurement circle. It bundles the systolic, diastolic and pulse
 * text/value pairs, four optional status icons and a colour resource id. equals, hashCode and
 * toString are built from all eight fields in declaration order.
 */
package app.bloodpressure4;

import android.graphics.drawable.Drawable;

import java.util.Objects;

import kotlin.Pair;

public final class BloodMeasurementCircleData {
    /**
     * Each reading is a kotlin Pair of display text and an integer. hashCode calls hashCode on
     * sys, dia and pulse directly, so these three must be non-null whenever the object is hashed.
     */
    public final Pair<String, Integer> sys;
    public final Pair<String, Integer> dia;
    public final Pair<String, Integer> pulse;
    /**
     * The icon fields may be null, because equals and hashCode reach them through Objects, which
     * treat null as an ordinary value.
     */
    public final CircleIcon ihb;
    public final CircleIcon hsd;
    public final CircleIcon tripleMeasurement;
    /**
     * This is an Android resource id compared as a plain int, not a resolved colour.
     */
    public final int circleColorResId;
    public final CircleIcon afib;

    @Override
    public final String toString() {
        return new StringBuilder("BloodMeasurementCircleData(sys=").append(sys).append(", dia=").append(dia)
                .append(", pulse=").append(pulse).append(", ihb=").append(ihb).append(", hsd=").append(hsd)
                .append(", tripleMeasurement=").append(tripleMeasurement).append(", circleColorResId=").append(circleColorResId).append(", afib=")
                .append(afib).append(')').toString();
    }

    public BloodMeasurementCircleData(Pair<String, Integer> sys, Pair<String, Integer> dia, Pair<String, Integer> pulse, CircleIcon ihb, CircleIcon hsd, CircleIcon tripleMeasurement, int circleColorResId, CircleIcon afib) {
        this.sys = sys;
        this.dia = dia;
        this.pulse = pulse;
        this.ihb = ihb;
        this.hsd = hsd;
        this.tripleMeasurement = tripleMeasurement;
        this.circleColorResId = circleColorResId;
        this.afib = afib;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BloodMeasurementCircleData)) {
            return false;
        }
        // Fields are checked in declaration order, and the first mismatch returns false without
        // looking at the remaining fields.
        BloodMeasurementCircleData other = (BloodMeasurementCircleData) o;
        if (!Objects.equals(sys, other.sys)) {
            return false;
        }
        if (!Objects.equals(dia, other.dia)) {
            return false;
        }
        if (!Objects.equals(pulse, other.pulse)) {
            return false;
        }
        if (!Objects.equals(ihb, other.ihb)) {
            return false;
        }
        if (!Objects.equals(hsd, other.hsd)) {
            return false;
        }
        if (!Objects.equals(tripleMeasurement, other.tripleMeasurement)) {
            return false;
        }
        if (circleColorResId != other.circleColorResId) {
            return false;
        }
        return Objects.equals(afib, other.afib);
    }

    @Override
    public final int hashCode() {
        // This is a 31-based fold: each step multiplies the running value by 31 and adds the next
        // field's hash, so field order matters and int overflow simply wraps.
        int result = sys.hashCode();
        result = result * 31 + dia.hashCode();
        result = result * 31 + pulse.hashCode();
        result = result * 31 + Objects.hashCode(ihb);
        result = result * 31 + Objects.hashCode(hsd);
        result = result * 31 + Objects.hashCode(tripleMeasurement);
        result = result * 31 + circleColorResId;
        result = result * 31 + Objects.hashCode(afib);
        return result;
    }

    /**
     * Przedstawia dane do ikonki
     */
    public static final class CircleIcon {

        /**
         * CircleIcon does not override equals or hashCode. Icons therefore compare by identity in
         * the enclosing class: two CircleIcon objects wrapping the same drawable are not equal.
         */
        public final Drawable drawable;

        public CircleIcon(Drawable drawable) {
            this.drawable = drawable;
        }
    }
}
