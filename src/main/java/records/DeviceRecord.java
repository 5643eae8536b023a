/*
 * Stores one Realm record of ten nullable values (name, signal, channel, secure, password, a
 * ProductEntity list, an owner record, two Long times and enabled) and exposes them through
 * parallel accessor sets. The setX methods, which the constructor uses, and the one-letter writers
 * both assign the fields directly. The one-letter readers return the fields, and the interface
 * methods and the final getters, whose names differ from the fields, read through them. Defaults
 * are filled in by the mask constructor before any setter runs.
 */
package records;

import app.details.ProductEntity;

import app.device6.RecordHandle;

import app.device6.RecordQuerySource;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.b5_2;
import io.realm.internal.RealmObjectProxy;

public class DeviceRecord
implements RealmModel,
RecordHandle,
RecordQuerySource,
b5_2 {
    /**
     * Every field is a boxed or reference type, so null is a storable value for each one.
     */
    public app.device6.DeviceRecord owner;
    public String password;
    /**
     * A to-many link to ProductEntity rows; queryRecords and getAttendees return this same field
     * rather than building a new list.
     */
    public RealmList<ProductEntity> linkedItems;
    public String name;
    public Boolean secure;
    public Double signal;
    public Long updatedAt;
    public Boolean enabled;
    public Long createdAt;
    public Integer channel;

    /**
     * mask has one bit per argument in parameter order, from 1 for name to 256 for updatedAt, plus
     * 512 for enabled, which has no parameter. Example: mask 6 (2 and 4) sets signal and channel
     * to null and keeps the other arguments.
     */
    public DeviceRecord(String name, Double signal, Integer channel, Boolean secure, String password, RealmList<ProductEntity> linkedItems, app.device6.DeviceRecord owner, Long createdAt, Long updatedAt, int mask) {
        // enabled starts as null, so any mask without bit 512 stores null rather than false.
        Boolean enabled = null;
        // Each set bit of mask replaces the matching argument with its default
        if ((mask & 1) != 0) {
            name = null;
        }
        if ((mask & 2) != 0) {
            signal = null;
        }
        if ((mask & 4) != 0) {
            channel = null;
        }
        if ((mask & 8) != 0) {
            secure = null;
        }
        if ((mask & 16) != 0) {
            password = null;
        }
        if ((mask & 32) != 0) {
            linkedItems = null;
        }
        if ((mask & 64) != 0) {
            owner = null;
        }
        if ((mask & 128) != 0) {
            createdAt = null;
        }
        // updatedAt is the only argument whose default is 0L instead of null.
        if ((mask & 256) != 0) {
            updatedAt = 0L;
        }
        if ((mask & 512) != 0) {
            enabled = Boolean.FALSE;
        }
        // The proxy check runs once and its result is reused: for a RealmObjectProxy the object
        // context is injected before the setters run and again after them.
        boolean bl = this instanceof RealmObjectProxy;
        if (bl) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        this.setName(name);
        this.setSignal(signal);
        this.setChannel(channel);
        this.setSecure(secure);
        this.setPassword(password);
        this.setLinkedItems(linkedItems);
        this.setOwner(owner);
        this.setCreatedAt(createdAt);
        this.setUpdatedAt(updatedAt);
        this.setEnabled(enabled);
        if (!bl) return;
        ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    public DeviceRecord() {
        // 1023 sets all ten bits (1 through 512), so every argument takes its default: all fields
        // are null except updatedAt, which is 0L, and enabled, which is false.
        this(null, null, null, null, null, null, null, null, null, 1023);
        // For a proxy the context is injected once more here, after the mask constructor has
        // already injected it twice.
        if (!(this instanceof RealmObjectProxy)) return;
        ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    /**
     * Each setX method assigns one field with no checks; the constructor calls them in parameter
     * order and then calls setEnabled.
     */
    public void setPassword(String string) {
        this.password = string;
    }

    public void setOwner(app.device6.DeviceRecord recordOwner) {
        this.owner = recordOwner;
    }

    public void setSecure(Boolean bl) {
        this.secure = bl;
    }

    public void setName(String string) {
        this.name = string;
    }

    public void setEnabled(Boolean bl) {
        this.enabled = bl;
    }

    public void setUpdatedAt(Long l) {
        this.updatedAt = l;
    }

    public void setLinkedItems(RealmList<ProductEntity> realmList) {
        this.linkedItems = realmList;
    }

    public void setCreatedAt(Long l) {
        this.createdAt = l;
    }

    public void setSignal(Double d) {
        this.signal = d;
    }

    public void setChannel(Integer n) {
        this.channel = n;
    }

    @Override
    public final void clearCache() {
        // Only enabled changes, to TRUE; every other field is left as it is.
        this.setEnabled(Boolean.TRUE);
    }

    @Override
    public final void setTimestamp(Long l) {
        // Writes the time into updatedAt, the same field that c() and getEndTime read.
        this.setUpdatedAt(l);
    }

    @Override
    public String a() {
        // The one-letter readers a through k (there is no i) each return one field. getLabel2,
        // queryRecords and the final getters call these readers instead of reading the fields.
        return this.name;
    }

    @Override
    public Long b() {
        return this.createdAt;
    }

    @Override
    public Long c() {
        return this.updatedAt;
    }

    @Override
    public Boolean d() {
        return this.enabled;
    }

    @Override
    public String e() {
        return this.password;
    }

    @Override
    public RealmList<ProductEntity> f() {
        return this.linkedItems;
    }

    @Override
    public app.device6.DeviceRecord g() {
        return this.owner;
    }

    @Override
    public Double h() {
        return this.signal;
    }

    @Override
    public final String getLabel2() {
        // Returns name through a(), so an override of a() also changes this result.
        return this.a();
    }

    @Override
    public Integer j() {
        return this.channel;
    }

    @Override
    public Boolean k() {
        return this.secure;
    }

    @Override
    public final RealmList<ProductEntity> queryRecords() {
        return this.f();
    }

    /**
     * The writers o, t, v, n, l, r, m, s, q and p assign name, signal, channel, secure, password,
     * linkedItems, owner, createdAt, updatedAt and enabled, in that order, matching the setX
     * methods.
     */
    public void o(String value) {
        this.name = value;
    }

    public void t(Double value) {
        this.signal = value;
    }

    public void v(Integer value) {
        this.channel = value;
    }

    public void n(Boolean value) {
        this.secure = value;
    }

    public void l(String value) {
        this.password = value;
    }

    public void r(RealmList<ProductEntity> value) {
        this.linkedItems = value;
    }

    public void m(app.device6.DeviceRecord value) {
        this.owner = value;
    }

    public void s(Long value) {
        this.createdAt = value;
    }

    public void q(Long value) {
        this.updatedAt = value;
    }

    public void p(Boolean value) {
        this.enabled = value;
    }

    // Accessors under the names ScaleRecordConverter reads (temperature record: name is the id,
    // signal the temperature, channel the site code, secure the fever flag, password the comment,
    // linkedItems the medicines, createdAt/updatedAt the sync times).
    public final String getName() {
        // The final getters read through the non-final readers. getAmount gives signal,
        // getPriority gives channel, isRecurring gives secure, getStartTime gives createdAt,
        // getEndTime gives updatedAt, getLocation gives password, and getAttendees gives
        // linkedItems.
        return this.a();
    }

    public final Double getAmount() {
        return this.h();
    }

    public final Integer getPriority() {
        return this.j();
    }

    public final Boolean isRecurring() {
        return this.k();
    }

    public final Long getStartTime() {
        return this.b();
    }

    public final Long getEndTime() {
        return this.c();
    }

    public final String getLocation() {
        return this.e();
    }

    public final RealmList<ProductEntity> getAttendees() {
        return this.f();
    }

    public final app.device6.DeviceRecord getOwner() {
        return this.g();
    }
}
