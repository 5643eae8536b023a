/*
 * Binds ItemFlags to one row of the ActivityTrackerSettingsEntity table in a Realm. Each column
 * getter reads through proxyState.row, and each setter writes a column, using column keys that the
 * nested ActivityTrackerSettingsEntityColumnInfo resolves by property name. A proxy can only be
 * used after realm$injectObjectContext has copied the realm, row and column info out of
 * BaseRealm.objectContext. copyOrUpdate fills that context with realmContext.set just before it
 * constructs a proxy and empties it with clear right after. The static copyOrUpdate, insert,
 * insertList, insertOrUpdate and insertOrUpdateList methods copy plain objects into the table,
 * match existing rows on the string id column, and record each written object in the caller's
 * cache. equals and hashCode identify a proxy by realm path, table name and object key, while
 * expectedObjectSchemaInfo lists the 19 persisted properties the table must have.
 */
package io.realm;

import app.activity.ItemFlags;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * table ActivityTrackerSettingsEntity
 */
public final class ActivityTrackerSettingsEntityRealmProxy extends ItemFlags implements RealmObjectProxy {

    /**
     * Column keys for this table, taken from the thread's object context in
     * realm$injectObjectContext; every getter and setter addresses the row with these keys, so
     * they must come from the same realm the row belongs to.
     */
    public ActivityTrackerSettingsEntityColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags. It stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it, so a proxy that was
     * never injected fails on first use.
     */
    public ProxyState<ItemFlags> proxyState;

    public ActivityTrackerSettingsEntityRealmProxy() {
        // Only ends construction. proxyState must already be non-null here, meaning
        // realm$injectObjectContext has to have run before this line, or this throws
        // NullPointerException. Until this call, setters see underConstruction and take their
        // construction-time path.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A second injection is ignored, so a proxy stays bound to the row it was first given even
        // if the thread's context later holds another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that copyOrUpdate prepared with realmContext.set; the cast assumes the
        // context was filled with this table's column info, which copyOrUpdate supplies in both
        // places it sets it.
        BaseRealm.RealmObjectContext realmContext = io.realm.BaseRealm.objectContext.get();
        this.columnInfo = (ActivityTrackerSettingsEntityColumnInfo) realmContext.columnInfo;
        this.proxyState = new ProxyState<ItemFlags>(this);
        this.proxyState.realm = realmContext.realm;
        this.proxyState.row = realmContext.row;
        // acceptDefaultValue decides whether setters called during construction write to the row;
        // copyOrUpdate passes false each time it sets the context, so for proxies built there
        // those writes are dropped.
        this.proxyState.acceptDefaultValue = realmContext.acceptDefaultValue;
        // copyOrUpdate passes an empty list here, so no field is excluded for the proxies it
        // builds.
        this.proxyState.excludeFields = realmContext.excludedFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        // The static helpers below call this on any RealmObjectProxy to reach its realm and row,
        // which is how they recognise an object that is already managed.
        return proxyState;
    }

    // The entity's own getters, routed to the managed columns.
    @Override
    public final String a() {
        // Returns the id primary-key column through getName, so it checks the realm before
        // reading.
        return getName();
    }

    @Override
    public final Float v() {
        // Returns the stepLength column through getScore; a null column gives null, not 0.
        return getScore();
    }

    @Override
    public final Float h() {
        // Returns the weight column through getRating; null when the column is null.
        return getRating();
    }

    @Override
    public final Boolean o() {
        // Returns the rightHand column through isArchived; null when unset.
        return isArchived();
    }

    @Override
    public final Boolean k() {
        // Returns the showWalkedDistance column through isFavorite; null when unset.
        return isFavorite();
    }

    @Override
    public final Boolean n() {
        // Returns the heartRateAlarmEnabled column through isPublished; null when unset.
        return isPublished();
    }

    @Override
    public final Boolean u() {
        // Returns the showBurnedCalories column through isEnabled; null when unset.
        return isEnabled();
    }

    @Override
    public final Boolean m() {
        // Returns the showActivityTime column through isVisible; null when unset.
        return isVisible();
    }

    @Override
    public final Boolean s() {
        // Returns the showDailyProgress column through isPinned; null when unset.
        return isPinned();
    }

    @Override
    public final Boolean p() {
        // Returns the showCalls column through isLocked; null when unset.
        return isLocked();
    }

    @Override
    public final Boolean r() {
        // Returns the showTextsTitles column through isHidden; null when unset.
        return isHidden();
    }

    @Override
    public final Boolean q() {
        // Returns the showTextsDescriptions column through isDeleted; null when unset.
        return isDeleted();
    }

    @Override
    public final String t() {
        // Returns the orientation string column through getSubtitle.
        return getSubtitle();
    }

    @Override
    public final String l() {
        // Returns the displaySettings string column through getImageUrl.
        return getImageUrl();
    }

    @Override
    public final Boolean w() {
        // Returns the displayEnabled column through isSelected; null when unset.
        return isSelected();
    }

    @Override
    public final String j() {
        // Returns the vibrationSettings string column through getDescription.
        return getDescription();
    }

    @Override
    public final Long c() {
        // Returns the itemUpdate integer column through getCreatedAt; null when unset.
        return getCreatedAt();
    }

    @Override
    public final Long b() {
        // Returns the syncUpdate integer column through getLastUpdated; null when unset.
        return getLastUpdated();
    }

    @Override
    public final Boolean d() {
        // Returns the isItemDeleted column through isActive; null when unset.
        return isActive();
    }

    /**
     * Each of these named accessors returns the same column as its short-named twin above;
     * getLabel and a() both read id through getName.
     */
    @Override
    public final String getLabel() {
        return getName();
    }

    /**
     * getWeight reads the weight column through getRating, while getStepLength below reads
     * stepLength through getScore; the two float columns are reached through differently named
     * getters, so keep these pairs aligned when editing.
     */
    @Override
    public final Float getWeight() {
        return getRating();
    }

    @Override
    public final Float getStepLength() {
        return getScore();
    }

    @Override
    public final Boolean isWearingRightHand() {
        // isWearingRightHand reads the rightHand column, stored in the schema as isRightHand.
        return isArchived();
    }

    @Override
    public final Boolean isShowWalkedDistance() {
        return isFavorite();
    }

    @Override
    public final Boolean isHeartRateAlarmEnabled() {
        return isPublished();
    }

    @Override
    public final Boolean isShowBurnedCalories() {
        return isEnabled();
    }

    @Override
    public final Boolean isShowActivityTime() {
        return isVisible();
    }

    @Override
    public final Boolean isShowDailyProgress() {
        return isPinned();
    }

    @Override
    public final Boolean isShowCalls() {
        return isLocked();
    }

    @Override
    public final Boolean isShowTextsTitles() {
        return isHidden();
    }

    @Override
    public final Boolean isShowTextsDescriptions() {
        return isDeleted();
    }

    @Override
    public final String getOrientation() {
        // getOrientation, getDisplaySettings and getVibrationSettings return the three optional
        // string columns of the same names; isDisplayEnabled returns the displayEnabled boolean.
        return getSubtitle();
    }

    @Override
    public final String getDisplaySettings() {
        return getImageUrl();
    }

    @Override
    public final Boolean isDisplayEnabled() {
        return isSelected();
    }

    @Override
    public final String getVibrationSettings() {
        return getDescription();
    }

    @Override
    public final String getName() {
        // The realm is checked before the row is read. String columns are returned without the
        // isNull test the boxed getters use.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public final void setLabel(String value) {
        // During construction the call returns silently and the value is discarded; the id comes
        // from the row the proxy was bound to, which copyOrUpdate or createRowWithPrimaryKey
        // created with it.
        if (proxyState.underConstruction) {
            return;
        }

        // Ensures that the primary key cannot be changed.
        throw l0_2.a(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final Float getScore() {
        proxyState.realm.checkIfValid();
        // Tested first because getFloat returns a primitive float, which cannot carry null; a null
        // column becomes a null Float.
        if (proxyState.row.isNull(columnInfo.stepLengthIndex)) {
            return null;
        }
        return proxyState.row.getFloat(columnInfo.stepLengthIndex);
    }

    @Override
    public final void setMinValue(Float value) {
        // proxyState.underConstruction holds until the constructor calls setConstructionFinished,
        // so a setter called before then lands on this construction-time path.
        if (proxyState.underConstruction) {
            // With acceptDefaultValue false, as copyOrUpdate sets it, the value is dropped and the
            // row keeps the stepLength it already has.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // When defaults are accepted, the write goes through the row's table by object key and
            // skips the realm check made on the normal path below.
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.stepLengthIndex, row.getObjectKey());
            } else {
                row.getTable().setFloat(columnInfo.stepLengthIndex, row.getObjectKey(), value);
            }
            return;
        }

        // Normal path: the realm is checked before the row is written.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.stepLengthIndex);
        } else {
            proxyState.row.setFloat(columnInfo.stepLengthIndex, value);
        }
    }

    @Override
    public final Float getRating() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.weightIndex)) {
            return null;
        }
        return proxyState.row.getFloat(columnInfo.weightIndex);
    }

    @Override
    public final void setMaxValue(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.weightIndex, row.getObjectKey());
            } else {
                row.getTable().setFloat(columnInfo.weightIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.weightIndex);
        } else {
            proxyState.row.setFloat(columnInfo.weightIndex, value);
        }
    }

    @Override
    public final Boolean isArchived() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.rightHandIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.rightHandIndex);
    }

    @Override
    public final void setActive(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.rightHandIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.rightHandIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.rightHandIndex);
        } else {
            proxyState.row.setBoolean(columnInfo.rightHandIndex, value);
        }
    }

    @Override
    public final Boolean isFavorite() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.showWalkedDistanceIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.showWalkedDistanceIndex);
    }

    @Override
    public final void setVisible(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.showWalkedDistanceIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.showWalkedDistanceIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.showWalkedDistanceIndex);
        } else {
            proxyState.row.setBoolean(columnInfo.showWalkedDistanceIndex, value);
        }
    }

    @Override
    public final Boolean isPublished() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.heartRateAlarmEnabledIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.heartRateAlarmEnabledIndex);
    }

    @Override
    public final void setLocked(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.heartRateAlarmEnabledIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.heartRateAlarmEnabledIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.heartRateAlarmEnabledIndex);
        } else {
            proxyState.row.setBoolean(columnInfo.heartRateAlarmEnabledIndex, value);
        }
    }

    @Override
    public final Boolean isEnabled() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.showBurnedCaloriesIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.showBurnedCaloriesIndex);
    }

    @Override
    public final void setReady(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.showBurnedCaloriesIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.showBurnedCaloriesIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.showBurnedCaloriesIndex);
        } else {
            proxyState.row.setBoolean(columnInfo.showBurnedCaloriesIndex, value);
        }
    }

    @Override
    public final Boolean isVisible() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.showActivityTimeIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.showActivityTimeIndex);
    }

    @Override
    public final void setDirty(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.showActivityTimeIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.showActivityTimeIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.showActivityTimeIndex);
        } else {
            proxyState.row.setBoolean(columnInfo.showActivityTimeIndex, value);
        }
    }

    @Override
    public final Boolean isPinned() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.showDailyProgressIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.showDailyProgressIndex);
    }

    @Override
    public final void setSynced(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.showDailyProgressIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.showDailyProgressIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.showDailyProgressIndex);
        } else {
            proxyState.row.setBoolean(columnInfo.showDailyProgressIndex, value);
        }
    }

    @Override
    public final Boolean isLocked() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.showCallsIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.showCallsIndex);
    }

    @Override
    public final void setPinned(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.showCallsIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.showCallsIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.showCallsIndex);
        } else {
            proxyState.row.setBoolean(columnInfo.showCallsIndex, value);
        }
    }

    @Override
    public final Boolean isHidden() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.showTextsTitlesIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.showTextsTitlesIndex);
    }

    @Override
    public final void setHidden(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.showTextsTitlesIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.showTextsTitlesIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.showTextsTitlesIndex);
        } else {
            proxyState.row.setBoolean(columnInfo.showTextsTitlesIndex, value);
        }
    }

    @Override
    public final Boolean isDeleted() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.showTextsDescriptionsIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.showTextsDescriptionsIndex);
    }

    @Override
    public final void setArchived(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.showTextsDescriptionsIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.showTextsDescriptionsIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.showTextsDescriptionsIndex);
        } else {
            proxyState.row.setBoolean(columnInfo.showTextsDescriptionsIndex, value);
        }
    }

    @Override
    public final String getSubtitle() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.orientationIndex);
    }

    @Override
    public final void setTitle(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.orientationIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.orientationIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.orientationIndex);
        } else {
            proxyState.row.setString(columnInfo.orientationIndex, value);
        }
    }

    @Override
    public final String getImageUrl() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.displaySettingsIndex);
    }

    @Override
    public final void setSummary(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.displaySettingsIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.displaySettingsIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.displaySettingsIndex);
        } else {
            proxyState.row.setString(columnInfo.displaySettingsIndex, value);
        }
    }

    @Override
    public final Boolean isSelected() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.displayEnabledIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.displayEnabledIndex);
    }

    @Override
    public final void setStarred(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.displayEnabledIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.displayEnabledIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.displayEnabledIndex);
        } else {
            proxyState.row.setBoolean(columnInfo.displayEnabledIndex, value);
        }
    }

    @Override
    public final String getDescription() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.vibrationSettingsIndex);
    }

    @Override
    public final void setUrl(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.vibrationSettingsIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.vibrationSettingsIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.vibrationSettingsIndex);
        } else {
            proxyState.row.setString(columnInfo.vibrationSettingsIndex, value);
        }
    }

    @Override
    public final Long getCreatedAt() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.itemUpdateIndex))
            return null;
        return proxyState.row.getLong(columnInfo.itemUpdateIndex);
    }

    @Override
    public final void setCreatedAt(Long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.itemUpdateIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.itemUpdateIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.itemUpdateIndex);
        } else {
            proxyState.row.setLong(columnInfo.itemUpdateIndex, value);
        }
    }

    @Override
    public final Long getLastUpdated() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.syncUpdateIndex))
            return null;
        return proxyState.row.getLong(columnInfo.syncUpdateIndex);
    }

    @Override
    public final void setUpdatedAt(Long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.syncUpdateIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.syncUpdateIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.syncUpdateIndex);
        } else {
            proxyState.row.setLong(columnInfo.syncUpdateIndex, value);
        }
    }

    @Override
    public final Boolean isActive() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.isItemDeletedIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.isItemDeletedIndex);
    }

    @Override
    public final void setDeleted(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.isItemDeletedIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.isItemDeletedIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.isItemDeletedIndex);
        } else {
            proxyState.row.setBoolean(columnInfo.isItemDeletedIndex, value);
        }
    }

    /**
     * Returns a managed ItemFlags for object. That is the object itself if it is a live proxy of a
     * realm with the same canonical path, or the proxy already cached for it. Otherwise it is a
     * proxy over the existing row with the same id when update is true and such a row exists, or a
     * proxy over a newly created row. cache maps source objects to the proxies made so far and
     * should be shared across one copy.
     */
    public static ItemFlags copyOrUpdate(Realm realm, ActivityTrackerSettingsEntityColumnInfo columnInfo, ItemFlags object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are copied by value through their getters, like
        // unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm realm$realm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (realm$realm != null) {
                // Checked before the path test, so a proxy from another thread is rejected even
                // when it points at the same file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already managed here; it is
                // returned unchanged and nothing is written.
                if (realm$realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmContext = io.realm.BaseRealm.objectContext.get();
        // A source object already copied earlier in this operation gets its existing proxy back,
        // so it is never written twice.
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (ItemFlags) realmObjectProxy;
        }

        ItemFlags realmObject = null;
        // Update mode first looks up the row whose id equals object.getName(); findFirstString
        // returns -1 when none exists.
        if (update) {
            Table table = realm.getTable(ItemFlags.class);
            long pkColumnKey = columnInfo.idIndex;
            long rowIndex = table.findFirstString(pkColumnKey, object.getName());
            // No matching row turns the request into a plain create; with id x absent, update
            // becomes false and the else branch below runs.
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    // The proxy constructor reads this context, so set must come before new.
                    // Passing false drops writes made during construction, so the existing row
                    // keeps its values until the builder below overwrites them.
                    realmContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ActivityTrackerSettingsEntityRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // In finally, so the context is emptied even if construction throws, and a
                    // later proxy on this thread cannot bind to this row.
                    realmContext.clear();
                }
            }
        }

        // All 19 columns, id included, are handed to the builder from the source object's getters,
        // null values too. An update therefore replaces every column rather than merging with what
        // is stored.
        if (update) {
            Table table = realm.getTable(ItemFlags.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.idIndex, object.getName());
            // stepLength takes getScore and weight takes getRating, the same pairing the proxy
            // getters use; the add calls follow the property order of expectedObjectSchemaInfo.
            builder.addFloat(columnInfo.stepLengthIndex, object.getScore());
            builder.addFloat(columnInfo.weightIndex, object.getRating());
            builder.addBoolean(columnInfo.rightHandIndex, object.isArchived());
            builder.addBoolean(columnInfo.showWalkedDistanceIndex, object.isFavorite());
            builder.addBoolean(columnInfo.heartRateAlarmEnabledIndex, object.isPublished());
            builder.addBoolean(columnInfo.showBurnedCaloriesIndex, object.isEnabled());
            builder.addBoolean(columnInfo.showActivityTimeIndex, object.isVisible());
            builder.addBoolean(columnInfo.showDailyProgressIndex, object.isPinned());
            builder.addBoolean(columnInfo.showCallsIndex, object.isLocked());
            builder.addBoolean(columnInfo.showTextsTitlesIndex, object.isHidden());
            builder.addBoolean(columnInfo.showTextsDescriptionsIndex, object.isDeleted());
            builder.addString(columnInfo.orientationIndex, object.getSubtitle());
            builder.addString(columnInfo.displaySettingsIndex, object.getImageUrl());
            builder.addBoolean(columnInfo.displayEnabledIndex, object.isSelected());
            builder.addString(columnInfo.vibrationSettingsIndex, object.getDescription());
            // itemUpdate and syncUpdate are INTEGER columns, filled from the Long getters through
            // addInteger.
            builder.addInteger(columnInfo.itemUpdateIndex, object.getCreatedAt());
            builder.addInteger(columnInfo.syncUpdateIndex, object.getLastUpdated());
            builder.addBoolean(columnInfo.isItemDeletedIndex, object.isActive());

            // Applies the collected values to the stored object with this id. realmObject already
            // wraps that row and is returned after the write.
            builder.updateExistingTopLevelObject();
        } else {
            // Checks the cache again before creating a row and returns any proxy already recorded
            // for object.
            realmObject = (ItemFlags) cache.get(object);
            if (realmObject != null) {
                return realmObject;
            }
            Table table = realm.getTable(ItemFlags.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.idIndex, object.getName());
            // Same column list as the update branch, in the same order; a column added to the
            // schema must be added to both lists.
            builder.addFloat(columnInfo.stepLengthIndex, object.getScore());
            builder.addFloat(columnInfo.weightIndex, object.getRating());
            builder.addBoolean(columnInfo.rightHandIndex, object.isArchived());
            builder.addBoolean(columnInfo.showWalkedDistanceIndex, object.isFavorite());
            builder.addBoolean(columnInfo.heartRateAlarmEnabledIndex, object.isPublished());
            builder.addBoolean(columnInfo.showBurnedCaloriesIndex, object.isEnabled());
            builder.addBoolean(columnInfo.showActivityTimeIndex, object.isVisible());
            builder.addBoolean(columnInfo.showDailyProgressIndex, object.isPinned());
            builder.addBoolean(columnInfo.showCallsIndex, object.isLocked());
            builder.addBoolean(columnInfo.showTextsTitlesIndex, object.isHidden());
            builder.addBoolean(columnInfo.showTextsDescriptionsIndex, object.isDeleted());
            builder.addString(columnInfo.orientationIndex, object.getSubtitle());
            builder.addString(columnInfo.displaySettingsIndex, object.getImageUrl());
            builder.addBoolean(columnInfo.displayEnabledIndex, object.isSelected());
            builder.addString(columnInfo.vibrationSettingsIndex, object.getDescription());
            builder.addInteger(columnInfo.itemUpdateIndex, object.getCreatedAt());
            builder.addInteger(columnInfo.syncUpdateIndex, object.getLastUpdated());
            builder.addBoolean(columnInfo.isItemDeletedIndex, object.isActive());

            // Create the underlying object and cache it
            UncheckedRow row = builder.createNewObject();
            // The context is filled with the new row and this realm's column info so that the
            // constructor binds to that row. clear follows immediately, so the thread's context
            // stops pointing at it.
            BaseRealm.RealmObjectContext realmObjectContext = io.realm.BaseRealm.objectContext.get();
            realmObjectContext.set(realm, row, realm.schema.getColumnInfo(ItemFlags.class), false, Collections.<String> emptyList());
            realmObject = new ActivityTrackerSettingsEntityRealmProxy();
            realmObjectContext.clear();
            // Caching after creation lets later references to the same source object in this copy
            // reuse the proxy instead of creating a second row.
            cache.put(object, (RealmObjectProxy) realmObject);
        }

        return realmObject;
    }

    /**
     * Adds object as a new row without building a proxy and returns the row's object key. A live,
     * unfrozen proxy of the same realm file is not written, and its own key is returned. An id
     * that already exists makes it fail through throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, ItemFlags object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return objectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(ItemFlags.class);
        // The native table pointer lets the field writes below go straight through Table's static
        // native setters instead of through a Row.
        long tableNativePtr = table.nativeTableRefPtr;
        ActivityTrackerSettingsEntityColumnInfo columnInfo = (ActivityTrackerSettingsEntityColumnInfo) realm.schema.getColumnInfo(ItemFlags.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKeyValue = object.getName();
        // A null id skips the lookup and is passed to createRowWithPrimaryKey as is.
        long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1;
        // -1 means no row has this id. Inserting id a twice creates the row on the first call and
        // reaches throwDuplicatePrimaryKeyException on the second.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records source object to row key before the fields are written; insertList relies on
        // these entries to skip objects it has already handled.
        cache.put(object, rowIndex);
        // Each optional column is written only when the source value is non-null; a null leaves
        // the freshly created row's column untouched.
        Float realmGet$score = object.getScore();
        if (realmGet$score != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.stepLengthIndex, rowIndex, realmGet$score, false);
        }
        Float realmGet$rating = object.getRating();
        if (realmGet$rating != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$rating, false);
        }
        Boolean realmGet$isArchived = object.isArchived();
        if (realmGet$isArchived != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.rightHandIndex, rowIndex, realmGet$isArchived, false);
        }
        Boolean realmGet$isFavorite = object.isFavorite();
        if (realmGet$isFavorite != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showWalkedDistanceIndex, rowIndex, realmGet$isFavorite, false);
        }
        Boolean realmGet$isPublished = object.isPublished();
        if (realmGet$isPublished != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.heartRateAlarmEnabledIndex, rowIndex, realmGet$isPublished, false);
        }
        Boolean realmGet$isEnabled = object.isEnabled();
        if (realmGet$isEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showBurnedCaloriesIndex, rowIndex, realmGet$isEnabled, false);
        }
        Boolean realmGet$isVisible = object.isVisible();
        if (realmGet$isVisible != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showActivityTimeIndex, rowIndex, realmGet$isVisible, false);
        }
        Boolean realmGet$isPinned = object.isPinned();
        if (realmGet$isPinned != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showDailyProgressIndex, rowIndex, realmGet$isPinned, false);
        }
        Boolean realmGet$isLocked = object.isLocked();
        if (realmGet$isLocked != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showCallsIndex, rowIndex, realmGet$isLocked, false);
        }
        Boolean realmGet$isHidden = object.isHidden();
        if (realmGet$isHidden != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showTextsTitlesIndex, rowIndex, realmGet$isHidden, false);
        }
        Boolean realmGet$isDeleted = object.isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showTextsDescriptionsIndex, rowIndex, realmGet$isDeleted, false);
        }
        String realmGet$subtitle = object.getSubtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orientationIndex, rowIndex, realmGet$subtitle, false);
        }
        String realmGet$imageUrl = object.getImageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displaySettingsIndex, rowIndex, realmGet$imageUrl, false);
        }
        Boolean realmGet$isSelected = object.isSelected();
        if (realmGet$isSelected != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.displayEnabledIndex, rowIndex, realmGet$isSelected, false);
        }
        String realmGet$description = object.getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vibrationSettingsIndex, rowIndex, realmGet$description, false);
        }
        // Long values are held as Number and narrowed with longValue for nativeSetLong.
        Number realmGet$createdAt = object.getCreatedAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$createdAt.longValue(), false);
        }
        Number realmGet$lastUpdated = object.getLastUpdated();
        if (realmGet$lastUpdated != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$lastUpdated.longValue(), false);
        }
        Boolean realmGet$isActive = object.isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, realmGet$isActive, false);
        }
        return rowIndex;
    }

    /**
     * Applies insert's per-object work to a sequence of objects, fetching the table, native
     * pointer and column info once. It returns nothing; every assigned row key is left in cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ItemFlags.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ActivityTrackerSettingsEntityColumnInfo columnInfo = (ActivityTrackerSettingsEntityColumnInfo) realm.schema.getColumnInfo(ItemFlags.class);
        long pkColumnKey = columnInfo.idIndex;
        ItemFlags object = null;
        while (objects.hasNext()) {
            object = (ItemFlags) objects.next();
            // Objects already in cache are skipped, so an object that appears twice in the
            // iterator is written once and does not hit the duplicate-id check against itself.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A live proxy of the same realm file is recorded under its own key, and
                    // nothing is written for it.
                    if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(object, objectProxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.getName();
                long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1;
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Two distinct objects that share one id do reach this, because the cache is
                    // keyed by object, not by id, so the second one fails.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // As in insert, null source values are skipped because each row here is newly
                // created.
                Float realmGet$score = object.getScore();
                if (realmGet$score != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.stepLengthIndex, rowIndex, realmGet$score, false);
                }
                Float realmGet$rating = object.getRating();
                if (realmGet$rating != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$rating, false);
                }
                Boolean realmGet$isArchived = object.isArchived();
                if (realmGet$isArchived != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.rightHandIndex, rowIndex, realmGet$isArchived, false);
                }
                Boolean realmGet$isFavorite = object.isFavorite();
                if (realmGet$isFavorite != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.showWalkedDistanceIndex, rowIndex, realmGet$isFavorite, false);
                }
                Boolean realmGet$isPublished = object.isPublished();
                if (realmGet$isPublished != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.heartRateAlarmEnabledIndex, rowIndex, realmGet$isPublished, false);
                }
                Boolean realmGet$isEnabled = object.isEnabled();
                if (realmGet$isEnabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.showBurnedCaloriesIndex, rowIndex, realmGet$isEnabled, false);
                }
                Boolean realmGet$isVisible = object.isVisible();
                if (realmGet$isVisible != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.showActivityTimeIndex, rowIndex, realmGet$isVisible, false);
                }
                Boolean realmGet$isPinned = object.isPinned();
                if (realmGet$isPinned != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.showDailyProgressIndex, rowIndex, realmGet$isPinned, false);
                }
                Boolean realmGet$isLocked = object.isLocked();
                if (realmGet$isLocked != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.showCallsIndex, rowIndex, realmGet$isLocked, false);
                }
                Boolean realmGet$isHidden = object.isHidden();
                if (realmGet$isHidden != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.showTextsTitlesIndex, rowIndex, realmGet$isHidden, false);
                }
                Boolean realmGet$isDeleted = object.isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.showTextsDescriptionsIndex, rowIndex, realmGet$isDeleted, false);
                }
                String realmGet$subtitle = object.getSubtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orientationIndex, rowIndex, realmGet$subtitle, false);
                }
                String realmGet$imageUrl = object.getImageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displaySettingsIndex, rowIndex, realmGet$imageUrl, false);
                }
                Boolean realmGet$isSelected = object.isSelected();
                if (realmGet$isSelected != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.displayEnabledIndex, rowIndex, realmGet$isSelected, false);
                }
                String realmGet$description = object.getDescription();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vibrationSettingsIndex, rowIndex, realmGet$description, false);
                }
                Number realmGet$createdAt = object.getCreatedAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$createdAt.longValue(), false);
                }
                Number realmGet$lastUpdated = object.getLastUpdated();
                if (realmGet$lastUpdated != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$lastUpdated.longValue(), false);
                }
                Boolean realmGet$isActive = object.isActive();
                if (realmGet$isActive != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, realmGet$isActive, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same id is reused instead of failing;
     * every column of that row is then overwritten. A stored row with weight 70.5 and an incoming
     * object whose getRating returns null ends with weight null.
     */
    public static long insertOrUpdate(Realm realm, ItemFlags object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return objectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(ItemFlags.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ActivityTrackerSettingsEntityColumnInfo columnInfo = (ActivityTrackerSettingsEntityColumnInfo) realm.schema.getColumnInfo(ItemFlags.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKeyValue = object.getName();
        // A null id skips the lookup and always leads to createRowWithPrimaryKey.
        long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1;
        // No duplicate check here: a found row index is kept and its columns are overwritten
        // below.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The key is cached whether the row was found or created, so callers see one key per
        // source object either way.
        cache.put(object, rowIndex);
        Float realmGet$score = object.getScore();
        if (realmGet$score != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.stepLengthIndex, rowIndex, realmGet$score, false);
        } else {
            // Writing null explicitly is what lets an update clear a stored value; insert can skip
            // nulls because it only writes rows it has just created.
            Table.nativeSetNull(tableNativePtr, columnInfo.stepLengthIndex, rowIndex, false);
        }
        Float realmGet$rating = object.getRating();
        if (realmGet$rating != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$rating, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, rowIndex, false);
        }
        Boolean realmGet$isArchived = object.isArchived();
        if (realmGet$isArchived != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.rightHandIndex, rowIndex, realmGet$isArchived, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rightHandIndex, rowIndex, false);
        }
        Boolean realmGet$isFavorite = object.isFavorite();
        if (realmGet$isFavorite != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showWalkedDistanceIndex, rowIndex, realmGet$isFavorite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showWalkedDistanceIndex, rowIndex, false);
        }
        Boolean realmGet$isPublished = object.isPublished();
        if (realmGet$isPublished != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.heartRateAlarmEnabledIndex, rowIndex, realmGet$isPublished, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heartRateAlarmEnabledIndex, rowIndex, false);
        }
        Boolean realmGet$isEnabled = object.isEnabled();
        if (realmGet$isEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showBurnedCaloriesIndex, rowIndex, realmGet$isEnabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showBurnedCaloriesIndex, rowIndex, false);
        }
        Boolean realmGet$isVisible = object.isVisible();
        if (realmGet$isVisible != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showActivityTimeIndex, rowIndex, realmGet$isVisible, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showActivityTimeIndex, rowIndex, false);
        }
        Boolean realmGet$isPinned = object.isPinned();
        if (realmGet$isPinned != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showDailyProgressIndex, rowIndex, realmGet$isPinned, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showDailyProgressIndex, rowIndex, false);
        }
        Boolean realmGet$isLocked = object.isLocked();
        if (realmGet$isLocked != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showCallsIndex, rowIndex, realmGet$isLocked, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showCallsIndex, rowIndex, false);
        }
        Boolean realmGet$isHidden = object.isHidden();
        if (realmGet$isHidden != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showTextsTitlesIndex, rowIndex, realmGet$isHidden, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showTextsTitlesIndex, rowIndex, false);
        }
        Boolean realmGet$isDeleted = object.isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showTextsDescriptionsIndex, rowIndex, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showTextsDescriptionsIndex, rowIndex, false);
        }
        String realmGet$subtitle = object.getSubtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orientationIndex, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orientationIndex, rowIndex, false);
        }
        String realmGet$imageUrl = object.getImageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displaySettingsIndex, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displaySettingsIndex, rowIndex, false);
        }
        Boolean realmGet$isSelected = object.isSelected();
        if (realmGet$isSelected != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.displayEnabledIndex, rowIndex, realmGet$isSelected, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayEnabledIndex, rowIndex, false);
        }
        String realmGet$description = object.getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vibrationSettingsIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vibrationSettingsIndex, rowIndex, false);
        }
        // Timestamps are narrowed with longValue, and a missing one clears the stored itemUpdate.
        Number realmGet$createdAt = object.getCreatedAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$createdAt.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, false);
        }
        Number realmGet$lastUpdated = object.getLastUpdated();
        if (realmGet$lastUpdated != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$lastUpdated.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, false);
        }
        Boolean realmGet$isActive = object.isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, realmGet$isActive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * insertOrUpdate applied to a sequence of objects, with the table, native pointer and column
     * info fetched once. Found rows are overwritten column by column, with nulls written as null.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ItemFlags.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ActivityTrackerSettingsEntityColumnInfo columnInfo = (ActivityTrackerSettingsEntityColumnInfo) realm.schema.getColumnInfo(ItemFlags.class);
        long pkColumnKey = columnInfo.idIndex;
        ItemFlags object = null;
        while (objects.hasNext()) {
            object = (ItemFlags) objects.next();
            // A source object already in cache is skipped, so a repeat in the iterator does not
            // rewrite its row.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A live proxy of the same realm file only has its existing key recorded.
                    if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(object, objectProxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.getName();
                long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1;
                // A repeated id from another object reuses the row found here, so the later
                // object's values replace the earlier one's.
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Float realmGet$score = object.getScore();
                if (realmGet$score != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.stepLengthIndex, rowIndex, realmGet$score, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stepLengthIndex, rowIndex, false);
                }
                Float realmGet$rating = object.getRating();
                if (realmGet$rating != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$rating, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, rowIndex, false);
                }
                Boolean realmGet$isArchived = object.isArchived();
                if (realmGet$isArchived != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.rightHandIndex, rowIndex, realmGet$isArchived, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rightHandIndex, rowIndex, false);
                }
                Boolean realmGet$isFavorite = object.isFavorite();
                if (realmGet$isFavorite != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.showWalkedDistanceIndex, rowIndex, realmGet$isFavorite, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.showWalkedDistanceIndex, rowIndex, false);
                }
                Boolean realmGet$isPublished = object.isPublished();
                if (realmGet$isPublished != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.heartRateAlarmEnabledIndex, rowIndex, realmGet$isPublished, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.heartRateAlarmEnabledIndex, rowIndex, false);
                }
                Boolean realmGet$isEnabled = object.isEnabled();
                if (realmGet$isEnabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.showBurnedCaloriesIndex, rowIndex, realmGet$isEnabled, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.showBurnedCaloriesIndex, rowIndex, false);
                }
                Boolean realmGet$isVisible = object.isVisible();
                if (realmGet$isVisible != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.showActivityTimeIndex, rowIndex, realmGet$isVisible, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.showActivityTimeIndex, rowIndex, false);
                }
                Boolean realmGet$isPinned = object.isPinned();
                if (realmGet$isPinned != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.showDailyProgressIndex, rowIndex, realmGet$isPinned, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.showDailyProgressIndex, rowIndex, false);
                }
                Boolean realmGet$isLocked = object.isLocked();
                if (realmGet$isLocked != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.showCallsIndex, rowIndex, realmGet$isLocked, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.showCallsIndex, rowIndex, false);
                }
                Boolean realmGet$isHidden = object.isHidden();
                if (realmGet$isHidden != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.showTextsTitlesIndex, rowIndex, realmGet$isHidden, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.showTextsTitlesIndex, rowIndex, false);
                }
                Boolean realmGet$isDeleted = object.isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.showTextsDescriptionsIndex, rowIndex, realmGet$isDeleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.showTextsDescriptionsIndex, rowIndex, false);
                }
                String realmGet$subtitle = object.getSubtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orientationIndex, rowIndex, realmGet$subtitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orientationIndex, rowIndex, false);
                }
                String realmGet$imageUrl = object.getImageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displaySettingsIndex, rowIndex, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displaySettingsIndex, rowIndex, false);
                }
                Boolean realmGet$isSelected = object.isSelected();
                if (realmGet$isSelected != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.displayEnabledIndex, rowIndex, realmGet$isSelected, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayEnabledIndex, rowIndex, false);
                }
                String realmGet$description = object.getDescription();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vibrationSettingsIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vibrationSettingsIndex, rowIndex, false);
                }
                Number realmGet$createdAt = object.getCreatedAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$createdAt.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, false);
                }
                Number realmGet$lastUpdated = object.getLastUpdated();
                if (realmGet$lastUpdated != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$lastUpdated.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, false);
                }
                Boolean realmGet$isActive = object.isActive();
                if (realmGet$isActive != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, realmGet$isActive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Built only from canonical path, table name and object key. Proxies that are equal share
        // all three, so they hash alike even though equals also compares frozen state and version.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, while key 4294967297 gives 4294967297 ^
        // 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires an exact class match, so a plain ItemFlags never equals a proxy, even with the
        // same field values.
        if (getClass() != o.getClass()) return false;

        ActivityTrackerSettingsEntityRealmProxy aActivityTrackerSettingsEntity = (ActivityTrackerSettingsEntityRealmProxy) o;

        final BaseRealm realm = this.proxyState.realm;
        final BaseRealm otherRealm = aActivityTrackerSettingsEntity.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Proxies on different realm files differ even for the same table and object key.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen proxy and a live one over the same row are unequal, as are two proxies read at
        // different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aActivityTrackerSettingsEntity.proxyState.row.getTable().getName();
        // Compares table names, since equal object keys in two different tables are not the same
        // object.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Same file, state, version and table, so the object key alone decides equality.
        if (proxyState.row.getObjectKey() != aActivityTrackerSettingsEntity.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public final String toString() {
        // An invalid proxy prints a fixed text and never touches the row; every getter below
        // checks the realm first and would otherwise fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists each column under its field name, such as ActivityTrackerSettingsEntity =
        // proxy[{id:abc},{stepLength:null},...,{isItemDeleted:true}]. The label rightHand is used
        // even though the stored property is isRightHand.
        StringBuilder stringBuilder = new StringBuilder("ActivityTrackerSettingsEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stepLength:");
        // Each optional value is read twice, once for the test and once to append; null is
        // appended as the text null.
        stringBuilder.append(getScore() != null ? getScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weight:");
        stringBuilder.append(getRating() != null ? getRating() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rightHand:");
        stringBuilder.append(isArchived() != null ? isArchived() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showWalkedDistance:");
        stringBuilder.append(isFavorite() != null ? isFavorite() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{heartRateAlarmEnabled:");
        stringBuilder.append(isPublished() != null ? isPublished() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showBurnedCalories:");
        stringBuilder.append(isEnabled() != null ? isEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showActivityTime:");
        stringBuilder.append(isVisible() != null ? isVisible() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showDailyProgress:");
        stringBuilder.append(isPinned() != null ? isPinned() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showCalls:");
        stringBuilder.append(isLocked() != null ? isLocked() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showTextsTitles:");
        stringBuilder.append(isHidden() != null ? isHidden() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showTextsDescriptions:");
        stringBuilder.append(isDeleted() != null ? isDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orientation:");
        stringBuilder.append(getSubtitle() != null ? getSubtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displaySettings:");
        stringBuilder.append(getImageUrl() != null ? getImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayEnabled:");
        stringBuilder.append(isSelected() != null ? isSelected() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vibrationSettings:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemUpdate:");
        // itemUpdate and syncUpdate print as raw long values, with no date formatting.
        stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncUpdate:");
        stringBuilder.append(getLastUpdated() != null ? getLastUpdated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isItemDeleted:");
        stringBuilder.append(isActive() != null ? isActive() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Describes the shape the realm file must have for this table: the 19 properties below, with
     * their field types and flags, in this order.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // 19 sizes the builder for the properties added below; keep it equal to their count, and
        // to the count given to ActivityTrackerSettingsEntityColumnInfo.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ActivityTrackerSettingsEntity", 19);
        // id is the only property whose first flag is true, which marks it as the primary key that
        // copyOrUpdate and the insert helpers search on. Its last flag is also true, while every
        // other property passes false for all three flags.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("stepLength", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("weight", RealmFieldType.FLOAT, false, false, false);
        // Stored as isRightHand; the column info maps this name to the field name rightHand.
        builder.addPersistedProperty("isRightHand", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("showWalkedDistance", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("heartRateAlarmEnabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("showBurnedCalories", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("showActivityTime", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("showDailyProgress", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("showCalls", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("showTextsTitles", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("showTextsDescriptions", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("orientation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("displaySettings", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("displayEnabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("vibrationSettings", RealmFieldType.STRING, false, false, false);
        // itemUpdate and syncUpdate are INTEGER columns, read and written as Long by the proxy.
        builder.addPersistedProperty("itemUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("syncUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isItemDeleted", RealmFieldType.BOOLEAN, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Resolves each property's column key once from the realm's schema, so accessors address
     * columns by a long key instead of looking them up by name on every call.
     */
    public static final class ActivityTrackerSettingsEntityColumnInfo extends ColumnInfo {

        public long idIndex;
        public long stepLengthIndex;
        public long weightIndex;
        public long rightHandIndex;
        public long showWalkedDistanceIndex;
        public long heartRateAlarmEnabledIndex;
        public long showBurnedCaloriesIndex;
        public long showActivityTimeIndex;
        public long showDailyProgressIndex;
        public long showCallsIndex;
        public long showTextsTitlesIndex;
        public long showTextsDescriptionsIndex;
        public long orientationIndex;
        public long displaySettingsIndex;
        public long displayEnabledIndex;
        public long vibrationSettingsIndex;
        public long itemUpdateIndex;
        public long syncUpdateIndex;
        public long isItemDeletedIndex;

        public ActivityTrackerSettingsEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 19 matches the number of addColumnDetails calls below.
            super(19, true);
            // Looks up the table by its schema name, which must match the name used in
            // expectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ActivityTrackerSettingsEntity");
            // addColumnDetails takes the field name, then the stored property name, and returns
            // the column key; only rightHand differs, being stored as isRightHand.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.stepLengthIndex = addColumnDetails("stepLength", "stepLength", objectSchemaInfo);
            this.weightIndex = addColumnDetails("weight", "weight", objectSchemaInfo);
            this.rightHandIndex = addColumnDetails("rightHand", "isRightHand", objectSchemaInfo);
            this.showWalkedDistanceIndex = addColumnDetails("showWalkedDistance", "showWalkedDistance", objectSchemaInfo);
            this.heartRateAlarmEnabledIndex = addColumnDetails("heartRateAlarmEnabled", "heartRateAlarmEnabled", objectSchemaInfo);
            this.showBurnedCaloriesIndex = addColumnDetails("showBurnedCalories", "showBurnedCalories", objectSchemaInfo);
            this.showActivityTimeIndex = addColumnDetails("showActivityTime", "showActivityTime", objectSchemaInfo);
            this.showDailyProgressIndex = addColumnDetails("showDailyProgress", "showDailyProgress", objectSchemaInfo);
            this.showCallsIndex = addColumnDetails("showCalls", "showCalls", objectSchemaInfo);
            this.showTextsTitlesIndex = addColumnDetails("showTextsTitles", "showTextsTitles", objectSchemaInfo);
            this.showTextsDescriptionsIndex = addColumnDetails("showTextsDescriptions", "showTextsDescriptions", objectSchemaInfo);
            this.orientationIndex = addColumnDetails("orientation", "orientation", objectSchemaInfo);
            this.displaySettingsIndex = addColumnDetails("displaySettings", "displaySettings", objectSchemaInfo);
            this.displayEnabledIndex = addColumnDetails("displayEnabled", "displayEnabled", objectSchemaInfo);
            this.vibrationSettingsIndex = addColumnDetails("vibrationSettings", "vibrationSettings", objectSchemaInfo);
            this.itemUpdateIndex = addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
            this.syncUpdateIndex = addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
            this.isItemDeletedIndex = addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be this subclass, or the casts throw ClassCastException.
            final ActivityTrackerSettingsEntityColumnInfo src2 = (ActivityTrackerSettingsEntityColumnInfo) src;
            final ActivityTrackerSettingsEntityColumnInfo dst2 = (ActivityTrackerSettingsEntityColumnInfo) dst;
            // The keys are copied one field at a time, so a new column needs a line here too, or
            // its key would keep its old value after a copy.
            dst2.idIndex = src2.idIndex;
            dst2.stepLengthIndex = src2.stepLengthIndex;
            dst2.weightIndex = src2.weightIndex;
            dst2.rightHandIndex = src2.rightHandIndex;
            dst2.showWalkedDistanceIndex = src2.showWalkedDistanceIndex;
            dst2.heartRateAlarmEnabledIndex = src2.heartRateAlarmEnabledIndex;
            dst2.showBurnedCaloriesIndex = src2.showBurnedCaloriesIndex;
            dst2.showActivityTimeIndex = src2.showActivityTimeIndex;
            dst2.showDailyProgressIndex = src2.showDailyProgressIndex;
            dst2.showCallsIndex = src2.showCallsIndex;
            dst2.showTextsTitlesIndex = src2.showTextsTitlesIndex;
            dst2.showTextsDescriptionsIndex = src2.showTextsDescriptionsIndex;
            dst2.orientationIndex = src2.orientationIndex;
            dst2.displaySettingsIndex = src2.displaySettingsIndex;
            dst2.displayEnabledIndex = src2.displayEnabledIndex;
            dst2.vibrationSettingsIndex = src2.vibrationSettingsIndex;
            dst2.itemUpdateIndex = src2.itemUpdateIndex;
            dst2.syncUpdateIndex = src2.syncUpdateIndex;
            dst2.isItemDeletedIndex = src2.isItemDeletedIndex;
        }
    }
}
