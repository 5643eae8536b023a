/*
 * Saves and looks up per-device settings as RealmNameScore rows keyed by the device MAC id. Each
 * call opens its own Realm from the provider, runs one transaction or query, and closes the Realm
 * in a finally block. When the provider gives no Realm, save does nothing and load returns null.
 */
package app.db.repository;


import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmQuery;

import app.device2.DeviceStore;
import app.glucose.RealmNameScore;
import app.glucose3.BloodGlucoseDeviceSettingsData;
import app.realmdb.RealmUserDatabaseBase;
import app.realmdb.UserRealmProvider;
import kotlin.io.CloseableKt;

public final class RealmUserStore
    extends RealmUserDatabaseBase
    implements DeviceStore {
  public RealmUserStore(UserRealmProvider realmUserDatabase) {
    super(realmUserDatabase);
    Intrinsics.checkNotNullParameter(
        realmUserDatabase, "realmUserDatabase");
  }

  @Override
  public final void save(final BloodGlucoseDeviceSettingsData dto) {
    final Realm realm = realmProvider.getRealm();
    if (realm != null) {
      Throwable primaryError = null;
      try {
        realm.executeTransaction(
            new Realm.Transaction() {
              @Override
              public final void execute(Realm transactionRealm) {
                Intrinsics.checkNotNullParameter(
                    dto, "<this>");
                // The row is built from the MAC id and the sequence number, boxed as an Integer.
                realm.insert(
                    new RealmNameScore(
                        dto.deviceMacId, Integer.valueOf(dto.sequenceNumber)));
              }
            });
      } catch (Throwable error) {
        // The error is kept so closeFinally can attach a failure from closing to it before it
        // propagates.
        primaryError = error;
        throw error;
      } finally {
        CloseableKt.closeFinally(realm, primaryError);
      }
    }
  }

  @Override
  public final BloodGlucoseDeviceSettingsData load(String deviceMacId) {
    Realm realm = realmProvider.getRealm();
    if (realm != null) {
      Throwable primaryError = null;
      try {
        RealmQuery<RealmNameScore>
            where =
                realm.where(
                    RealmNameScore.class);
        where.equalTo(
            "deviceMacId",
            deviceMacId);
        // findFirst returns the first matching row or null, so an unknown MAC id makes load return
        // null.
        RealmNameScore realmNameScore =
            (RealmNameScore)
                where.findFirst();
        BloodGlucoseDeviceSettingsData settings = null;
        if (realmNameScore != null) {
          String name = realmNameScore.getName();
          Integer countValue = realmNameScore.getCountValue();
          // Null columns in a found row become an empty name and a count of 0.
          settings = new BloodGlucoseDeviceSettingsData(
              name == null ? "" : name,
              countValue != null ? countValue.intValue() : 0);
        }
        return settings;
      } catch (Throwable error) {
        primaryError = error;
        throw error;
      } finally {
        CloseableKt.closeFinally(
            realm,
            primaryError);
      }
    } else {
      return null;
    }
  }
}
