/*
 * Models a Bluetooth connection as one of a fixed set of state subclasses. Six stateless states
 * each expose a shared instance field. DisconnectedWithException is the only state that carries
 * data: an optional cause and an optional error category. It defines value equality over those two
 * fields, so two disconnects with the same cause and category compare equal.
 */
package app.bluetooth2;

import connection.BtConnectionError;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BtConnectionState {

    /**
     * The stateless states do not override equals, so comparison is by identity. Code that tests a
     * state with equals or == only matches when the shared instance is used rather than a new
     * object.
     */
    public static final class ConnectedState extends BtConnectionState {
        public static final ConnectedState instance = new ConnectedState();
    }

    public static final class ConnectingState extends BtConnectionState {
        public static final ConnectingState instance = new ConnectingState();
    }

    public static final class DisconnectedWithException extends BtConnectionState {
        /**
         * Either field may be null; equals, hashCode and toString all accept nulls.
         */
        public final Throwable throwable;
        public final BtConnectionError btErrorType;

        /**
         * Leaves both fields null, so every instance made this way equals every other one.
         */
        public DisconnectedWithException() {
            this.throwable = null;
            this.btErrorType = null;
        }

        public DisconnectedWithException(Throwable throwable, BtConnectionError btErrorType) {
            this.throwable = throwable;
            this.btErrorType = btErrorType;
        }

        // Default-argument constructor; the passed values are not used
        public DisconnectedWithException(Throwable throwable, BtConnectionError btErrorType, int mask, DefaultConstructorMarker marker) {
            // The result equals one built by the no-argument constructor.
            this.throwable = null;
            this.btErrorType = null;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DisconnectedWithException)) {
                return false;
            }
            DisconnectedWithException disconnectedWithException = (DisconnectedWithException) obj;
            // Intrinsics.areEqual is null-safe, so two null causes match. Throwable keeps identity
            // equality, so two distinct exceptions with the same message do not match.
            if (!Intrinsics.areEqual(this.throwable, disconnectedWithException.throwable)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.btErrorType, disconnectedWithException.btErrorType)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Throwable throwable = this.throwable;
            // Hash combines the fields as cause hash * 31 + category hash, with 0 for null. With a
            // null cause and a category hash of 7, the result is 0 * 31 + 7 = 7.
            int result = (throwable == null ? 0 : throwable.hashCode()) * 31;
            BtConnectionError btErrorType = this.btErrorType;
            return result + (btErrorType != null ? btErrorType.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "DisconnectedWithException(throwable=" + this.throwable + ", btErrorType=" + this.btErrorType + ')';
        }
    }

    public static final class DiscoveringState extends BtConnectionState {
        public static final DiscoveringState instance = new DiscoveringState();
    }

    public static final class IdleState extends BtConnectionState {
        public static final IdleState instance = new IdleState();
    }

    public static final class ReadyState extends BtConnectionState {
        public static final ReadyState instance = new ReadyState();
    }

    public static final class ScanningState extends BtConnectionState {
        public static final ScanningState instance = new ScanningState();
    }
}
