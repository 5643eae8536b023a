/*
 * Stores one favorite record as a Realm model: a text id, a count, start and end times and a flag.
 * The five-argument constructor replaces each argument whose default bit is set with a fixed
 * default and writes every field through its realmSet$ method. The named getters and setters and
 * the RecordHandle methods also go through the realmGet$ and realmSet$ methods rather than the
 * fields.
 */
package app.favorite;

import io.realm.RealmModel;
import io.realm.app_favorite_RecordEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import app.device6.RecordHandle;

public class RecordEntity implements RealmModel, RecordHandle, app_favorite_RecordEntityRealmProxyInterface {

    public String text;

    public Integer count;

    public Long startTime;

    public Long endTime;

    public Boolean flag;

    /**
     * Bits 1, 2, 4, 8 and 16 set text, count and startTime to null, endTime to 0 and flag to
     * FALSE. flag has no argument, so it stays null unless bit 16 is set. RecordMapper passes 16,
     * which keeps the first four arguments.
     */
    public RecordEntity(String text, Integer count, Long startTime, Long endTime, int defaults) {
        Boolean flag = null;
        if ((defaults & 1) != 0) {
            text = null;
        }
        if ((defaults & 2) != 0) {
            count = null;
        }
        if ((defaults & 4) != 0) {
            startTime = null;
        }
        if ((defaults & 8) != 0) {
            endTime = 0L;
        }
        if ((defaults & 0x10) != 0) {
            flag = Boolean.FALSE;
        }
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Writes go through the public realmSet$ methods, so a subclass that overrides them
        // receives each initial value.
        realmSet$text(text);
        realmSet$count(count);
        realmSet$startTime(startTime);
        realmSet$endTime(endTime);
        realmSet$flag(flag);
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RecordEntity() {
        // Mask 31 applies every default: text, count and startTime null, endTime 0 and flag FALSE.
        this(null, null, null, null, 31);
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    /**
     * Only sets the flag to TRUE; no stored value is removed.
     */
    @Override
    public final void clearCache() {
        realmSet$flag(Boolean.TRUE);
    }

    @Override
    public String getId() {
        return realmGet$text();
    }

    @Override
    public Long realmGet$startTime() {
        return this.startTime;
    }

    @Override
    public Long realmGet$endTime() {
        return this.endTime;
    }

    /**
     * Writes the end time, the same field setSecondValue writes.
     */
    @Override
    public final void setTimestamp(Long timestampInSeconds) {
        realmSet$endTime(timestampInSeconds);
    }

    @Override
    public Integer realmGet$count() {
        return this.count;
    }

    public void realmSet$count(Integer count) {
        this.count = count;
    }

    @Override
    public String realmGet$text() {
        return this.text;
    }

    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public Boolean realmGet$flag() {
        return this.flag;
    }

    public void realmSet$flag(Boolean flag) {
        this.flag = flag;
    }

    public void realmSet$startTime(Long startTime) {
        this.startTime = startTime;
    }

    public void realmSet$endTime(Long endTime) {
        this.endTime = endTime;
    }

    @Override
    public final String getLabel2() {
        // The label of a favorite is its text, the same value as its id.
        return getId();
    }

    public Integer getCount() {
        return realmGet$count();
    }

    public void setCount(Integer value) {
        realmSet$count(value);
    }

    /**
     * The first value is startTime, which RecordMapper fills from syncUpdateInSeconds; the second
     * value is endTime, filled from itemUpdateInSeconds.
     */
    public Long getFirstValue() {
        return realmGet$startTime();
    }

    public void setFirstValue(Long value) {
        realmSet$startTime(value);
    }

    public Long getSecondValue() {
        return realmGet$endTime();
    }

    public void setSecondValue(Long value) {
        realmSet$endTime(value);
    }

    public Boolean isFlagged() {
        return realmGet$flag();
    }

    public void setFlag(Boolean value) {
        realmSet$flag(value);
    }

    public void setId(String value) {
        realmSet$text(value);
    }
}
