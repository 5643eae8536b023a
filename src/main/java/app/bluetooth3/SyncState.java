/*
 * Models a device's sync state as subclasses of SyncState. Idle, Syncing, Completed and Waiting
 * carry no data, each has a shared INSTANCE, and none overrides equals. Two separately built Idle
 * objects are therefore unequal, and comparisons depend on everyone using INSTANCE. SyncFailed
 * carries an optional Status2 error and compares by that value alone.
 */
package app.bluetooth3;

import app.result2.Status2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the synchronization state of a device.
 * Contains the error type if the sync has failed
 */
public abstract class SyncState {
    public static final class Idle extends SyncState {
        public static final Idle INSTANCE = new Idle();
        public Idle() {
        }
    }

    public static final class Syncing extends SyncState {
        public static final Syncing INSTANCE = new Syncing();
        public Syncing() {
        }
    }

    public static final class Completed extends SyncState {
        public static final Completed INSTANCE = new Completed();
        public Completed() {
        }
    }

    public static final class Waiting extends SyncState {
        public static final Waiting INSTANCE = new Waiting();
        public Waiting() {
        }
    }

    public static final class SyncFailed extends SyncState {
        /**
         * The error type of the sync failure, may be null
         */
        public final Status2 errorType;

        /**
         * A failure built without arguments stores a null error. It equals any other null-error
         * failure and hashes to 0.
         */
        public SyncFailed() {
            this(null);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SyncFailed(errorType=");
            sb.append(this.errorType);
            sb.append(')');
            return sb.toString();
        }

        public SyncFailed(Status2 status2) {
            this.errorType = status2;
        }

        /**
         * Only errorType counts, so failures with equal errors are interchangeable. The instanceof
         * check rejects every other SyncState kind.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SyncFailed)) {
                return false;
            }
            SyncFailed other = (SyncFailed) obj;
            return Intrinsics.areEqual(this.errorType, other.errorType);
        }

        public final int hashCode() {
            Status2 status2 = this.errorType;
            return status2 == null ? 0 : status2.hashCode();
        }
    }
}
