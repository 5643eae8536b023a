/*
 * Value record for one slot number plus an optional consent code and two optional flags, with
 * equality, hashing and text built over all four fields.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleAuthenticationModelData {
    public final int slot;
    /**
     * Nullable; areEqual treats two nulls as equal and null as unequal to any code.
     */
    public final Integer consentCode;
    /**
     * Boxed Boolean has three states, and null is not equal to false in equals.
     */
    public final Boolean consentCodeError;
    public final Boolean didReactToProfileUpdate;

    public ScaleAuthenticationModelData(int slot, Integer consentCode, Boolean consentCodeError, Boolean didReactToProfileUpdate) {
        this.slot = slot;
        this.consentCode = consentCode;
        this.consentCodeError = consentCodeError;
        this.didReactToProfileUpdate = didReactToProfileUpdate;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleAuthenticationModelData)) {
            return false;
        }
        ScaleAuthenticationModelData scaleAuthenticationModelData = (ScaleAuthenticationModelData) obj;
        return this.slot == scaleAuthenticationModelData.slot && Intrinsics.areEqual(this.consentCode, scaleAuthenticationModelData.consentCode) && Intrinsics.areEqual(this.consentCodeError, scaleAuthenticationModelData.consentCodeError) && Intrinsics.areEqual(this.didReactToProfileUpdate, scaleAuthenticationModelData.didReactToProfileUpdate);
    }

    public int hashCode() {
        // Slot seeds the hash; with slot 2 and all others null, the steps give 62, 1922, 59582,
        // and the result is 59582.
        int i = this.slot * 31;
        Integer consentCode = this.consentCode;
        // Stays 0 when the flag is null, as each null field contributes 0.
        int reactHash = 0;
        int result = (i + (consentCode == null ? 0 : consentCode.hashCode())) * 31;
        Boolean consentCodeError = this.consentCodeError;
        result = (result + (consentCodeError == null ? 0 : consentCodeError.hashCode())) * 31;
        Boolean didReactToProfileUpdate = this.didReactToProfileUpdate;
        if (didReactToProfileUpdate != null) {
            reactHash = didReactToProfileUpdate.hashCode();
        }
        return result + reactHash;
    }

    public String toString() {
        // Null fields print as the word null.
        return "ScaleAuthenticationModelData(slot=" + this.slot + ", consentCode=" + this.consentCode + ", consentCodeError=" + this.consentCodeError + ", didReactToProfileUpdate=" + this.didReactToProfileUpdate + ')';
    }
}
