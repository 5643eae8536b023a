/*
 * A value pairing a glucose sequence number with a MeasurementType, both final. Equality and hash
 * use both fields, and a null type is rejected at construction.
 */
package app.glucose.model;

import app.glucose3.MeasurementType;

import kotlin.jvm.internal.Intrinsics;

public final class GlucoseContext {
    public final int sequenceNumber;
    public final MeasurementType type;

    @Override
    public String toString() {
        // The printed label reads BtGlucoseContext, not the class name.
        return "BtGlucoseContext(sequenceNumber=" + this.sequenceNumber + ", type=" + this.type + ')';
    }

    public GlucoseContext(int sequenceNumber, MeasurementType measurementType) {
        Intrinsics.checkNotNullParameter(measurementType, "type");
        this.sequenceNumber = sequenceNumber;
        this.type = measurementType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlucoseContext)) {
            return false;
        }
        GlucoseContext bTGlucoseContext = (GlucoseContext) obj;
        if (this.sequenceNumber != bTGlucoseContext.sequenceNumber) {
            return false;
        }
        return this.type == bTGlucoseContext.type;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the sequence number's hash plus the type's hash; for sequence 2
        // that is 62 plus type.hashCode().
        return this.type.hashCode() + (Integer.hashCode(this.sequenceNumber) * 31);
    }
}
