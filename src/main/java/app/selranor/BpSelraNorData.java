/*
 * Holds the two lists produced by one sync: ECG records and blood pressure measurements. Equality
 * and hash delegate to the lists themselves, so two instances match when both lists hold equal
 * elements in the same order.
 */
package app.selranor;

import app.ecg.EcgRecord;

import bloodpressure2.SingleBloodPressureMeasurement;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;
import kotlin.collections.EmptyList;

public final class BpSelraNorData {

    public final List<EcgRecord> ecg;
    public final List<SingleBloodPressureMeasurement> bloodPressure;

    public BpSelraNorData() {
        // Both lists start as the shared empty list rather than null, which keeps hashCode and
        // equals from dereferencing null.
        this(EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    public BpSelraNorData(List<EcgRecord> ecg, List<SingleBloodPressureMeasurement> bloodPressure) {
        this.ecg = ecg;
        this.bloodPressure = bloodPressure;
    }

    @Override
    public String toString() {
        return "BpSelraNorData(ecg=" + ecg + ", bloodPressure=" + bloodPressure + ')';
    }

    @Override
    public int hashCode() {
        // The lists are dereferenced directly, so passing null to the constructor makes hashCode
        // throw.
        int result = ecg.hashCode();
        result = result * 31 + bloodPressure.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BpSelraNorData)) return false;
        BpSelraNorData other = (BpSelraNorData) o;
        if (!Intrinsics.areEqual(ecg, other.ecg)) return false;
        if (!Intrinsics.areEqual(bloodPressure, other.bloodPressure)) return false;
        return true;
    }
}
