/*
 * Immutable model for a small segmented circle: the ordered priority segments, the highlighted
 * segment, the value text and an optional proportion value. equals, hashCode and toString use all
 * four fields.
 */
package app.bloodpressure4;

import app.settings.Priority;

import java.util.List;
import java.util.Objects;

public final class SegmentCircleSmallData {
    /**
     * The constructor casts the incoming List<? extends Priority> without copying it. Later
     * changes to the caller's list therefore show through this field and change equals and
     * hashCode.
     */
    public final List<Priority> segments;
    public final Priority selectedSegment;
    public final String valueText;
    public final Double segmentProportionVal;

    @Override
    public final String toString() {
        return new StringBuilder("SegmentCircleSmallData(segments=").append(segments).append(", selectedSegment=")
                .append(selectedSegment).append(", valueText=").append(valueText).append(", segmentProportionVal=")
                .append(segmentProportionVal).append(')').toString();
    }

    public SegmentCircleSmallData(List<? extends Priority> segments, Priority selectedSegment, String valueText, Double segmentProportionVal) {
        this.segments = (List<Priority>) segments;
        this.selectedSegment = selectedSegment;
        this.valueText = valueText;
        this.segmentProportionVal = segmentProportionVal;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SegmentCircleSmallData)) {
            return false;
        }
        SegmentCircleSmallData other = (SegmentCircleSmallData) o;
        if (!Objects.equals(segments, other.segments)) {
            return false;
        }
        // selectedSegment is compared by identity with != rather than through equals.
        if (selectedSegment != other.selectedSegment) {
            return false;
        }
        if (!Objects.equals(valueText, other.valueText)) {
            return false;
        }
        return Objects.equals(segmentProportionVal, other.segmentProportionVal);
    }

    @Override
    public final int hashCode() {
        // Only segments is dereferenced, so it must be non-null; the other three fields hash
        // through Objects.hashCode and may be null. List equality depends on element order, so [A,
        // B] and [B, A] are not equal.
        int result = segments.hashCode();
        result = result * 31 + Objects.hashCode(selectedSegment);
        result = result * 31 + Objects.hashCode(valueText);
        result = result * 31 + Objects.hashCode(segmentProportionVal);
        return result;
    }
}
