/*
 * Holds an immutable pair of a string id and a primitive itemUpdate stamp for JSON, with
 * value-based equals and hashCode.
 */
package app.health.json;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class DeleteModelJson {

	@SerializedName("id")
	private final String id;
	@SerializedName("itemUpdate")
	private final long itemUpdate;

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("DeleteModelJson(id=").append(this.id).append(", itemUpdate=");
		return sb.append(itemUpdate).append(')').toString();
	}

	public DeleteModelJson(String id, long itemUpdate) {
		// Rejects a null id with an exception at construction, so every instance made here carries
		// a non-null id.
		Intrinsics.checkNotNullParameter(id, "id");
		this.id = id;
		this.itemUpdate = itemUpdate;
	}

	public final String getId() {
		return this.id;
	}


	public final long getItemUpdate() {
		return this.itemUpdate;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof DeleteModelJson)) {
				return false;
			} else if (!Intrinsics.areEqual(this.id, ((DeleteModelJson) other).id)) {
				return false;
			} else if (this.itemUpdate != ((DeleteModelJson) other).itemUpdate) {
				return false;
			} else {
				return true;
			}
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		// id.hashCode() is called without a null branch because the constructor guarantees a
		// non-null id. itemUpdate is folded with the same high-XOR-low step used by Long.hashCode.
		return this.id.hashCode() * 31 + (int) (this.itemUpdate ^ this.itemUpdate >>> 32);
	}
}
