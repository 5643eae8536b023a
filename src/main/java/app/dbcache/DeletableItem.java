package app.dbcache;

import datetime.UtcCalendarHelper;
import app.device6.RecordHandle;
import logging.AppLog;

import io.realm.RealmObject;
import io.realm.h2_2;
import io.realm.internal.RealmObjectProxy;

import java.util.Calendar;
import java.util.TimeZone;

public class DeletableItem extends RealmObject implements RecordHandle, h2_2 {

    public Boolean deleted;

    public String note;
    public String subtitle;
    public LinkRecord link;
    public DetailRecord details;
    public ConfigRecord config;

    public Long deletedAt;
    public Long createdAt;
    public Long updatedAt;

    public String title;
    public String tag;

    public DeletableItem() {
        super();
        // Boxed zero for createdAt; updatedAt and deletedAt start as null instead.
        Long l = 0L;
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        setTitle("");
        setSubtitle("");
        setLink(null);
        setDetails(null);
        setNote(null);
        setCreatedAt(l);
        setUpdatedAt(null);
        setDeletedAt(null);
        setDeleted(null);
        setConfig(null);
        setTag(null);
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    @Override
    public final void clearCache() {
        // isItemDeleted only feeds the log text; clearCache leaves the deleted field at whatever
        // value it already had.
        Boolean isItemDeleted = Boolean.TRUE;
        Calendar nowInLocaltime = Calendar.getInstance();
        // A second Calendar is set to UTC and passed with the local one to UtcCalendarHelper.copyDate.
        // The stored value is that UTC copy's epoch milliseconds.
        Calendar copy = Calendar.getInstance();
        copy.setTimeZone(TimeZone.getTimeZone("UTC"));
        UtcCalendarHelper.copyDate(copy, nowInLocaltime);
        // Only deletedAt is written here; createdAt and updatedAt keep their values.
        setDeletedAt(copy.getTimeInMillis());

        StringBuilder logEntry = new StringBuilder();
        logEntry.append("isItemDeleted set to ");
        logEntry.append(isItemDeleted);
        logEntry.append(", will result in set deletedAt time: ");
        // r1 returns deletedAt, so the log line shows the value that setDeletedAt just stored.
        logEntry.append(r1());
        AppLog.log(logEntry.toString());
    }

    @Override
    public final String getLabel2() {
        return a();
    }

    @Override
    public DetailRecord N() {
        return this.details;
    }

    @Override
    public ConfigRecord F0() {
        return this.config;
    }

    @Override
    public Long b() {
        return this.updatedAt;
    }

    @Override
    public String f() {
        return this.title;
    }

    @Override
    public Long c() {
        return this.createdAt;
    }

    @Override
    public Boolean z0() {
        return this.deleted;
    }

    @Override
    public LinkRecord O0() {
        return this.link;
    }

    @Override
    public final void setTimestamp(Long timestamp) {
        setCreatedAt(timestamp);
    }

    public void setDeletedAt(Long deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public String T0() {
        return this.subtitle;
    }

    @Override
    public Long r1() {
        return this.deletedAt;
    }

    @Override
    public String I() {
        return this.tag;
    }

    @Override
    public String a() {
        return this.note;
    }

    public void setDetails(DetailRecord detailRecord) {
        this.details = detailRecord;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setLink(LinkRecord linkRecord) {
        this.link = linkRecord;
    }

    public void setConfig(ConfigRecord configRecord) {
        this.config = configRecord;
    }

    /**
     * getDetails and getLink call getInformation and getSettings, so a proxy that overrides those
     * two also changes what these return.
     */
    public DetailRecord getDetails() {
        return getInformation();
    }

    public LinkRecord getLink() {
        return getSettings();
    }

    /** The time of the last update, as logged when a device is added. */
    public Long getItemUpdate() {
        return this.updatedAt;
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public LinkRecord getSettings() {
        return this.link;
    }
    public DetailRecord getInformation() {
        return this.details;
    }
    /**
     * Returns tag, the same field as I(), which stays null until setTag is called.
     */
    public String getId() {
        return this.tag;
    }
    public Long getCreatedAt() {
        return this.createdAt;
    }
    public Long getUpdatedAt() {
        return this.updatedAt;
    }
    public Long getDeletedAt() {
        return this.deletedAt;
    }
    /**
     * Returns the deleted flag, the same field as z0, which is null by default.
     */
    public Boolean getIsIntegrate() {
        return this.deleted;
    }
    /**
     * Returns config, the same reference as F0.
     */
    public ConfigRecord getScaleAuthentication() {
        return this.config;
    }
    /**
     * Returns note, the same field as a() and getLabel2.
     */
    public String getCustomMacAddress() {
        return this.note;
    }

    // Accessors that InstalledDeviceRealmProxy overrides: name and identifier are the first two columns, set first
    // by the constructor (title, subtitle).
    public String getName() {
        return this.title;
    }
    /**
     * setName writes title and setIdentifier writes subtitle, so they change what f and T0 return.
     */
    public void setName(String name) {
        this.title = name;
    }
    public String getIdentifier() {
        return this.subtitle;
    }
    public void setIdentifier(String identifier) {
        this.subtitle = identifier;
    }
}
