/*
 * Models the phases of a peripheral connection as a closed set of states. ActiveState groups the
 * bonding, discovering and scanning phases, Connected and Connecting stand alone, and Disconnected
 * holds an optional reason taken from DisconnectReason. Most states and reasons are singletons
 * reached through INSTANCE; they have no equals override, so they compare by identity.
 * UnrecognizedReason and Disconnected compare by value.
 */
package app.ble;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConnectionState {

    /**
     * Abstract parent of the in-progress phases, so callers can test for any of them with one
     * instanceof check.
     */
    public abstract static class ActiveState extends ConnectionState {

        public static final class BondingState extends ActiveState {
            public static final BondingState INSTANCE = new BondingState();
        }

        public static final class DiscoveringState extends ActiveState {
            public static final DiscoveringState INSTANCE = new DiscoveringState();
        }

        public static final class ScanningState extends ActiveState {
            public static final ScanningState INSTANCE = new ScanningState();
        }
    }

    public static final class Connected extends ConnectionState {
        public static final Connected INSTANCE = new Connected();
    }

    public static final class Connecting extends ConnectionState {
        public static final Connecting INSTANCE = new Connecting();
    }

    public static final class Disconnected extends ConnectionState {
        /**
         * May be null, which the no-argument constructor always produces.
         */
        public final DisconnectReason reason;

        /**
         * Each fixed reason is a singleton; only UnrecognizedReason carries data, a numeric code.
         */
        public abstract static class DisconnectReason {

            public static final class AbortedReason extends DisconnectReason {
                public static final AbortedReason INSTANCE = new AbortedReason();
            }

            public static final class CancelledReason extends DisconnectReason {
                public static final CancelledReason INSTANCE = new CancelledReason();
            }

            public static final class ClosedReason extends DisconnectReason {
                public static final ClosedReason INSTANCE = new ClosedReason();
            }

            public static final class ConnectionLostReason extends DisconnectReason {
                public static final ConnectionLostReason INSTANCE = new ConnectionLostReason();
            }

            public static final class DisabledReason extends DisconnectReason {
                public static final DisabledReason INSTANCE = new DisabledReason();
            }

            public static final class FailedReason extends DisconnectReason {
                public static final FailedReason INSTANCE = new FailedReason();
            }

            public static final class LinkLossReason extends DisconnectReason {
                public static final LinkLossReason INSTANCE = new LinkLossReason();
            }

            public static final class NormalReason extends DisconnectReason {
                public static final NormalReason INSTANCE = new NormalReason();
            }

            public static final class RejectedReason extends DisconnectReason {
                public static final RejectedReason INSTANCE = new RejectedReason();
            }

            public static final class TimeoutReason extends DisconnectReason {
                public static final TimeoutReason INSTANCE = new TimeoutReason();
            }

            public static final class UnrecognizedReason extends DisconnectReason {
                /**
                 * The code serves as both the equality key and the hash, so UnrecognizedReason(8)
                 * equals any other UnrecognizedReason(8) and hashes to 8.
                 */
                public final int code;

                @Override // java.lang.Object
                public final boolean equals(Object obj) {
                    if (this != obj) {
                        return (obj instanceof UnrecognizedReason) && this.code == ((UnrecognizedReason) obj).code;
                    }
                    return true;
                }

                @Override // java.lang.Object
                public final int hashCode() {
                    return this.code;
                }

                @Override // java.lang.Object
                public final String toString() {
                    // Prints as Unknown(status=code) rather than the class name, so logs show the
                    // raw code.
                    return "Unknown(status=" + this.code + ')';
                }

                public UnrecognizedReason(int code) {
                    this.code = code;
                }
            }
        }

        public Disconnected() {
            // Passes mask 1 and a null marker to the three-argument constructor, which sets reason
            // to null.
            this(null, 1, null);
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this != obj) {
                // Compares reasons with areEqual, so two Disconnected states with no reason are
                // equal, and fixed reasons match by identity.
                return (obj instanceof Disconnected) && Intrinsics.areEqual(this.reason, ((Disconnected) obj).reason);
            }
            return true;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            DisconnectReason disconnectReason = this.reason;
            // A missing reason hashes to 0, which keeps hashCode consistent with equals in the
            // null case.
            if (disconnectReason == null) {
                return 0;
            }
            return disconnectReason.hashCode();
        }

        @Override // java.lang.Object
        public final String toString() {
            // With a null reason this prints Disconnected(status=null).
            return "Disconnected(status=" + this.reason + ')';
        }

        public Disconnected(DisconnectReason disconnectReason) {
            this.reason = disconnectReason;
        }

        /**
         * Ignores all three arguments and stores a null reason.
         */
        public Disconnected(DisconnectReason disconnectReason, int mask, DefaultConstructorMarker marker) {
            this.reason = null;
        }
    }
}
