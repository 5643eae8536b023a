/*
 * Builds the Bluetooth scale session API and the water store, each as a new object on every call.
 */
package app.di.modules;

import android.content.Context;

import app.ble.steps.BluetoothDeviceManager;
import app.ble.steps.ScaleSessionApi;
import app.datasync.realm.SyncDataMapper;
import com.polidea.rxandroidble2.RxBleClient;
import app.drink.WaterRepo;
import app.realmdb.UserRealmProvider;

import factory.DependencyProvider;

public final class ContextModule implements DependencyProvider {
    public static ScaleSessionApi provideIBluetoothRepo(Context context) {
        // A new RxBleClient is created from the given context on each call, so each
        // ScaleSessionApi gets its own client.
        return new BluetoothDeviceManager(RxBleClient.create(context));
    }

    public static WaterRepo provideWaterDatabase(UserRealmProvider realmUserDatabase) {
        return new SyncDataMapper(realmUserDatabase);
    }
}
