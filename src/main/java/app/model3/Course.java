/*
 * Realm model holding a title, two integer values, nested Record and ProductEntity lists, a
 * DeviceRecord, created and updated times, an archived flag and a note. Values are set through the
 * mask-driven constructor and the named setters, and read through realmGet$ methods that Realm
 * proxies override. Single-letter accessors and column-style getters map onto the same ten fields.
 * Interface methods archive the entry, stamp its creation time, and return its title or its tag
 * list.
 */
package app.model3;

import app.details.ProductEntity;
import app.device6.DeviceRecord;
import app.device6.RecordHandle;
import app.device6.RecordQuerySource;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.app_model3_CourseRealmProxyInterface;

public class Course implements RealmModel, RecordHandle, RecordQuerySource, app_model3_CourseRealmProxyInterface {
    public String title;
    public Integer points;
    public RealmList<Record> records;
    public Integer level;
    public Long createdAt;
    public Long updatedAt;
    /**
     * Has no constructor parameter: it is false when mask bit 0x200 is set and null otherwise.
     */
    public Boolean archived;
    public String note;
    public RealmList<ProductEntity> tags;
    public DeviceRecord schedule;

    public Course(String title,Integer level,Integer points,RealmList<Record> records,String note,RealmList<ProductEntity> tags,DeviceRecord schedule,Long createdAt,Long updatedAt,int defaultsMask) {
        // When this is a Realm proxy subclass, the object context is injected first so that the
        // setters below act on the proxy.
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        // each set bit of defaultsMask replaces the matching argument by its default value
        Boolean archived = null;
        // Example: mask 0x280 keeps every passed argument except createdAt, which becomes 0L, and
        // it sets archived to false.
        if ((defaultsMask & 1) != 0) {
            title = null;
        }
        if ((defaultsMask & 2) != 0) {
            level = null;
        }
        if ((defaultsMask & 4) != 0) {
            points = null;
        }
        if ((defaultsMask & 8) != 0) {
            records = null;
        }
        if ((defaultsMask & 0x10) != 0) {
            note = null;
        }
        if ((defaultsMask & 0x20) != 0) {
            tags = null;
        }
        if ((defaultsMask & 0x40) != 0) {
            schedule = null;
        }
        if ((defaultsMask & 0x80) != 0) {
            // createdAt is the only argument whose default is not null.
            createdAt = 0L;
        }
        if ((defaultsMask & 0x100) != 0) {
            updatedAt = null;
        }
        if ((defaultsMask & 0x200) != 0) {
            archived = Boolean.FALSE;
        }
        setTitle(title);
        setLevel(level);
        setPoints(points);
        setRecords(records);
        setNote(note);
        setTags(tags);
        setSchedule(schedule);
        setCreatedAt(createdAt);
        setUpdatedAt(updatedAt);
        setArchived(archived);
    }
    public Course() {
        // 1023 is 0x3FF, which sets all ten mask bits, so every field takes its default: createdAt
        // 0, archived false, and the rest null.
        this(null,null, null,null,null,null,null,null,null,1023);
    }

    @Override
    public final void clearCache() {
        // Only sets archived to true; no other field changes.
        setArchived(true);
    }

    @Override
    public final void setTimestamp(Long timestamp) {
        // The supplied timestamp is stored as createdAt, not updatedAt.
        setCreatedAt(timestamp);
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public Long realmGet$updatedAt() {
        return this.updatedAt;
    }

    @Override
    public Long realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public Boolean realmGet$archived() {
        return this.archived;
    }

    @Override
    public String realmGet$note() {
        return this.note;
    }

    @Override
    public RealmList<ProductEntity> realmGet$tags() {
        return this.tags;
    }

    @Override
    public DeviceRecord realmGet$schedule() {
        return this.schedule;
    }

    @Override
    public Integer realmGet$level() {
        return this.level;
    }

    @Override
    public final String getLabel2() {
        // The label is the title.
        return realmGet$title();
    }

    @Override
    public RealmList<Record> realmGet$records() {
        return this.records;
    }

    @Override
    public Integer realmGet$points() {
        return this.points;
    }

    public void setLevel(Integer value) {
        this.level = value;
    }

    public void setNote(String value) {
        this.note = value;
    }

    public void setSchedule(DeviceRecord deviceRecord) {
        this.schedule = deviceRecord;
    }

    public void setPoints(Integer value) {
        this.points = value;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public void setArchived(Boolean value) {
        this.archived = value;
    }

    public void setCreatedAt(Long value) {
        this.createdAt = value;
    }

    public void setTags(RealmList<ProductEntity> value) {
        this.tags = value;
    }

    public void setRecords(RealmList<Record> value) {
        this.records = value;
    }

    @Override
    public final RealmList<ProductEntity> queryRecords() {
        // Returns the tags list, not the records list.
        return realmGet$tags();
    }

    public void setUpdatedAt(Long value) {
        this.updatedAt = value;
    }

    /**
     * Getters a through k read the same fields as the realmGet$ methods: a title, b updatedAt, c
     * createdAt, d archived, e note, f tags, g schedule, h level, j records, k points.
     */
    public String a() {
        return this.title;
    }

    public Long b() {
        return this.updatedAt;
    }

    public Long c() {
        return this.createdAt;
    }

    public Boolean d() {
        return this.archived;
    }

    public String e() {
        return this.note;
    }

    public RealmList<ProductEntity> f() {
        return this.tags;
    }

    public DeviceRecord g() {
        return this.schedule;
    }

    public Integer h() {
        return this.level;
    }

    public RealmList<Record> j() {
        return this.records;
    }

    public Integer k() {
        return this.points;
    }

    /**
     * Setters l through v write the same fields: l points, m note, n schedule, o level, p title, q
     * archived, r createdAt, s tags, t records, v updatedAt.
     */
    public void l(Integer value) {
        this.points = value;
    }

    public void m(String value) {
        this.note = value;
    }

    public void n(DeviceRecord value) {
        this.schedule = value;
    }

    public void o(Integer value) {
        this.level = value;
    }

    public void p(String value) {
        this.title = value;
    }

    public void q(Boolean value) {
        this.archived = value;
    }

    public void r(Long value) {
        this.createdAt = value;
    }

    public void s(RealmList<ProductEntity> value) {
        this.tags = value;
    }

    public void t(RealmList<Record> value) {
        this.records = value;
    }

    public void v(Long value) {
        this.updatedAt = value;
    }

    // Column getters under the SleepEntity column names RealmQuameTorMapper reads; each goes through the accessor the proxy overrides.
    public String getId() {
        // The id column is the title.
        return a();
    }
    public Integer getDuration() {
        // Duration is the level field, and the awake duration below is points.
        return h();
    }
    public Integer getAwakeDuration() {
        return k();
    }
    public RealmList<Record> getSleepDetails() {
        return j();
    }
    public String getComment() {
        return e();
    }
    public RealmList<ProductEntity> getMedicines() {
        return f();
    }
    public DeviceRecord getDevice() {
        return g();
    }
    public Long getItemUpdate() {
        // Item update is createdAt, and sync update below is updatedAt.
        return c();
    }
    public Long getSyncUpdate() {
        return b();
    }
}
