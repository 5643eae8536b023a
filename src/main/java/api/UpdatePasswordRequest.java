/*
 * Immutable request body carrying the current and the new password under the keys "oldPassword"
 * and "newPassword". The constructor stores both as given. equals compares them with
 * Objects.equals, and hashCode combines their string hashes.
 */
package api;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class UpdatePasswordRequest {

    @SerializedName("oldPassword") private final String oldPassword;
    @SerializedName("newPassword") private final String newPassword;

    public UpdatePasswordRequest(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApiUpdatePasswordRequestJson(");
        sb.append("oldPassword=" + this.oldPassword);
        sb.append(", newPassword=" + this.newPassword);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Both fields are dereferenced directly, so hashing needs non-null passwords or it throws
        // NullPointerException.
        result = result * 31 + oldPassword.hashCode();
        result = result * 31 + newPassword.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdatePasswordRequest)) return false;

        UpdatePasswordRequest o = (UpdatePasswordRequest) other;
        // The old password is compared first, so a mismatch there returns false without checking
        // the new one.
        if (!Objects.equals(this.oldPassword, o.oldPassword)) return false;
        if (!Objects.equals(this.newPassword, o.newPassword)) return false;

        return true;
    }
}
