/*
 * Realm model for a settings record with a title, subtitle, two MeasurementRecord lists, a
 * ProductEntity list, a DeviceRecord reference, created and updated times and an enabled flag. The
 * constructor applies a bit mask of defaults before storing the fields. The single-letter
 * interface methods return fields directly, and the named getters either read a field or route
 * through another accessor. setTimestamp writes createdAt and clearCache sets enabled to true.
 */
package app.model5;

import app.details.ProductEntity;
import app.device6.DeviceRecord;
import app.device6.RecordHandle;
import app.device6.RecordQuerySource;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.h6_2;

public class SettingsRecord implements RealmModel,
        RecordHandle,
        RecordQuerySource,
        h6_2 {

    public String title;

    public RealmList<MeasurementRecord> primaryList;

    public RealmList<MeasurementRecord> secondaryList;

    public Long createdAt;

    public String subtitle;

    public Boolean enabled;

    public Long updatedAt;

    public DeviceRecord sourceRef;

    public RealmList<ProductEntity> tags;

    public SettingsRecord() {    // 无参构造函数，全部使用默认值
        // 511 is 0x1FF, all nine mask bits, so this yields every field null except createdAt 0 and
        // enabled false.
        this(null, null, null, null, null,
                null, null, null, 511);
    }

    /**
     * The items argument is stored in tags; there is no parameter for enabled.
     */
    public SettingsRecord(String title, RealmList primaryList, RealmList secondaryList, String subtitle,
                   RealmList items, DeviceRecord sourceRef, Long createdAt, Long updatedAt, int defaults) {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        // enabled stays null unless bit 0x100 is set, which makes it FALSE.
        Boolean enabled = null;
        // defaults 的每一位表示对应参数改用默认值
        if ((defaults & 1) != 0) {
            title = null;
        }
        if ((defaults & 2) != 0) {
            primaryList = null;
        }
        if ((defaults & 4) != 0) {
            secondaryList = null;
        }
        if ((defaults & 8) != 0) {
            subtitle = null;
        }
        if ((defaults & 0x10) != 0) {
            items = null;
        }
        if ((defaults & 0x20) != 0) {
            sourceRef = null;
        }
        if ((defaults & 0x40) != 0) {
            // The createdAt default is 0L rather than null; for example defaults 0x41 clears title
            // and sets createdAt to 0 while keeping the other arguments.
            createdAt = 0L;
        }
        if ((defaults & 0x80) != 0) {
            updatedAt = null;
        }
        if ((defaults & 0x100) != 0) {
            enabled = Boolean.FALSE;
        }
        // Fields are written directly here, not through the setters.
        this.title = title;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.subtitle = subtitle;
        this.tags = items;
        this.sourceRef = sourceRef;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.enabled = enabled;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSourceRef(DeviceRecord sourceRef) {
        this.sourceRef = sourceRef;
    }

    public void setSecondaryList(RealmList<MeasurementRecord> secondaryList) {
        this.secondaryList = secondaryList;
    }

    public void setPrimaryList(RealmList<MeasurementRecord> primaryList) {
        this.primaryList = primaryList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public void setTags(RealmList<ProductEntity> tags) {
        this.tags = tags;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String a() {
        return title;
    }

    @Override
    public final void setTimestamp(Long timestamp) {
        // Writes createdAt, the value c() and getCreatedAt return.
        setCreatedAt(timestamp);
    }

    @Override
    public final void clearCache() {
        // Sets enabled to true, the value d() and getEnabled return.
        setEnabled(true);
    }

    @Override
    public Long b() {    // 更新时间
        return updatedAt;
    }

    @Override
    public Long c() {
        return createdAt;
    }

    @Override
    public Boolean d() {
        return enabled;
    }

    @Override
    public String e() {
        return subtitle;
    }

    @Override
    public RealmList f() {
        // Returns the tags list, which the constructor fills from its items argument.
        return tags;
    }

    @Override
    public DeviceRecord g() {
        return sourceRef;
    }

    @Override
    public RealmList h() {
        return secondaryList;
    }

    @Override
    public RealmList j() {
        // j() gives primaryList, while h() above gives secondaryList.
        return primaryList;
    }

    @Override
    public final String getLabel2() {
        // Returns title by way of a().
        return a();
    }

    @Override
    public final RealmList<ProductEntity> queryRecords() {
        // Returns the tags list by way of f().
        return f();
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public Long getCreatedAt() {
        return this.createdAt;
    }
    public Long getUpdatedAt() {
        return this.updatedAt;
    }
    public Boolean getEnabled() {
        return this.enabled;
    }
    public DeviceRecord getSourceRef() {
        return this.sourceRef;
    }

    // Accessors that WaterEntityRealmProxy overrides, on the field of the same column.
    public String getId() {
        // getId returns title, the same value as a().
        return this.title;
    }
    public RealmList<MeasurementRecord> getPrimaryList() {
        return this.primaryList;
    }
    public RealmList<MeasurementRecord> getSecondaryList() {
        return this.secondaryList;
    }
    public String getComment() {
        return this.subtitle;
    }
    public void setComment(String comment) {
        this.subtitle = comment;
    }
    public RealmList<ProductEntity> getMedicines() {
        return this.tags;
    }

    // Getters under the names SyncDataMapper reads; each goes through the accessor the proxy overrides.
    public String getTitle() {
        // Each resolves through the accessor it calls: getTitle to title, getSubtitle to subtitle
        // and getTags to tags.
        return getId();
    }
    public String getSubtitle() {
        return getComment();
    }
    public RealmList<ProductEntity> getTags() {
        return getMedicines();
    }
}
