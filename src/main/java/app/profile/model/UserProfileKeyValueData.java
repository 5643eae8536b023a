/*
 * Immutable pair of a ProfileFlag key and an optional string value, with value equality over both.
 */
package app.profile.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileKeyValueData {
    public final ProfileFlag key;
    public final String value;

    /**
     * The parameter is named id but is stored in key; it must be non-null, while value may be
     * null.
     */
    public UserProfileKeyValueData(ProfileFlag id, String value) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.key = id;
        this.value = value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserProfileKeyValueData)) {
            return false;
        }
        UserProfileKeyValueData userProfileKeyValueData = (UserProfileKeyValueData) other;
        // key is compared by reference, which suffices for enum constants; value uses
        // null-tolerant equality.
        return this.key == userProfileKeyValueData.key && Intrinsics.areEqual(this.value, userProfileKeyValueData.value);
    }

    public int hashCode() {
        int result = this.key.hashCode() * 31;
        String value = this.value;
        return result + (value == null ? 0 : value.hashCode());
    }

    public String toString() {
        // The text labels the key as id, following the constructor parameter name rather than the
        // field name.
        StringBuilder builder = new StringBuilder("UserProfileKeyValueData(id=");
        builder.append(this.key);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(')');
        return builder.toString();
    }
}
