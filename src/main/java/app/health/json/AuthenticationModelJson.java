/*
 * Holds one immutable record of a slot number plus three optional consent-related values, with
 * JSON key names bound through Gson's @SerializedName. All four values are set once by the
 * constructor and read through getters. equals, hashCode and toString each cover all four fields.
 * The three boxed fields may be null, and nulls are treated as equal to each other.
 */
package app.health.json;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AuthenticationModelJson {

	/**
	 * Primitive int, so unlike the three boxed fields below it always holds a number and can never
	 * be null.
	 */
	@SerializedName("slot")
	private final int slot;
	@SerializedName("consentCode")
	private final Integer consentCode;
	@SerializedName("consentCodeError")
	private final Boolean consentCodeError;
	@SerializedName("didReactToProfileUpdate")
	private final Boolean didReactToProfileUpdate;


	public final Integer getConsentCode() {
		return this.consentCode;
	}


	public final Boolean getConsentCodeError() {
		return this.consentCodeError;
	}


	public final Boolean getDidReactToProfileUpdate() {
		return this.didReactToProfileUpdate;
	}


	public final int getSlot() {
		return this.slot;
	}

	@Override
	public final String toString() {
		return (new StringBuilder("AuthenticationModelJson(slot="))
							.append(this.slot)
							.append(", consentCode=")
							.append(this.consentCode)
							.append(", consentCodeError=")
							.append(this.consentCodeError)
							.append(", didReactToProfileUpdate=")
							.append(this.didReactToProfileUpdate)
							.append(')').toString();
	}

	public AuthenticationModelJson(int slot, Integer consentCode,
	                               Boolean consentCodeError, Boolean didReactToProfileUpdate) {
		this.slot = slot;
		this.consentCode = consentCode;
		this.consentCodeError = consentCodeError;
		this.didReactToProfileUpdate = didReactToProfileUpdate;
	}

	@Override
	public final boolean equals(Object obj) {
		// Identity shortcut: an object always equals itself without any field being compared.
		if (this != obj) {
			if (!(obj instanceof AuthenticationModelJson)) {
				return false;
			} else {
				AuthenticationModelJson other = (AuthenticationModelJson) obj;
				// slot is compared with != because it is primitive; the boxed fields use
				// Intrinsics.areEqual, which is null-safe, so two null consentCode values count as
				// equal.
				if (this.slot != ((AuthenticationModelJson) obj).slot) {
					return false;
				} else if (!Intrinsics.areEqual(this.consentCode, other.consentCode)) {
					return false;
				} else if (!Intrinsics.areEqual(this.consentCodeError, other.consentCodeError)) {
					return false;
				} else if (!Intrinsics.areEqual(this.didReactToProfileUpdate, other.didReactToProfileUpdate)) {
					return false;
				} else {
					return true;
				}
			}
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		// Standard 31-multiplier chain with null contributing 0. For example, slot=2 with all
		// other fields null gives 62, then (62+0)*31=1922, then (1922+0)*31=59582, then
		// 59582+0=59582.
		int slotHash = this.slot * 31;
		Integer code = this.consentCode;
		int result = (slotHash + (code != null ? code.hashCode() : 0)) * 31;
		Boolean flag = this.consentCodeError;
		int combined = (result + (flag != null ? flag.hashCode() : 0)) * 31;
		flag = this.didReactToProfileUpdate;
		return combined + (flag != null ? flag.hashCode() : 0);
	}
}
