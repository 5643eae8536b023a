/*
 * Serves two unrelated jobs through one set of four Object fields whose meaning depends on the
 * entry point. As a Consumer, it takes a glucose sync response and converts the buffered
 * GlucoseMeasurement list into GlucoseMeasurementData, matching context markers by sequence
 * number. It then completes a SingleEmitter with that list and the last sequence number. As a
 * background job, it encodes the profile image, stores the profile, switches the active user and
 * saves unit settings. Each entry point casts the fields to its own types, so a task built for one
 * path throws ClassCastException if run through the other.
 */
package app.ble.steps;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import de.renvivex.mvplib.async.AsyncOperation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.userprofile2.UserMigrationManager;
import api.TokenInfo;
import app.ble2.BleUtilsKt;
import app.elrario.BTDevice;
import app.compose.util.ViewExtensionsKt;
import units.data.UserUnitFormatData;
import app.glucose.model.GlucoseContext;
import app.glucose.model.GlucoseMeasurement;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;
import bytecodec.ByteArrayHexWriter;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.glucose3.GlucoseMeasurementData;
import app.glucose3.MeasurementType;
import app.userprofile.UserProfile;
import app.account.settings.RegisterPresenter;
import app.sync.SyncInfoData;
import settings3.DistanceFormat;
import settings3.FluidFormat;
import settings3.GlucoseFormat;
import settings3.TemperatureFormat;
import settings3.UserSettingsData;
import settings3.WeightFormat;
import app.profile.model.Gender;
import app.profile.model.UserProfileDetailData;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

public final class ProfileUploadTask implements Consumer, AsyncOperation.IDoInBackground {
    /**
     * A GlucoseSyncTask for accept, and a UserProfile for doInBackground.
     */
    public final Object owner;
    /**
     * The measurements BehaviorSubject for accept, and a UserProfileDetailData for doInBackground.
     */
    public final Object measurementsSubject;
    /**
     * The markers BehaviorSubject for accept, and a RegisterPresenter for doInBackground.
     */
    public final Object markersSubject;
    /**
     * A SingleEmitter for accept, and the local user id String for doInBackground.
     */
    public final Object emitter;

    public ProfileUploadTask(Object owner, Object measurementsSubject, Object markersSubject, Object emitter) {
        this.owner = owner;
        this.measurementsSubject = measurementsSubject;
        this.markersSubject = markersSubject;
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object e) {
        GlucoseSyncTask syncTask = (GlucoseSyncTask) this.owner;
        BehaviorSubject measurementsSubject = (BehaviorSubject) this.measurementsSubject;
        BehaviorSubject markersSubject = (BehaviorSubject) this.markersSubject;
        SingleEmitter emitter = (SingleEmitter) this.emitter;
        byte[] it = (byte[]) e;
        Intrinsics.checkNotNullParameter(syncTask, "this$0");
        Intrinsics.checkNotNullParameter(measurementsSubject, "$measurementsSubject");
        Intrinsics.checkNotNullParameter(markersSubject, "$markersSubject");
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(it, "it");
        // The packet is only logged as hex. The result is built from the two subjects, not from
        // the packet.
        AppLog.logger.info(ByteArrayHexWriter.appendHex(it, new StringBuilder("response ")));
        Iterable wrapperLst = (List) measurementsSubject.getValue();
        Iterable markerLst = (List) markersSubject.getValue();
        Integer lastSyncId = null;
        ArrayList converted;
        if (wrapperLst != null) {
            // Sized to the measurement count, falling back to 10 when the Iterable is not a
            // Collection.
            converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wrapperLst, 10));
            MeasurementDeviceData deviceInfo = null;
            for (GlucoseMeasurement wrapper : (Iterable<GlucoseMeasurement>) wrapperLst) {
                GlucoseContext context;
                if (markerLst != null) {
                    Object found = null;
                    // Linear search for the first marker whose sequence number equals the
                    // measurement's. If nothing matches, context stays null.
                    Iterator iterator = markerLst.iterator();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (((GlucoseContext) candidate).sequenceNumber == wrapper.sequenceNumber) {
                            found = candidate;
                            break;
                        }
                    }
                    context = (GlucoseContext) found;
                } else {
                    context = null;
                }

                // Overwritten on every pass, so it ends as the sequence number of the last
                // measurement in list order, which need not be the highest.
                lastSyncId = wrapper.sequenceNumber;
                String timestamp = String.valueOf(BleUtilsKt.millisToSeconds(wrapper.date));
                float value = wrapper.glucoseConcentration;
                MeasurementType type;
                // A missing marker and a marker without a type both give MeasurementType.UNKNOWN.
                if (context == null || (type = context.type) == null) {
                    type = MeasurementType.UNKNOWN;
                }
                // Each record gets its own sync time, taken when the record is built.
                Long now = BleUtilsKt.currentUtcSeconds();
                SyncInfoData syncInfo = new SyncInfoData(null, now, 1);
                BTDevice device = syncTask.device;
                // deviceInfo is reset at the end of each pass, so each record gets the task's
                // current device item, or null when there is no device.
                if (device != null) {
                    deviceInfo = device.toListItem();
                }
                AdditionalMeasurementInfoData additionalInfo = new AdditionalMeasurementInfoData(deviceInfo, 3);
                converted.add(new GlucoseMeasurementData(timestamp, value, type, syncInfo, additionalInfo, 120));
                deviceInfo = null;
            }
        } else {
            // Without a buffered list the emitter receives (null, null).
            converted = null;
            lastSyncId = null;
        }

        // An empty measurement list gives an empty converted list paired with a null last id.
        Pair result = new Pair<>(converted, lastSyncId);
        ((SingleEmitter) emitter).onSuccess(result);
    }

    /**
     * An IOException from opening or reading the image propagates before the profile, the user
     * switch or the settings are touched.
     */
    @Override
    public final Object doInBackground() throws IOException {
        UserProfile profileContentData = (UserProfile) this.owner;
        UserProfileDetailData userProfileData = (UserProfileDetailData) this.measurementsSubject;
        RegisterPresenter presenter = (RegisterPresenter) this.markersSubject;
        String localUserId = (String) this.emitter;
        Intrinsics.checkNotNullParameter(profileContentData, "$profileContentData");
        Intrinsics.checkNotNullParameter(userProfileData, "$userProfileData");
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(localUserId, "$localUserId");
        Uri imageUri = profileContentData.avatarUri;
        String profilePicture = null;
        String type;
        // Without an avatar URI, both the image and its type stay null and are written as null.
        if (imageUri != null) {
            type = profileContentData.phoneNumber;
            Context context = presenter.getContext();
            // Throws if the presenter has no Context at this point.
            Intrinsics.checkNotNull(context);
            InputStream stream = context.getContentResolver().openInputStream(imageUri);
            // openInputStream may return null. In that case no image is stored, but type keeps the
            // value set above.
            if (stream != null) {
                String encoded;
                try {
                    ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
                    // Copies in 1024-byte chunks until read returns -1, so the whole image is held
                    // in memory before encoding.
                    byte[] chunk = new byte[1024];
                    while (true) {
                        int read = stream.read(chunk);
                        if (read == -1) {
                            break;
                        }
                        byteBuffer.write(chunk, 0, read);
                    }
                    // Flag 0 is Base64.DEFAULT, which wraps lines with newlines. Those newlines
                    // are stripped below so the stored string is a single line.
                    encoded = Base64.encodeToString(byteBuffer.toByteArray(), 0);
                    Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(byteBuffe\u2026eArray(), Base64.DEFAULT)");
                } catch (Throwable failure) {
                    try {
                        throw failure;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(stream, failure);
                    }
                }
                // The success path closes the stream with no pending error.
                kotlin.io.CloseableKt.closeFinally(stream, null);
                profilePicture = kotlin.text.StringsKt.replace(encoded, "\n", "", false);
            }
        } else {
            type = null;
        }

        // Set before updateProfile so the stored profile carries the image, or nulls when there is
        // none.
        userProfileData.profileBase64Image = profilePicture;
        userProfileData.profileImageMimeType = type;
        UserMigrationManager manager = presenter.analytics;
        // Throws NullPointerException when the presenter has no manager.
        Objects.requireNonNull(manager);
        manager.userProfileDatabaseRepo.updateProfile(userProfileData);
        // A null token leaves the tracker unchanged.
        TokenInfo token = presenter.productProvider.switchUser(localUserId);
        if (token != null) {
            presenter.tracker.updateTokenData(token);
        }

        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        UserUnitFormatData formats;
        if (ViewExtensionsKt.isMetricCountry(locale)) {
            formats = new UserUnitFormatData(DistanceFormat.METRIC, WeightFormat.METRIC, TemperatureFormat.CELSIUS,
                    FluidFormat.LITRE, GlucoseFormat.MG_DL);
        } else {
            formats = new UserUnitFormatData(DistanceFormat.METRIC, WeightFormat.METRIC, TemperatureFormat.CELSIUS,
                    FluidFormat.LITRE, GlucoseFormat.MG_DL);
        }
        DistanceFormat distanceFormat = formats.distanceFormat;
        WeightFormat weightFormat = formats.weightFormat;
        TemperatureFormat temperatureFormat = formats.temperatureFormat;
        FluidFormat fluidFormat = formats.fluidFormat;
        GlucoseFormat glucoseFormat = formats.glucoseFormat;
        String name = profileContentData.timeZone;
        long birthDate = profileContentData.birthdayMillis;
        Gender gender = profileContentData.biologicalSex;
        int height = profileContentData.heightCm;
        // Saved after the profile update and the user switch. The settings carry the local user
        // id, the birth date, the height, the sex and the unit formats chosen above.
        UserSettingsData settings = new UserSettingsData(localUserId, null, Boolean.TRUE, null, name,
                Long.valueOf(birthDate), Integer.valueOf(height), gender, null, null, null, null, null,
                distanceFormat, weightFormat, temperatureFormat, fluidFormat, glucoseFormat, 794378);
        manager.userProfileDatabaseRepo.setSettings(settings);
        // The result is Unit, and all the work is in the writes above.
        return Unit.INSTANCE;
    }
}
