/*
 * Immutable value holder for a user's index, numeric id and initials, with equals and hashCode
 * covering all three fields.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleUser {

    public final int index;
    public final long id;
    public final String initials;

    @Override
    public final String toString() {
        return "BTWeightBF700SimpleUser(index=" + this.index + ", id=" + this.id + ", initials=" + this.initials + ')';
    }

    public SimpleUser(int index, long id, String initials) {
        // Initials must be non-null; a null throws here, and hashCode calls initials.hashCode
        // without a null check.
        Intrinsics.checkNotNullParameter(initials, "initials");
        this.index = index;
        this.id = id;
        this.initials = initials;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimpleUser)) {
            return false;
        }
        SimpleUser simpleUser = (SimpleUser) other;
        if (this.index != simpleUser.index) {
            return false;
        }
        if (this.id != simpleUser.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initials, simpleUser.initials)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int indexHash = this.index * 31;
        long id = this.id;
        // The id is folded to an int by XORing its high and low 32 bits; for index 2 and id 5 the
        // result is (2*31 + 5)*31 + initials.hashCode(), that is 2077 plus the initials' hash.
        return this.initials.hashCode() + ((indexHash + ((int) (id ^ (id >>> 32)))) * 31);
    }
}
