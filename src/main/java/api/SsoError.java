/*
 * Holds an error code and an optional description read from a JSON error body with the keys
 * "error" and "error_description". No constructor or setters are declared, so the values arrive
 * through Gson's reflective field assignment. Getters expose them, and equality and hashing
 * compare both fields.
 */
package api;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class SsoError {

    @SerializedName("error") private String error;

    public final String getError() {
        return this.error;
    }

    @SerializedName("error_description") private String errorDescription;

    public final String getErrorDescription() {
        return this.errorDescription;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApiSSOError(");
        sb.append("error=" + this.error);
        sb.append(", description=" + this.errorDescription);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Objects.hashCode maps null to 0, so an instance with both fields null hashes to 0.
        result = result * 31 + Objects.hashCode(error);
        result = result * 31 + Objects.hashCode(errorDescription);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SsoError)) return false;

        SsoError o = (SsoError) other;
        if (!Objects.equals(this.error, o.error)) return false;
        if (!Objects.equals(this.errorDescription, o.errorDescription)) return false;

        return true;
    }
}
