/*
 * Stores a FeatureConfig in a Realm database as a DeviceRecord. getResult reads the first stored
 * record and converts it with ModelConverters.toActivityModel. setResult deletes the first stored
 * record and inserts one built from the config, both in a single transaction. Both methods open a
 * realm from the provider, do nothing when it gives null, and close the realm both on success and
 * on failure.
 */
package app.store4;

import core.BaseRepository;



import app.billing.ModelConverters;

import io.realm.RealmList;
import io.realm.Realm;

import java.util.ArrayList;

import app.protocol.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

import app.realmdb.GoogleFitRealmProvider;

import app.result3.ResultHolder;

import feature.ActivityCategory;
import feature.FeatureConfig;

import app.googlefit.DeviceRecord;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public final class ProfileStore extends BaseRepository implements ResultHolder {

    public final GoogleFitRealmProvider provider;

    public ProfileStore(GoogleFitRealmProvider provider) {
        this.provider = provider;
    }

    @Override
    public final FeatureConfig getResult() {
        // Stays null when the provider gives no realm or when no record is stored.
        FeatureConfig res = null;
        Realm realm = provider.getRealm();
        if (realm != null) {
            // The realm is closed after the read, also when the read fails.
            try {
                DeviceRecord record = (DeviceRecord) realm.where(DeviceRecord.class).findFirst();
                res = record != null ? ModelConverters.toActivityModel(record) : null;
            } catch (Throwable e) {
                // closeFinally closes the realm; if closing fails as well, that failure is added
                // to e as suppressed before e is rethrown.
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(realm, e);
                }
            }
            CloseableKt.closeFinally(realm, null);
        }
        return res;
    }

    @Override
    public final void setResult(final FeatureConfig config) {
        final Realm realm = provider.getRealm();
        if (realm != null) {
            try {
                // executeTransaction commits when execute returns and cancels the transaction when
                // it throws, so a failure here leaves the old record in place.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public final void execute(Realm realm) {
                        DeviceRecord data = realm.where(DeviceRecord.class).findFirst();
                        if (data != null) {
                            CoroutineUtils.removeFromRealm(data);
                        }
                        FeatureConfig snapshot = config;
                        // A null config throws here, inside the transaction, so the deletion above
                        // is rolled back.
                        Intrinsics.checkNotNullParameter(snapshot, "<this>");
                        String id = snapshot.id;
                        Boolean status = snapshot.enabled;
                        RealmList<Integer> items = new RealmList<>();
                        Iterable features = snapshot.features;
                        // The list is presized to the size of features when they form a Collection
                        // and to 10 otherwise; each ActivityCategory is stored by its integer
                        // code.
                        ArrayList array = new ArrayList(
                                CollectionsKt.collectionSizeOrDefault(features, 10)
                        );
                        for (Object item : features) {
                            array.add(Integer.valueOf(((ActivityCategory) item).getCode()));
                        }
                        items.addAll(array);
                        realm.insertOrUpdate(new DeviceRecord(id, status, items, 56));
                    }
                });
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(realm, e);
                }
            }
            CloseableKt.closeFinally(realm, null);
        }
    }
}
