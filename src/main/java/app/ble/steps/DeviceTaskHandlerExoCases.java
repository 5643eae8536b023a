package app.ble.steps;

import android.util.SparseArray;

import java.util.Objects;

/**
 * ExoPlayer's branch of the merged callback class DeviceTaskHandler (its listener-set iteration
 * event, which rebuilds a segment data holder): a copy of the player library's internals, which the
 * build leaves out (README: library copies). DeviceTaskHandler keeps the project's branches.
 */
public final class DeviceTaskHandlerExoCases implements hq.k_2.b_2 {
    public final Object target;

    public DeviceTaskHandlerExoCases(Object target) {
        this.target = target;
    }

    /**
     * This rebuilds the builder's b from the keys of its a, taking each entry from the request's
     * t. It clears b first so entries from an earlier run do not survive. Every key in a must have
     * an entry in t, or requireNonNull throws NullPointerException.
     */
    @Override
    public final void a(Object holderObject, hq.o_2 factory) {
        ko.b0_2 paramBuildSegmentDataHolderRequest = (ko.b0_2) this.target;
        ko.c0_2 holder = (ko.c0_2) holderObject;
        ko.c0_2.b_2 segmentDataBuilder = (ko.c0_2.b_2) factory;
        SparseArray<ko.c0_2.a_2> dataHolderList = paramBuildSegmentDataHolderRequest.t;
        
        segmentDataBuilder.b.clear();

        for (int index = 0; index < segmentDataBuilder.a.size(); ++index) {
            hq.a_2.a(index >= 0 && index < segmentDataBuilder.a.size());
            // SparseArray.keyAt walks keys in ascending order, so append always adds at the end
            // and takes its cheap path.
            int segment = segmentDataBuilder.a.keyAt(index);
            SparseArray<ko.c0_2.a_2> result = segmentDataBuilder.b;
            ko.c0_2.a_2 segmentDataEntry = Objects.requireNonNull(dataHolderList.get(segment));
            result.append(segment, segmentDataEntry);
        }

        holder.I();
    }
}
