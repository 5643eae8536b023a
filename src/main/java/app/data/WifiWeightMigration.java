/*
 * Step 4 of the user database migration chain, the largest one. It creates the Wi-Fi, body
 * analysis and scale authentication classes and links them in, converts device information dates
 * from milliseconds to seconds, and adds sync and identity fields to installed devices. The
 * installed device fields are filled from a single lastConnected value shared between the
 * transforms. Several changes need an order: device dates are converted before they are read, and
 * new classes are created before fields that link to them.
 */
package app.data;

import io.realm.RealmSchema;
import io.realm.FieldAttribute;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import realmmigration.RealmMigrationStep;

import kotlin.jvm.internal.Ref.LongRef;


import app.ble.protocol.ModelStepFunction;

public final class WifiWeightMigration extends RealmMigrationStep {

    public static final WifiWeightMigration INSTANCE = new WifiWeightMigration();

    @Override
    public final void migrate(RealmSchema realm) {
        timber.log.Timber.Forest log = timber.log.Timber.Forest;
        log.d("start migration RealmMigrationUserDatabaseVersion4");
        log.d("start migration WifiEntity");
        // The id is REQUIRED and then becomes the primary key; the other Wi-Fi fields are
        // nullable.
        io.realm.RealmObjectSchema wifiSchema = realm.create("WifiEntity");
        if (wifiSchema != null) {
            wifiSchema.addField("id", String.class, FieldAttribute.REQUIRED);
            wifiSchema.addPrimaryKey("id");
            wifiSchema.addField("ssid", String.class);
            wifiSchema.addField("rssi", Integer.class);
            wifiSchema.addField("complete", Boolean.class);
        }
        io.realm.RealmObjectSchema productMatterOfHeartsDataEntity = realm.get("ProductMatterOfHeartsDataEntity");
        if (productMatterOfHeartsDataEntity != null) {
            productMatterOfHeartsDataEntity.addField("expiresAt", Long.class);
        }
        // Everything that concerns installed devices runs only when DBInstalledDevice exists,
        // including the date conversion for DBDeviceInformation.
        io.realm.RealmObjectSchema dBInstalledDeviceObjectSchema = realm.get("DBInstalledDevice");
        if (dBInstalledDeviceObjectSchema != null) {
            io.realm.RealmObjectSchema dBDeviceInformation = realm.get("DBDeviceInformation");
            if (dBDeviceInformation != null) {
                // Example: an installDate of 1999 ms becomes 1 s, because toSeconds drops the
                // remainder.
                dBDeviceInformation.transform(obj -> {
                    // Both dates are read before either is written; toSeconds truncates.
                    long installDate = obj.getLong("installDate");
                    long lastConnectedDate = obj.getLong("lastConnectedDate");
                    obj.setLong("installDate", TimeUnit.MILLISECONDS.toSeconds(installDate));
                    obj.setLong("lastConnectedDate", TimeUnit.MILLISECONDS.toSeconds(lastConnectedDate));
                });
            }
            // Each device's new id is copied from its own "identifier" value.
            dBInstalledDeviceObjectSchema.addField("id", String.class).transform(obj -> obj.setString("id", (String) obj.get("identifier")));
            // Filled while the installed devices are transformed; used as fallback time below.
            LongRef lastConnected = new LongRef();
            // Every device overwrites lastConnected.element, so afterwards it holds the value from
            // the last device visited, 0 if that device has no information, and stays 0 if there
            // are no devices.
            dBInstalledDeviceObjectSchema.transform(obj -> {
                io.realm.DynamicRealmObject information = obj.getObject("information");
                // This reads lastConnectedDate after the conversion above has already run on
                // DBDeviceInformation.
                lastConnected.element = information != null ? information.getLong("lastConnectedDate") : 0L;
            });
            long fallbackTime = lastConnected.element;
            // The date is only formatted for the log line below; fallbackTime and lastConnected
            // carry the same value into the transforms.
            Date date = new java.sql.Date(lastConnected.element);
            // UTC is set on the formatter, so a value of 0 prints as 1970-01-01 on any device.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            format.setTimeZone(timeZone);
            String lastConnectedFormatted = format.format(Long.valueOf(date.getTime()));
            log.d("fallbackTime (use lastConnectedDate): " + fallbackTime + " , (" + lastConnectedFormatted + ")");
            // Every installed device gets the same itemUpdate and syncUpdate, the shared
            // lastConnected value, not its own date.
            dBInstalledDeviceObjectSchema.addField("itemUpdate", Long.class).transform(obj -> obj.setLong("itemUpdate", lastConnected.element));
            dBInstalledDeviceObjectSchema.addField("syncUpdate", Long.class).transform(obj -> obj.setLong("syncUpdate", lastConnected.element));
            // deletedAt is nullable and is set to null on every device.
            dBInstalledDeviceObjectSchema.addField("deletedAt", Long.class).transform(obj -> obj.setNull("deletedAt"));
            // isIntegrate is filled by ModelStepFunction.STEP_29 for each device.
            dBInstalledDeviceObjectSchema.addField("isIntegrate", Boolean.class).transform(ModelStepFunction.STEP_29);
            // null is passed under "customMacAddress".
            dBInstalledDeviceObjectSchema.addField("customMacAddress", String.class).transform(obj -> obj.setString("customMacAddress", null));
        }
        io.realm.RealmObjectSchema dBWeightScaleUserEntity = realm.get("DBWeightScaleUserEntity");
        if (dBWeightScaleUserEntity != null) {
            // consentCodeError is REQUIRED; false is passed under that name.
            dBWeightScaleUserEntity.addField("consentCodeError", Boolean.class, FieldAttribute.REQUIRED).transform(obj -> obj.setBoolean("consentCodeError", false));
        }
        io.realm.RealmObjectSchema dBDeviceInformation2 = realm.get("DBDeviceInformation");
        if (dBDeviceInformation2 != null) {
            // Each device information row gets null here, the same write that DeviceCallbacks'
            // apply makes.
            dBDeviceInformation2.addField("certificateVersion", String.class).transform(obj -> obj.setNull("certificateVersion"));
        }
        // This class is created before WeightEntity gets a field that links to it.
        io.realm.RealmObjectSchema typeThreeBodyAnalysisEntityObjectSchema = realm.create("TypeThreeBodyAnalysisEntity");
        if (typeThreeBodyAnalysisEntityObjectSchema != null) {
            typeThreeBodyAnalysisEntityObjectSchema.addField("id", String.class, FieldAttribute.REQUIRED);
            typeThreeBodyAnalysisEntityObjectSchema.addPrimaryKey("id");
            typeThreeBodyAnalysisEntityObjectSchema.addField("metabolicAge", Integer.class);
            typeThreeBodyAnalysisEntityObjectSchema.addField("pulse", Integer.class);
            typeThreeBodyAnalysisEntityObjectSchema.addField("visceral", Double.class);
        }
        io.realm.RealmObjectSchema weightEntity = realm.get("WeightEntity");
        if (weightEntity != null) {
            weightEntity.addRealmObjectField("typeThreeBodyAnalysis", typeThreeBodyAnalysisEntityObjectSchema);
        }
        // slot is REQUIRED but no primary key is set, so rows can share a slot value.
        io.realm.RealmObjectSchema dbScaleAuthenticationObjectSchema = realm.create("DBScaleAuthentication");
        if (dbScaleAuthenticationObjectSchema != null) {
            dbScaleAuthenticationObjectSchema.addField("slot", Integer.class, FieldAttribute.REQUIRED);
            dbScaleAuthenticationObjectSchema.addField("consentCode", Integer.class);
            dbScaleAuthenticationObjectSchema.addField("consentCodeError", Boolean.class);
            dbScaleAuthenticationObjectSchema.addField("didReactToProfileUpdate", Boolean.class);
        }
        // DBInstalledDevice is fetched again; the link is added only if the class exists.
        io.realm.RealmObjectSchema installedDeviceObjectSchema = realm.get("DBInstalledDevice");
        if (installedDeviceObjectSchema != null) {
            installedDeviceObjectSchema.addRealmObjectField("scaleAuthentication", dbScaleAuthenticationObjectSchema);
        }
        io.realm.RealmObjectSchema bloodGlucoseMeasurementEntity = realm.get("GlucoseMeasurementEntity");
        if (bloodGlucoseMeasurementEntity != null) {
            // Each GlucoseMeasurementEntity row is passed through ModelStepFunction.STEP_28; no
            // field is added.
            bloodGlucoseMeasurementEntity.transform(ModelStepFunction.STEP_28);
        }
        io.realm.RealmObjectSchema waterEntity = realm.get("WaterEntity");
        if (waterEntity != null) {
            // device_consumption is a list of links to WaterConsumptionEntity, fetched here by
            // name.
            waterEntity.addRealmListField("device_consumption", realm.get("WaterConsumptionEntity"));
        }
    }

    @Override
    public final long getVersion() {
        // UserDatabaseMigration runs this step fourth, between the steps that return 3 and 5.
        return 4;
    }
}
