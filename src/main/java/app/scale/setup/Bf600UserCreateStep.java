/*
 * Response-watchdog step whose replies are recognised through
 * Bf600CommandType.BF600_USER_CREATE_NEW. It keeps the two GATT services, the RxAndroidBle
 * connection, the user's scale data, pregnancy mode, goal profile, profile fields and device type
 * it was built with. handleResponse only checks that its argument is non-null and acts on no
 * response content.
 */
package app.scale.setup;

import android.bluetooth.BluetoothGattService;

import app.bodyscale.DefaultGoalModel;
import app.bodyscale.ProfileField;
import obbetia.device.Bf600CommandType;
import app.device.model.DeviceType;
import app.device.timeout.ResponseWatchdog;
import com.polidea.rxandroidble2.RxBleConnection;
import app.weight.PregnancyMode;
import app.weight.UserScaleData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Bf600UserCreateStep extends ResponseWatchdog {
    public final DeviceType deviceType;
    public final BluetoothGattService service;
    public final BluetoothGattService serviceCustom;
    public final RxBleConnection leDevice;
    public final UserScaleData userInfo;
    public final PregnancyMode userMode;
    public final DefaultGoalModel profile;
    public final List<ProfileField> profileFields;

    @Override // app.device.timeout.ResponseWatchdog
    public final void handleResponse(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
    }

    /**
     * Only serviceCustom, userMode and deviceType are null-checked. service, leDevice, userInfo,
     * profile and profileFields may be null, so code that reads them must handle null.
     */
    public Bf600UserCreateStep(BluetoothGattService service, BluetoothGattService serviceCustom, RxBleConnection leDevice, UserScaleData userInfo, PregnancyMode userMode, DefaultGoalModel profile, List<? extends ProfileField> profileFields, DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(serviceCustom, "serviceCustom");
        Intrinsics.checkNotNullParameter(userMode, "userMode");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        this.service = service;
        this.serviceCustom = serviceCustom;
        this.leDevice = leDevice;
        this.userInfo = userInfo;
        this.userMode = userMode;
        this.profile = profile;
        // The unchecked cast keeps the caller's list by reference, so later changes the caller
        // makes to it are visible through this field.
        this.profileFields = (List<ProfileField>) profileFields;
        this.deviceType = deviceType;
    }

    @Override // app.device.timeout.ResponseWatchdog
    public final boolean matchesResponse(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Acceptance depends entirely on BF600_USER_CREATE_NEW.isValid; no header byte or length
        // rule is applied here.
        return Bf600CommandType.BF600_USER_CREATE_NEW.isValid(data);
    }
}
