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

    /** The memory shown as the device's current one: the lowest chosen memory, or null when none is. */
    public final Integer getMemory() {
        if (deviceData == null || deviceData.memoryIndexes.isEmpty()) {
            return null;
        }
        return java.util.Collections.min(deviceData.memoryIndexes);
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
