/*
 * Realm model holding a label, a note, a start and end time and an enabled flag, with several
 * getter names mapped onto the same five fields. The constructors and every public getter and
 * setter go through the one-letter methods a to k instead of touching fields, so a
 * RealmObjectProxy subclass that overrides those methods sees each read and write. The bit-mask
 * constructor resets chosen arguments to defaults before storing them, and the no-argument form
 * sets all five bits.
 */
package app.comment;

import app.device6.RecordHandle;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.x1_2;

public class TimeRangeEntry
	implements RealmModel, RecordHandle, x1_2
{
	public String label;
	public String note;
	public Long startTime;
	public Long endTime;
	public Boolean enabled;

	/**
	 * Bits of defaultvar replace arguments: 1 clears label, 2 clears note, 4 clears startTime, 8
	 * sets endTime to 0 and 16 sets enabled to FALSE. There is no enabled parameter, so without
	 * bit 16 enabled stays null; for example, mask 8 keeps label, note and startTime and stores
	 * endTime 0.
	 */
	public TimeRangeEntry(String label, String note, Long startTime, Long endTime, int defaultvar) {
		super();
		Boolean enabled = null;
		if ((defaultvar & 1) != 0) {
			label = null;
		}

		if ((defaultvar & 2) != 0) {
			note = null;
		}

		if ((defaultvar & 4) != 0) {
			startTime = null;
		}

		if ((defaultvar & 8) != 0) {
			endTime = 0L;
		}

		if ((defaultvar & 16) != 0) {
			enabled = Boolean.FALSE;
		}

		boolean isProxy = this instanceof RealmObjectProxy;
		if (isProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		this.g(label);
		this.f(note);
		this.k(startTime);
		this.j(endTime);
		this.h(enabled);
		if (isProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public TimeRangeEntry() {
		// Mask 31 sets all five bits, giving a null label, note and startTime, an endTime of 0 and
		// enabled FALSE.
		this(null, null, null, null, 31);
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	@Override
	public final void clearCache() {
		// Only sets enabled to TRUE through h; no other field changes.
		this.setEnabled(Boolean.TRUE);
	}

	@Override
	public final void setTimestamp(Long eventTypeId) {
		this.setEndTime(eventTypeId);
	}

	@Override
	public String a() {
		return this.label;
	}

	@Override
	public Long b() {
		return this.startTime;
	}

	@Override
	public Long c() {
		return this.endTime;
	}

	@Override
	public Boolean d() {
		return this.enabled;
	}

	@Override
	public String e() {
		return this.note;
	}

	public void f(String note) {
		this.note = note;
	}

	public void g(String label) {
		this.label = label;
	}

	public void h(Boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public final String getLabel2() {
		return this.getId();
	}

	public void j(Long endTime) {
		this.endTime = endTime;
	}

	public void k(Long startTime) {
		this.startTime = startTime;
	}

	public String getId() {
		return this.a();
	}

	public Long getSyncUpdate() {
		return this.b();
	}

	public Long getItemUpdate() {
		return this.c();
	}

	public Boolean getIsItemDeleted() {
		return this.d();
	}

	public String getComment() {
		return this.e();
	}

	public void setNote(String value) {
		this.f(value);
	}

	public void setLabel(String value) {
		this.g(value);
	}

	public void setEnabled(Boolean value) {
		this.h(value);
	}

	public void setEndTime(Long value) {
		this.j(value);
	}

	public void setStartTime(Long value) {
		this.k(value);
	}

	// Column getters in the names ReportRecordStore reads: id, comment, syncUpdate, itemUpdate.
	public String getLabel() {
		return getId();
	}

	public String getNote() {
		return getComment();
	}

	public Long getStartTime() {
		return getSyncUpdate();
	}

	public Long getEndTime() {
		return getItemUpdate();
	}
}
