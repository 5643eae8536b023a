/*
 * Search filter variants. FilterAll is a shared stateless instance, FilterDevice restricts to one
 * DeviceType, and FilterPairedDevices holds a list of paired-device entries. The two data variants
 * define equals and hashCode from their single field, so filters built from equal values compare
 * equal and behave consistently as hash keys.
 */
package app.btsearch;

import app.device.model.DeviceType;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class BtSearchFilter {

    public static final class FilterAll extends BtSearchFilter {

        /**
         * FilterAll has no state and does not override equals, so it compares by identity; code
         * comparing against a filter should use this INSTANCE.
         */
        public static final FilterAll INSTANCE = new FilterAll();
    }

    public static final class FilterDevice extends BtSearchFilter {

        public final DeviceType deviceType;

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("FilterDevice(deviceType=");
            builder.append(this.deviceType);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FilterDevice)) {
                return false;
            }
            // DeviceType values are compared with ==, so two filters are equal only when they hold
            // the same DeviceType reference.
            return this.deviceType == ((FilterDevice) obj).deviceType;
        }

        @Override
        public final int hashCode() {
            return this.deviceType.hashCode();
        }

        public FilterDevice(DeviceType deviceType) {
            super();
            Intrinsics.checkNotNullParameter(deviceType, "deviceType");
            this.deviceType = deviceType;
        }
    }

    public static final class FilterPairedDevices extends BtSearchFilter {

        public final List<BtSearchFilterPairedDevice> pairedDevices;

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("FilterPairedDevice(paired=");
            return builder.append(this.pairedDevices).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FilterPairedDevices)) {
                return false;
            }
            // areEqual is null-safe and delegates to List.equals, so both lists must hold equal
            // elements in the same order.
            return Intrinsics.areEqual(this.pairedDevices, ((FilterPairedDevices) obj).pairedDevices);
        }

        @Override
        public final int hashCode() {
            return this.pairedDevices.hashCode();
        }

        /**
         * No null check is made on the list. A null list still works with equals, but makes
         * hashCode throw NullPointerException.
         */
        public FilterPairedDevices(List<BtSearchFilterPairedDevice> pairedDevices) {
            this.pairedDevices = pairedDevices;
        }
    }
}
