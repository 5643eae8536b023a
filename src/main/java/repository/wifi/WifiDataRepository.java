/*
 * Saves and loads one WiFi state (ssid, rssi and a complete flag) as a single ProfileEntity row in
 * the user's Realm. It also converts between the two types for the RealmEntityMapper base. store
 * and retrieve each get a realm from the provider, work only with the first ProfileEntity found,
 * and close that realm before returning. When the provider returns no realm, neither method
 * touches storage.
 */
package repository.wifi;

import io.realm.Realm;

import logging.AppLog;

import app.util.AppUtils;

import app.model7.ProfileEntity;

import app.realmdb.RealmEntityMapper;
import app.realmdb.UserRealmProvider;

import usersettings.UserSettingsConverter;


import app.wifi.WifiData;
import kotlin.io.CloseableKt;

public final class WifiDataRepository
extends RealmEntityMapper<WifiData, ProfileEntity>
implements UserSettingsConverter {
    /**
     * The same entity class is used by both queries and returned by getEntityClass.
     */
    public final Class<ProfileEntity> modelClass = ProfileEntity.class;

    public WifiDataRepository(UserRealmProvider provider) {
        super(provider);
    }

    @Override
    public final void store(final WifiData wifiData) {
        final Realm realm = this.realmProvider.getRealm();
        // When there is no realm, nothing is written and no error is raised.
        if (realm == null) return;
        // The realm is closed on both paths, a failure is passed on to the close
        try {
            realm.executeTransaction(new Realm.Transaction(){

                @Override
                public final void execute(Realm realm) {
                    int n = wifiData.rssi;
                    String string = wifiData.ssid;
                    boolean bl = wifiData.complete;
                    ProfileEntity profileEntity = new ProfileEntity(string, Integer.valueOf(n), Boolean.valueOf(bl), 1);
                    // Only the first stored ProfileEntity is read, so at most one earlier entry's
                    // token is carried over.
                    ProfileEntity existing = (ProfileEntity)realm.where(WifiDataRepository.this.modelClass).findFirst();
                    if (existing != null) {
                        // Keep the token of the entry already stored
                        profileEntity.token = existing.a();
                    }
                    StringBuilder stringBuilder = new StringBuilder("saveWifiData ");
                    // The log line shows the entity mapped back to WifiData, not the raw wifiData
                    // argument.
                    stringBuilder.append(AppUtils.INSTANCE.mapToStatus(profileEntity));
                    AppLog.logger.log(stringBuilder.toString());
                    // executeTransaction commits this write when execute returns and cancels it if
                    // execute throws.
                    realm.insertOrUpdate(profileEntity);
                }
            });
        }
        catch (Throwable throwable) {
            // The throwable is rethrown unchanged. Before that, closeFinally closes the realm and
            // adds any failure from the close as a suppressed exception on it.
            try {
                throw throwable;
            }
            finally {
                CloseableKt.closeFinally(realm, throwable);
            }
        }
        // This line is reached only on success, so the realm is closed once on either path.
        CloseableKt.closeFinally(realm, null);
    }

    @Override
    public final WifiData retrieve() {
        Realm realm = this.realmProvider.getRealm();
        WifiData wifiData = null;
        if (realm != null) {
            try {
                // The entity is mapped while the realm is still open, because a managed Realm
                // object cannot be read after its realm is closed.
                ProfileEntity profileEntity = (ProfileEntity)realm.where(this.modelClass).findFirst();
                wifiData = profileEntity != null ? AppUtils.INSTANCE.mapToStatus(profileEntity) : null;
            }
            catch (Throwable throwable) {
                try {
                    throw throwable;
                }
                finally {
                    CloseableKt.closeFinally(realm, throwable);
                }
            }
            CloseableKt.closeFinally(realm, null);
        }
        // The result is null when the provider has no realm or when no ProfileEntity is stored.
        return wifiData;
    }

    @Override
    public final WifiData toData(ProfileEntity entity) {
        // This is the same mapping that store uses for its log line.
        return AppUtils.INSTANCE.mapToStatus(entity);
    }

    /**
     * Unlike store, this method reads no stored entry and copies no token from one.
     */
    @Override
    public final ProfileEntity toEntity(WifiData data) {
        // A new entity gets a new token, as store does.
        return new ProfileEntity(data.ssid, Integer.valueOf(data.rssi), Boolean.valueOf(data.complete), 1);
    }

    @Override
    public final Class<ProfileEntity> getEntityClass() {
        return this.modelClass;
    }
}
