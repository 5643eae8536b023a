/*
 * Holds an immutable comment entry with an id and two optional update stamps, keyed for JSON by
 * @SerializedName, with value-based equals, hashCode and toString over all four fields.
 */
package app.health.json;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CommentJson {

	@SerializedName("comment")
	private final String comment;
	@SerializedName("id")
	private final long id;
	@SerializedName("syncUpdate")
	private final Long syncUpdate;
	@SerializedName("itemUpdate")
	private final Long itemUpdate;

	@Override
	public final String toString() {
		return (new StringBuilder("CommentJson(comment="))
										.append(this.comment)
										.append(", id=")
										.append(this.id)
										.append(", syncUpdate=")
										.append(this.syncUpdate)
										.append(", itemUpdate=").append(itemUpdate).append(')').toString();
	}

	/**
	 * The constructor parameter updateTime becomes the itemUpdate field. No argument is
	 * null-checked, so comment may be null.
	 */
	public CommentJson(String comment, long id, Long syncUpdate, Long updateTime) {
		this.comment = comment;
		this.id = id;
		this.syncUpdate = syncUpdate;
		this.itemUpdate = updateTime;
	}

	public final String getComment() {
		return this.comment;
	}


	public final long getId() {
		return this.id;
	}


	public final Long getItemUpdate() {
		return this.itemUpdate;
	}


	public final Long getSyncUpdate() {
		return this.syncUpdate;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (!(obj instanceof CommentJson)) {
				return false;
			} else {
				CommentJson other = (CommentJson) obj;
				if (!Intrinsics.areEqual(this.comment, other.comment)) {
					return false;
				} else if (this.id != other.id) {
					return false;
				} else if (!Intrinsics.areEqual(this.syncUpdate, other.syncUpdate)) {
					return false;
				} else if (!Intrinsics.areEqual(this.itemUpdate, other.itemUpdate)) {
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
		// Same 31-chain as the other models, written out step by step. For comment=null, id=7 and
		// both stamps null: commentHash=0, idHash=7, partial=(0+7)*31=217, result=(217+0)*31=6727,
		// and the return value is 6727+0=6727.
		String text = this.comment;
		int commentHash = (text != null ? text.hashCode() : 0) * 31;
		int idHash = (int) (this.id ^ this.id >>> 32);
		Long time = this.syncUpdate;
		int partial = (commentHash + idHash) * 31;
		int result;
		if (time != null) {
			result = time.hashCode();
		} else {
			result = 0;
		}

		result = (partial + result) * 31;
		time = this.itemUpdate;
		// partial is reset and reused to hold itemUpdate's hash, which is 0 when itemUpdate is
		// null.
		partial = 0;
		if (time != null) {
			partial = time.hashCode();
		}

		return result + partial;
	}
}
