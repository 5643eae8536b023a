/*
 * Immutable value for one user slot, holding an index, a numeric id and non-null initials, with
 * equality and hashing over all three.
 */
package bt.scale.model;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleUser {

    public final int index;
    public final long id;
    public final String initials;

    public final String toString() {
        final StringBuilder builder = new StringBuilder("BTScaleBF700SimpleUser(index=");
        builder.append(this.index);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", initials=");
        builder.append(this.initials);
        builder.append(')');
        return builder.toString();
    }

    public SimpleUser(final int index, final long id, final String initials) {
        // Null initials throw here, so toString and hashCode can use them without checks.
        Intrinsics.checkNotNullParameter(initials, "initials");
        this.index = index;
        this.id = id;
        this.initials = initials;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof SimpleUser)) {
                return false;
            }
            final SimpleUser simpleUser = (SimpleUser)o;
            if (this.index != simpleUser.index) {
                return false;
            }
            if (this.id != simpleUser.id) {
                return false;
            }
            // areEqual compares initials by content, so two separately built equal strings still
            // match.
            if (!Intrinsics.areEqual(this.initials, simpleUser.initials)) {
                return false;
            }
            return true;
        }
        else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        final int index = this.index;
        final long id = this.id;
        // Folds the long id into an int by xoring its halves, then combines the fields by 31.
        // Index 1, id 5 and initials "AB" (hash 2081) give (31 + 5) * 31 + 2081 = 3197.
        return (index * 31 + (int)(id ^ id >>> 32)) * 31 + this.initials.hashCode();
    }
}
