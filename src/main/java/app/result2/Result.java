/*
 * Models the outcome of a loaded value as one of four states. Success holds a value. Loading and
 * Empty always hold null. Error holds null plus a Status that names the kind of failure. Success,
 * Loading and Error compare by field values. Empty compares by identity.
 */
package app.result2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Each subclass exposes its own public final value field of type T, and only Success is ever given
 * a non-null one.
 */
public abstract class Result<T> {

    public static final class Success<T> extends Result<T> {
        public final T value;

        public Success(T value) {
            this.value = value;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            Success other = (Success) o;
            // Intrinsics.areEqual is null-safe, so two Success(null) instances are equal.
            if (!Intrinsics.areEqual(value, other.value)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null value hashes to 0, which matches equals treating two nulls as equal.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(value=" + value + ')';
        }
    }

    public static final class Loading<T> extends Result<T> {
        /**
         * Always null, so every two Loading instances are equal and hash to 0.
         */
        public final T value = null;

        /**
         * All three arguments are ignored, and the no-argument constructor passes null, 1 and
         * null.
         */
        public Loading(Object value, int mask, DefaultConstructorMarker marker) {}

        public Loading() {
            this(null, 1, null);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Loading)) {
                return false;
            }
            Loading other = (Loading) o;
            if (!Intrinsics.areEqual(value, other.value)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public final String toString() {
            return "Loading(value=" + value + ')';
        }
    }

    public static final class Error<T> extends Result<T> {
        /**
         * hashCode dereferences this without a null check, so a null errorType makes hashCode
         * throw a NullPointerException.
         */
        public final Status errorType;
        public final T value;

        public Error(Status errorType) {
            this.errorType = errorType;
            this.value = null;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Error)) {
                return false;
            }
            Error other = (Error) o;
            // Most Status types are singletons without equals, so this matches by identity, but
            // Failed compares its message and throwable.
            if (!Intrinsics.areEqual(errorType, other.errorType)) {
                return false;
            }
            if (!Intrinsics.areEqual(value, other.value)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Because value is always null, the hash reduces to errorType.hashCode() * 31 + 0.
            int result = errorType.hashCode() * 31;
            return result + (value == null ? 0 : value.hashCode());
        }

        @Override
        public final String toString() {
            return "Error(errorType=" + errorType + ", value=" + value + ')';
        }
    }

    /**
     * Empty overrides neither equals nor hashCode, so two separate Empty instances are never
     * equal.
     */
    public static final class Empty<T> extends Result<T> {
        public final T value = null;
    }
}
