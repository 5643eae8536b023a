/*
 * Defines a closed set of status markers. There are nine top-level singleton states, plus two
 * abstract groups, Failure and Pending, so callers can test membership with instanceof. Every type
 * except Failed keeps a shared INSTANCE and has no equals override, so comparisons match only that
 * exact object. Failed is the one type that carries data, a message and a throwable, and it
 * compares by those values.
 */
package app.result2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Only Failed overrides equals and hashCode, so any other status compares by reference.
 */
public abstract class Status {
    public static final class Initial extends Status {
        /**
         * Use INSTANCE for comparisons, because the implicit public constructor can create other
         * objects that are not equal to it.
         */
        public static final Initial INSTANCE = new Initial();
    }

    public static final class Ready extends Status {
        public static final Ready INSTANCE = new Ready();
    }

    /**
     * This is a distinct class from Result.Empty, despite the shared simple name.
     */
    public static final class Empty extends Status {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Idle extends Status {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Stopped extends Status {
        public static final Stopped INSTANCE = new Stopped();
    }

    public static final class Paused extends Status {
        public static final Paused INSTANCE = new Paused();
    }

    /**
     * Cancelled is not a Failure, so an instanceof Failure check separates it from
     * FailureCancelled.
     */
    public static final class Cancelled extends Status {
        public static final Cancelled INSTANCE = new Cancelled();
    }

    /**
     * Unknown lies outside the Failure group, whereas FailureUnknown lies inside it.
     */
    public static final class Unknown extends Status {
        public static final Unknown INSTANCE = new Unknown();
    }

    public static final class Disconnected extends Status {
        public static final Disconnected INSTANCE = new Disconnected();
    }

    /**
     * Groups the five failure kinds, four singletons plus Failed, so that a single instanceof
     * Failure check covers them all.
     */
    public abstract static class Failure extends Status {
        /**
         * The marker is never read, and every subclass passes null.
         */
        public Failure(DefaultConstructorMarker marker) {}

        public static final class FailureTimeout extends Failure {
            public static final FailureTimeout INSTANCE = new FailureTimeout();

            /**
             * The constructor is public, so new FailureTimeout() produces an object that does not
             * equal INSTANCE.
             */
            public FailureTimeout() {
                super(null);
            }
        }

        public static final class FailureCancelled extends Failure {
            public static final FailureCancelled INSTANCE = new FailureCancelled();

            public FailureCancelled() {
                super(null);
            }
        }

        public static final class FailureUnknown extends Failure {
            public static final FailureUnknown INSTANCE = new FailureUnknown();

            public FailureUnknown() {
                super(null);
            }
        }

        public static final class FailureNotFound extends Failure {
            public static final FailureNotFound INSTANCE = new FailureNotFound();

            public FailureNotFound() {
                super(null);
            }
        }

        /**
         * Failed is not a singleton, and it is the only Status with value-based equality.
         */
        public static final class Failed extends Failure {
            /**
             * May be null, and hashCode counts a null message as 0.
             */
            public final String message;
            public final Throwable throwable;

            @Override
            public final String toString() {
                return "Failed(message=" + message + ", throwable=" + throwable + ')';
            }

            public Failed(String message, Throwable throwable) {
                super(null);
                this.message = message;
                this.throwable = throwable;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Failed)) {
                    return false;
                }
                Failed other = (Failed) o;
                if (!Intrinsics.areEqual(message, other.message)) {
                    return false;
                }
                // Throwable keeps Object.equals, so two Failed values built from different but
                // identical-looking exceptions are not equal.
                if (!Intrinsics.areEqual(throwable, other.throwable)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Worked example: with a null message and a null throwable, the hash is 0 * 31 + 0
                // = 0.
                int result = (message == null ? 0 : message.hashCode()) * 31;
                return result + (throwable != null ? throwable.hashCode() : 0);
            }
        }
    }

    /**
     * Groups the eleven in-progress states, so one instanceof Pending check recognises any of
     * them.
     */
    public abstract static class Pending extends Status {
        /**
         * Like the Failure marker, this one is ignored, and every subclass passes null.
         */
        public Pending(DefaultConstructorMarker marker) {}

        public static final class PendingWaiting extends Pending {
            public static final PendingWaiting INSTANCE = new PendingWaiting();

            public PendingWaiting() {
                super(null);
            }
        }

        public static final class PendingConnecting extends Pending {
            public static final PendingConnecting INSTANCE = new PendingConnecting();

            public PendingConnecting() {
                super(null);
            }
        }

        public static final class PendingScanning extends Pending {
            public static final PendingScanning INSTANCE = new PendingScanning();

            public PendingScanning() {
                super(null);
            }
        }

        public static final class PendingBonding extends Pending {
            public static final PendingBonding INSTANCE = new PendingBonding();

            public PendingBonding() {
                super(null);
            }
        }

        public static final class PendingPairing extends Pending {
            public static final PendingPairing INSTANCE = new PendingPairing();

            public PendingPairing() {
                super(null);
            }
        }

        public static final class PendingDiscovering extends Pending {
            public static final PendingDiscovering INSTANCE = new PendingDiscovering();

            public PendingDiscovering() {
                super(null);
            }
        }

        public static final class PendingRetrying extends Pending {
            public static final PendingRetrying INSTANCE = new PendingRetrying();

            public PendingRetrying() {
                super(null);
            }
        }

        public static final class PendingSyncing extends Pending {
            public static final PendingSyncing INSTANCE = new PendingSyncing();

            public PendingSyncing() {
                super(null);
            }
        }

        public static final class PendingFinishing extends Pending {
            public static final PendingFinishing INSTANCE = new PendingFinishing();

            public PendingFinishing() {
                super(null);
            }
        }

        public static final class PendingQueued extends Pending {
            public static final PendingQueued INSTANCE = new PendingQueued();

            public PendingQueued() {
                super(null);
            }
        }

        /**
         * PendingReading is the last Pending state, and like the others it should be compared
         * through its INSTANCE.
         */
        public static final class PendingReading extends Pending {
            public static final PendingReading INSTANCE = new PendingReading();

            public PendingReading() {
                super(null);
            }
        }
    }
}
