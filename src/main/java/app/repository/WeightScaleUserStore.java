/*
 * Stores weight-scale user profiles as DeviceProfile rows in Realm, matched by the device name
 * that DeviceModels derives from a DeviceType. Each public method takes its own Realm from the
 * provider, does its work, and closes that Realm in a finally block through closeFinally. If the
 * provider returns no Realm, the writers do nothing and the readers return null. Writes run as
 * transactions built from the nested classes: one deletes rows by device name, and a delete
 * followed by an insert replaces a user's profile.
 */
package app.repository;

import app.device.contract.DeviceProfileRepository;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;
import app.model6.DeviceProfile;
import app.realmdb.UserRealmProvider;
import app.weight.UserScaleData;


import core.BaseRepository;

import density.ModelMappers;

import kotlin.jvm.internal.Intrinsics;


import logging.AppLog;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public final class WeightScaleUserStore extends BaseRepository implements DeviceProfileRepository {
  /**
   * Supplies a Realm on each call, and every method closes the instance it receives.
   */
  public final UserRealmProvider realmProvider;

  public WeightScaleUserStore(UserRealmProvider realmProvider) {
    this.realmProvider = realmProvider;
  }

  /**
   * Deletes every stored profile whose device name matches deviceType, in one write transaction,
   * and inserts nothing. With no Realm available the call does nothing.
   */
  @Override
  public void registerDevice(final DeviceType deviceType) {
    Intrinsics.checkNotNullParameter(deviceType, "deviceType");
    Realm realm = realmProvider.getRealm();
    if (realm != null) {
      // Holds any error thrown in try, so closeFinally adds a failure from closing as suppressed
      // instead of replacing that error.
      Throwable failure = null;

      try {
        realm.executeTransaction(new DeleteDeviceTransaction(realm, deviceType));
      } catch (Throwable error) {
        failure = error;
        throw error;
      } finally {
        CloseableKt.closeFinally(realm, failure);
      }
    }

  }

  /**
   * Returns the first profile stored under this device's name, mapped to UserScaleData. It returns
   * null when no row matches or no Realm is available.
   */
  @Override
  public UserScaleData findProfile(DeviceType deviceType) {
    Intrinsics.checkNotNullParameter(deviceType, "deviceType");
    Realm realm = realmProvider.getRealm();
    if (realm != null) {
      Throwable failure = null;

      UserScaleData profile;
      try {
        RealmQuery query = realm.where(DeviceProfile.class);
        query.equalTo("deviceName", DeviceModels.deviceName(deviceType));
        DeviceProfile result = (DeviceProfile) query.findFirst();
        if (result != null) {
          // The row is mapped before the finally block closes the Realm, because a managed Realm
          // object cannot be read after its Realm is closed.
          profile = ModelMappers.fromRealmProfile(result);
        } else {
          profile = null;
        }
      } catch (Throwable error) {
        failure = error;
        throw error;
      } finally {
        CloseableKt.closeFinally(realm, failure);
      }

      return profile;
    } else {
      return null;
    }
  }

  /**
   * Replaces the profile for userScaleData's device. The first transaction removes every row with
   * that device name, and the second writes the new row.
   */
  @Override
  public void saveProfile(UserScaleData userScaleData) {
    AppLog.logger.log("saveWeightScaleUser " + userScaleData);
    Realm realm = realmProvider.getRealm();
    if (realm != null) {
      Throwable failure = null;

      try {
        // The delete commits in its own transaction before the insert starts, so the two steps are
        // not atomic together.
        realm.executeTransaction(new DeleteExistingUserTransaction(realm, userScaleData));
        realm.executeTransaction(new InsertUserTransaction(realm, userScaleData));
      } catch (Throwable error) {
        failure = error;
        throw error;
      } finally {
        CloseableKt.closeFinally(realm, failure);
      }
    }

  }

  /**
   * Lists all stored profiles mapped to UserScaleData. It returns an empty list when nothing is
   * stored and null when no Realm is available.
   */
  @Override
  public List<UserScaleData> getProfiles() {
    Realm realm = realmProvider.getRealm();
    if (realm != null) {
      Throwable failure = null;

      List<UserScaleData> profiles;
      try {
        Iterable<DeviceProfile> results = realm.where(DeviceProfile.class).findAll();
        // collectionSizeOrDefault presizes the list to the results' size when they are a
        // Collection, and to 10 otherwise.
        profiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));

        for (DeviceProfile item : results) {
          profiles.add(ModelMappers.fromRealmProfile(item));
        }
      } catch (Throwable error) {
        failure = error;
        throw error;
      } finally {
        CloseableKt.closeFinally(realm, failure);
      }

      return profiles;
    } else {
      return null;
    }
  }

  /**
   * Transaction that deletes all rows for one device type, querying through the Realm that execute
   * receives.
   */
  private static final class DeleteDeviceTransaction implements Realm.Transaction {
    private final DeviceType deviceType;
    private final Realm realm;

    DeleteDeviceTransaction(Realm realm, DeviceType deviceType) {
      this.realm = realm;
      this.deviceType = deviceType;
    }

    @Override
    public void execute(Realm realm) {
      RealmQuery query = realm.where(DeviceProfile.class);
      query.equalTo("deviceName", DeviceModels.deviceName(deviceType));
      query.findAll().deleteAllFromRealm();
    }
  }

  private static final class DeleteExistingUserTransaction implements Realm.Transaction {
    private final Realm realm;
    private final UserScaleData userScaleData;

    @Override
    public void execute(Realm realm) {
      RealmQuery query = realm.where(DeviceProfile.class);
      query.equalTo("deviceName", DeviceModels.deviceName(userScaleData.deviceType));
      query.findAll().deleteAllFromRealm();
    }

    DeleteExistingUserTransaction(Realm realm, UserScaleData userScaleData) {
      this.realm = realm;
      this.userScaleData = userScaleData;
    }
  }

  /**
   * Transaction that builds one DeviceProfile row from a UserScaleData and writes it with
   * insertOrUpdate.
   */
  private static final class InsertUserTransaction implements Realm.Transaction {
    private final Realm realm;
    private final UserScaleData userScaleData;

    @Override
    public void execute(Realm realm) {
      AppLog.logger.log("saveWeightScaleUser insert " + userScaleData);
      UserScaleData user = userScaleData;
      String deviceName = DeviceModels.deviceName(user.deviceType);
      long uuid = user.uuid;
      String initials = String.valueOf(user.initials);
      // Activity and user mode are stored as their integer codes, not as enum values.
      int activity = user.activity.getCode();
      int consentCode = user.consentCode;
      int userMode = user.userMode.getCode();
      boolean shouldCheckUserMatch = user.shouldCheckUserMatch;
      boolean consentCodeError = user.consentCodeError;
      Integer heightValue = user.height;
      int height;
      // A missing height is stored as 0.
      if (heightValue != null) {
        height = heightValue.intValue();
      } else {
        height = 0;
      }

      long birthDate = user.birthDate;
      realm.insertOrUpdate(new DeviceProfile(deviceName, uuid, initials, activity, consentCode, userMode, shouldCheckUserMatch, consentCodeError, birthDate, height));
    }

    InsertUserTransaction(Realm realm, UserScaleData userScaleData) {
      this.realm = realm;
      this.userScaleData = userScaleData;
    }
  }
}
