/*
 * Describes which service and characteristic to use, identified by strings, by UUIDs or by long
 * values. Each variant defines value equality over its two fields and a toString labelled with a
 * BTServiceConfig name. Only the long variant takes its values through a constructor.
 */
package app.bluetooth2;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public abstract class BtServiceConfig {

    public static final class StringServiceConfig extends BtServiceConfig {
        private final String characteristic = null;
        private final String mainService = null;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StringServiceConfig)) {
                return false;
            }
            StringServiceConfig stringServiceConfig = (StringServiceConfig) obj;
            // Fields are compared null-safely, main service first and then characteristic; both
            // must match.
            if (!Intrinsics.areEqual(this.mainService, stringServiceConfig.mainService)) {
                return false;
            }
            return Intrinsics.areEqual(this.characteristic, stringServiceConfig.characteristic);
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            // The label in the output differs from the class name, so logs show
            // BTServiceConfigString.
            return "BTServiceConfigString(mainService=" + this.mainService + ", characteristic=" + this.characteristic + ')';
        }
    }

    public static final class UuidServiceConfig extends BtServiceConfig {
        private final UUID characteristic = null;
        private final UUID mainService = null;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UuidServiceConfig)) {
                return false;
            }
            UuidServiceConfig uuidServiceConfig = (UuidServiceConfig) obj;
            // Same rule as the string variant: null-safe, main service first, then characteristic.
            if (!Intrinsics.areEqual(this.mainService, uuidServiceConfig.mainService)) {
                return false;
            }
            return Intrinsics.areEqual(this.characteristic, uuidServiceConfig.characteristic);
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            return "BTServiceConfigUUID(mainService=" + this.mainService + ", characteristic=" + this.characteristic + ')';
        }
    }

    public static final class LongServiceConfig extends BtServiceConfig {
        /**
         * Public and final, read directly by callers; set once in the constructor.
         */
        public final long mainService;
        public final long characteristic;

        public LongServiceConfig(long mainService, long characteristic) {
            this.mainService = mainService;
            this.characteristic = characteristic;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LongServiceConfig)) {
                return false;
            }
            LongServiceConfig longServiceConfig = (LongServiceConfig) obj;
            // Primitive comparison: both longs must be identical for the configs to be equal.
            if (this.mainService != longServiceConfig.mainService) {
                return false;
            }
            return this.characteristic == longServiceConfig.characteristic;
        }

        @Override
        public final int hashCode() {
            long mainService = this.mainService;
            long characteristic = this.characteristic;
            // Each long is folded to an int by XOR-ing its high 32 bits into the low ones, then
            // combined as a * 31 + b. For example, (1, 2) gives 1 * 31 + 2 = 33. Because 1L << 32
            // folds to 1, the config (1L << 32, 2) also hashes to 33 while staying unequal.
            return (((int) (mainService ^ (mainService >>> 32))) * 31) + ((int) (characteristic ^ (characteristic >>> 32)));
        }

        @Override
        public final String toString() {
            return "BTServiceConfigLong(mainService=" + this.mainService + ", characteristic=" + this.characteristic + ')';
        }
    }
}
