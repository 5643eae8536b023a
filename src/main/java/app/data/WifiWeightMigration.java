package app.data;

import io.realm.i0_2;
import io.realm.k_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import realmmigration.RealmMigrationStep;

import tw.v_2;

import app.ble.steps.w_2;

import app.ble.protocol.q_2;
import app.ble.protocol.r_2;

/**
 * Runs as step 4. Entities are looked up by name, and a missing one is skipped, except where
 * noted.
 */
public final class WifiWeightMigration extends RealmMigrationStep {

    public static final WifiWeightMigration INSTANCE = new WifiWeightMigration();

    @Override
    public final void migrate(i0_2 realm) {
        hy.a_2.b_2 log = hy.a_2.a;
        log.a("start migration RealmMigrationUserDatabaseVersion4");
        log.a("start migration WifiEntity");
        io.realm.g0_2 wifiSchema = realm.b("WifiEntity");
        if (wifiSchema != null) {
            // id is REQUIRED, so it cannot hold null, and it has to exist before b is called with
            // that name.
            wifiSchema.a("id", String.class, k_2.REQUIRED);
            wifiSchema.b("id");
            wifiSchema.a("ssid", String.class);
            wifiSchema.a("rssi", Integer.class);
            wifiSchema.a("complete", Boolean.class);
        }
        io.realm.g0_2 productMatterOfHeartsDataEntity = realm.c("ProductMatterOfHeartsDataEntity");
        if (productMatterOfHeartsDataEntity != null) {
            productMatterOfHeartsDataEntity.a("expiresAt", Long.class);
        }
        io.realm.g0_2 dBInstalledDeviceObjectSchema = realm.c("DBInstalledDevice");
        if (dBInstalledDeviceObjectSchema != null) {
            io.realm.g0_2 dBDeviceInformation = realm.c("DBDeviceInformation");
            if (dBDeviceInformation != null) {
                // DBDeviceInformation is handled before DBInstalledDevice gains its new fields.
                dBDeviceInformation.n(q_2.S);
            }
            dBInstalledDeviceObjectSchema.a("id", String.class).n(y9.c_2.T);
            // Filled while the installed devices are transformed; used as fallback time below.
            v_2 lastConnected = new v_2();
            dBInstalledDeviceObjectSchema.n(new c.b_2(lastConnected, 14));
            // Read only after the transform above has run; reading it earlier would log a value
            // the transform has not set yet.
            long fallbackTime = lastConnected.p;
            Date date = new java.sql.Date(lastConnected.p);
            // Formats in UTC so the logged day does not depend on the device time zone. Example: a
            // p of 0 logs "1970-01-01".
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            format.setTimeZone(timeZone);
            String lastConnectedFormatted = format.format(Long.valueOf(date.getTime()));
            log.a("fallbackTime (use lastConnectedDate): " + fallbackTime + " , (" + lastConnectedFormatted + ")");
            // itemUpdate and syncUpdate both get the same lastConnected holder that the transform
            // above used.
            dBInstalledDeviceObjectSchema.a("itemUpdate", Long.class).n(new w_2(lastConnected, 11));
            dBInstalledDeviceObjectSchema.a("syncUpdate", Long.class).n(new d8.a_2(lastConnected, 16));
            dBInstalledDeviceObjectSchema.a("deletedAt", Long.class).n(q_2.T);
            dBInstalledDeviceObjectSchema.a("isIntegrate", Boolean.class).n(r_2.T);
            // MAC_CALLBACK is mode 0, which passes null under "customMacAddress".
            dBInstalledDeviceObjectSchema.a("customMacAddress", String.class).n(ProfileCallbacks.MAC_CALLBACK);
        }
        io.realm.g0_2 dBWeightScaleUserEntity = realm.c("DBWeightScaleUserEntity");
        if (dBWeightScaleUserEntity != null) {
            // consentCodeError is REQUIRED. CONSENT_CALLBACK passes false under that name.
            dBWeightScaleUserEntity.a("consentCodeError", Boolean.class, k_2.REQUIRED).n(ScaleCallbacks.CONSENT_CALLBACK);
        }
        io.realm.g0_2 dBDeviceInformation2 = realm.c("DBDeviceInformation");
        if (dBDeviceInformation2 != null) {
            dBDeviceInformation2.a("certificateVersion", String.class).n(DeviceCallbacks.CERTIFICATE_DEFAULT);
        }
        // TypeThreeBodyAnalysisEntity must be created before WeightEntity links to it below.
        io.realm.g0_2 typeThreeBodyAnalysisEntityObjectSchema = realm.b("TypeThreeBodyAnalysisEntity");
        if (typeThreeBodyAnalysisEntityObjectSchema != null) {
            typeThreeBodyAnalysisEntityObjectSchema.a("id", String.class, k_2.REQUIRED);
            typeThreeBodyAnalysisEntityObjectSchema.b("id");
            typeThreeBodyAnalysisEntityObjectSchema.a("metabolicAge", Integer.class);
            typeThreeBodyAnalysisEntityObjectSchema.a("pulse", Integer.class);
            typeThreeBodyAnalysisEntityObjectSchema.a("visceral", Double.class);
        }
        io.realm.g0_2 weightEntity = realm.c("WeightEntity");
        if (weightEntity != null) {
            weightEntity.e("typeThreeBodyAnalysis", typeThreeBodyAnalysisEntityObjectSchema);
        }
        // DBScaleAuthentication must be created before DBInstalledDevice links to it below.
        io.realm.g0_2 dbScaleAuthenticationObjectSchema = realm.b("DBScaleAuthentication");
        if (dbScaleAuthenticationObjectSchema != null) {
            dbScaleAuthenticationObjectSchema.a("slot", Integer.class, k_2.REQUIRED);
            dbScaleAuthenticationObjectSchema.a("consentCode", Integer.class);
            dbScaleAuthenticationObjectSchema.a("consentCodeError", Boolean.class);
            dbScaleAuthenticationObjectSchema.a("didReactToProfileUpdate", Boolean.class);
        }
        // DBInstalledDevice is looked up again here, after DBScaleAuthentication exists.
        io.realm.g0_2 installedDeviceObjectSchema = realm.c("DBInstalledDevice");
        if (installedDeviceObjectSchema != null) {
            installedDeviceObjectSchema.e("scaleAuthentication", dbScaleAuthenticationObjectSchema);
        }
        io.realm.g0_2 bloodGlucoseMeasurementEntity = realm.c("GlucoseMeasurementEntity");
        if (bloodGlucoseMeasurementEntity != null) {
            bloodGlucoseMeasurementEntity.n(r_2.S);
        }
        io.realm.g0_2 waterEntity = realm.c("WaterEntity");
        if (waterEntity != null) {
            // WaterConsumptionEntity is looked up at this point and handed to d as it is.
            waterEntity.d("device_consumption", realm.c("WaterConsumptionEntity"));
        }
    }

    @Override
    public final long getVersion() {
        return 4;
    }
}
