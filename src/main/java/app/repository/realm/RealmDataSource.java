/*
 * Keeps a start time and an end time on a single SyncRecord row, read and written through the
 * TimeRange interface. Each call opens a Realm from the provider, works on the first SyncRecord
 * found, and closes the Realm on both success and failure. Setters run in a transaction and create
 * the row if none exists. When the provider returns no Realm, setters do nothing and getters
 * return null.
 */
package app.repository.realm;

import core.BaseRepository;
import app.device6.SyncRecord;
import app.realmdb.UserRealmProvider;


import io.realm.Realm;

import repository.TimeRange;
import kotlin.io.CloseableKt;

public final class RealmDataSource extends BaseRepository implements TimeRange {
    public final UserRealmProvider realmProvider;

    public RealmDataSource(UserRealmProvider userRealmProvider) {
        this.realmProvider = userRealmProvider;
    }

    @Override // repository.TimeRange
    public final void setStart(long start) {
        Realm realm = realmProvider.getRealm();
        if (realm != null) {
            try {
                realm.executeTransaction(transactionRealm -> {
                    SyncRecord record = queryRecord(realm);
                    // The first write on an empty table builds a new record; later writes reuse
                    // the one queryRecord finds, so start and end end up on the same row.
                    if (record == null) {
                        record = new SyncRecord(null, null, null, 7, null);
                    }
                    record.setStartTime(start);
                    // Saves the record inside the transaction, whether it was newly built or found
                    // by the query.
                    realm.insertOrUpdate(record);
                });
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(realm, th);
                }
            }
            CloseableKt.closeFinally(realm, null);
        }
    }

    @Override // repository.TimeRange
    public final Long getStart() {
        Realm realm = realmProvider.getRealm();
        Long start = null;
        if (realm != null) {
            try {
                SyncRecord record = queryRecord(realm);
                // Read before the Realm is closed below, since a managed Realm object cannot be
                // used once its Realm is closed; the returned Long is a plain value that outlives
                // it.
                start = record != null ? record.getStartTime() : null;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(realm, th);
                }
            }
            CloseableKt.closeFinally(realm, null);
        }
        // null means either no Realm or no stored record.
        return start;
    }

    @Override // repository.TimeRange
    public final void setEnd(long end) {
        Realm realm = realmProvider.getRealm();
        if (realm != null) {
            try {
                realm.executeTransaction(transactionRealm -> {
                    SyncRecord record = queryRecord(realm);
                    if (record == null) {
                        record = new SyncRecord(null, null, null, 7, null);
                    }
                    record.setEndTime(end);
                    realm.insertOrUpdate(record);
                });
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(realm, th);
                }
            }
            CloseableKt.closeFinally(realm, null);
        }
    }

    @Override // repository.TimeRange
    public final Long getEnd() {
        Realm realm = realmProvider.getRealm();
        Long end = null;
        if (realm != null) {
            try {
                SyncRecord record = queryRecord(realm);
                end = record != null ? record.getEndTime() : null;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(realm, th);
                }
            }
            CloseableKt.closeFinally(realm, null);
        }
        return end;
    }

    public final SyncRecord queryRecord(Realm realm) {
        // No filter or sort: with several rows, whichever one findFirst yields is used; returns
        // null on an empty table.
        return (SyncRecord) realm.where(SyncRecord.class).findFirst();
    }
}
