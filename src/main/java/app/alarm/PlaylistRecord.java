/*
 * Holds a playlist entry as a Realm model whose constructor takes a bitmask that swaps chosen
 * arguments for defaults, then stores each value through a setter. The setters do not all write
 * the field their name suggests: setArchived writes archived, setVerified writes favorite and
 * setEnabled writes active. The interface getters likewise read fields under other names; for
 * example, getVerified returns favorite. clearCache changes only active, and setTimestamp changes
 * only endedAt.
 */
package app.alarm;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.RecordAccessors;

import app.device6.RecordHandle;

public class PlaylistRecord implements RealmModel, RecordHandle, RecordAccessors {
    public String label;
    public Integer priority;
    public Boolean favorite;
    public Boolean active;
    public RealmList<TrackRecord> items;
    public Long startedAt;
    public Long endedAt;
    public Boolean archived;

    /**
     * Each set bit of mask replaces an argument with its default: 1 label, 2 priority, 4 favorite, 8
     * active, 16 items, 128 archived.
     */
    public PlaylistRecord(String label, Integer priority, Boolean favorite, Boolean active, RealmList items,
                          int mask) {
        // A clear bit passes the argument through; a set bit turns the label, priority and list
        // into null and the two flags into false.
        String label2 = (mask & 1) != 0 ? null : label;
        Integer priority2 = (mask & 2) != 0 ? null : priority;
        Boolean favorite2 = (mask & 4) != 0 ? false : favorite;
        Boolean active2 = (mask & 8) != 0 ? false : active;
        RealmList items2 = (mask & 16) != 0 ? null : items;
        // No argument feeds this value: bit 128 yields false, otherwise null, and it ends up in
        // active.
        Boolean posCount = (mask & 128) != 0 ? false : null;
        // Only a Realm proxy subclass passes this check, so a plain instance skips the context
        // injection here and after the setters.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        this.setLabel(label2);
        this.setPriority(priority2);
        // The proxy stores getArchived as weekDaySupport, getVerified as isNameChangeable and getEnabled as
        // isItemDeleted, the columns the third, fourth and last (bit 128) arguments stand for.
        this.setArchived(favorite2);
        // Through these setters the favorite argument lands in archived, the active argument in
        // favorite, and the bit-128 value in active; for example, mask 4 with active true gives
        // archived false, favorite true and active null.
        this.setVerified(active2);
        this.setItems(items2);
        // startedAt and endedAt always start null, because no constructor parameter feeds them.
        this.setStartedAt((Long)null);
        this.setEndedAt((Long)null);
        this.setEnabled(posCount);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public PlaylistRecord() {
        // 255 sets bits 1 through 128, so label, priority and items become null while archived,
        // favorite and active become false; startedAt and endedAt stay null.
        this((String)null, (Integer)null, (Boolean)null, (Boolean)null, (RealmList)null, 255);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    @Override
    public final void clearCache() {
        // Only marks the record deleted (setEnabled: the isItemDeleted column).
        this.setEnabled(true);
    }

    @Override
    public final void setTimestamp(Long timestamp) {
        // Goes through setTotal, so the timestamp is stored in endedAt and read back by getTotal.
        this.setTotal(timestamp);
    }

    @Override
    public String getTitle() {
        return this.label;
    }

    @Override
    public Long getSequence() {
        return this.startedAt;
    }

    @Override
    public Long getTotal() {
        return this.endedAt;
    }

    @Override
    public Boolean getEnabled() {
        // Reads active, the field that clearCache sets to true and the constructor fills from its
        // bit-128 value.
        return this.active;
    }

    @Override
    public RealmList<TrackRecord> getItems() {
        return this.items;
    }

    @Override
    public Boolean getVerified() {
        // Returns favorite, which the constructor fills from its active argument.
        return this.favorite;
    }

    @Override
    public Integer getRank() {
        return this.priority;
    }

    @Override
    public Boolean getArchived() {
        return this.archived;
    }

    @Override
    public final String getLabel2() {
        // Delegates to getTitle, so a subclass overriding getTitle also changes this result.
        return this.getTitle();
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setItems(RealmList<TrackRecord> items) {
        this.items = items;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public void setEndedAt(Long endedAt) {
        this.endedAt = endedAt;
    }

    /**
     * The constructor calls this with its favorite argument, so archived holds that value.
     */
    public void setArchived(Boolean archived) {
        this.archived = archived;
    }
    public void setStartedAt(Long startedAt) {
        this.startedAt = startedAt;
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public void setTitle(String value) {
        this.label = value;
    }
    public void setSequence(Long value) {
        this.startedAt = value;
    }
    public void setTotal(Long value) {
        this.endedAt = value;
    }
    /**
     * Writes favorite rather than a separate field; getVerified reads the same field.
     */
    public void setVerified(Boolean value) {
        this.favorite = value;
    }
    /**
     * Writes active, so both the constructor's bit-128 value and clearCache land here.
     */
    public void setEnabled(Boolean value) {
        this.active = value;
    }
    public void setRank(Integer value) {
        this.priority = value;
    }
}
