/*
 * Success case of Result: SingleThreadRunner unwraps its value and returns it to the caller of
 * runBlocking. Equality compares values with null-safe equality and a null value hashes to 0, so
 * Ok(null) equals another Ok(null).
 */
package app.state;

import com.obbetia.healthmanager.ui.view.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class Ok<T> extends Result {
    public final T value;

    public Ok(T value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return ViewUtils.appendAndGet(new StringBuilder("Ok(result="), value, ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Ok)) {
            return false;
        }
        Ok other = (Ok) o;
        if (!Intrinsics.areEqual(value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        T value = this.value;
        return value == null ? 0 : value.hashCode();
    }
}
