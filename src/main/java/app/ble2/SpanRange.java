/*
 * Immutable value holding a span object with its start and end offsets, plus equality, hashing and
 * a readable string built from all three fields; two ranges are equal only when span, start and
 * end all match.
 */
package app.ble2;

import kotlin.jvm.internal.Intrinsics;


public final class SpanRange {
    public final Object span;
    public final int start;
    public final int end;

    public SpanRange(Object span, int start, int end) {
        this.span = span;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SpanRange)) return false;
        SpanRange spanRange = (SpanRange) object;
        return Intrinsics.areEqual(this.span, spanRange.span) &&
                this.start == spanRange.start &&
                this.end == spanRange.end;
    }

    @Override
    public final int hashCode() {
        // Folds the three fields with multiplier 31: span hash 1, start 2 and end 3 give
        // (1*31+2)*31+3 = 1026.
        return (((this.span.hashCode() * 31) + this.start) * 31) + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SpanRange(span=");
        sb.append(this.span);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        return sb.append(this.end).append(')').toString();
    }
}
