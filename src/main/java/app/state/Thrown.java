/*
 * Failure case of Result, built when a runBlocking block throws; SingleThreadRunner rethrows the
 * wrapped throwable on the calling thread.
 */
package app.state;

import kotlin.jvm.internal.Intrinsics;

public final class Thrown extends Result {
    public final Throwable throwable;

    public Thrown(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Thrown(throwable=").append(throwable).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Thrown)) {
            return false;
        }
        Thrown other = (Thrown) o;
        // Throwable itself does not override equals, so two Thrown values usually match only when
        // they wrap the same instance.
        if (!Intrinsics.areEqual(throwable, other.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return throwable.hashCode();
    }
}
