package app.device.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;

public final class BtDeviceHolder {
    /**
     * May be null. Only MemoryList itself requires a non-null set.
     */
    public final MemoryList deviceData;

    public BtDeviceHolder(MemoryList memoryList) {
        this.deviceData = memoryList;
    }

    public static final class MemoryList {
        /**
         * Mutable set kept by reference, so changes made by the caller are visible here.
         */
        public final HashSet<Integer> memoryIndexes;

        public MemoryList(HashSet<Integer> memoryIndexes) {
            Intrinsics.checkNotNullParameter(memoryIndexes, "memories");
            this.memoryIndexes = memoryIndexes;
        }
    }
}
