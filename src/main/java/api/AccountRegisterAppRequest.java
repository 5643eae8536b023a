/*
 * Immutable request body pairing a newsletter opt-in flag with an integer app value, which Gson
 * writes under the keys "newsletter" and "app". Equality and hashing cover both fields, so two
 * requests with the same flag and app compare equal.
 */
package api;

import com.google.gson.annotations.SerializedName;

public final class AccountRegisterAppRequest {

    @SerializedName("newsletter") private final boolean newsletter;
    @SerializedName("app") private final int app;

    public AccountRegisterAppRequest(boolean newsletter, int app) {
        this.newsletter = newsletter;
        this.app = app;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApiAccountRegisterAppRequest(");
        sb.append("newsletter=" + this.newsletter);
        sb.append(", app=" + this.app);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // The hash starts at 0 and folds in each field times 31; for newsletter=true and app=5 the
        // result is (0*31+1)*31+5 = 36.
        int result = 0;
        result = result * 31 + (newsletter ? 1 : 0);
        result = result * 31 + app;
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountRegisterAppRequest)) return false;

        AccountRegisterAppRequest o = (AccountRegisterAppRequest) other;
        if (this.newsletter != o.newsletter) return false;
        if (this.app != o.app) return false;

        return true;
    }
}
