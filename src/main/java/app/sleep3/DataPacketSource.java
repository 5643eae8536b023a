/*
 * Decodes one fixed-layout byte packet into a TodayActivityResponse and emits it once. Bytes 0-2
 * give a step count, bytes 3-4 a duration, and byte 5 and bytes 6-7 two further counts. The
 * tracker settings turn the step count into two derived values, and the profile, if present, is
 * attached as a list item.
 */
package app.sleep3;

import activity.model.ActivityData;
import activity.model.ActivityTrackerSettings;
import app.ble.sync.SyncManager;
import app.ble2.BleUtilsKt;
import app.billing.ModelConverters;
import app.elrario.BTDevice;
import app.measurement3.AdditionalMeasurementInfoData;
import app.sync.SyncInfoData;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import fu.HourFormatter;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.math.MathKt;

public final class DataPacketSource implements SingleOnSubscribe<SyncManager.TodayActivityResponse> {
	
	public final byte[] payload;
	public final long timeMillis;
	public final ActivityTrackerSettings settings;
	public final BTDevice userProfile;
	
	public DataPacketSource(byte[] data, long timeMillis, ActivityTrackerSettings settingsData, BTDevice profile) {
		this.payload = data;
		this.timeMillis = timeMillis;
		this.settings = settingsData;
		this.userProfile = profile;
	}
	
	@Override
	public void subscribe(final SingleEmitter<SyncManager.TodayActivityResponse> emitter) {
		byte[] payload = this.payload;
		long timeMillis = this.timeMillis;
		ActivityTrackerSettings settings = this.settings;
		BTDevice userProfile = this.userProfile;
		// The payload must hold at least 8 bytes; shorter input makes this slicing or the
		// payload[5] read throw before anything is emitted.
		int steps = HourFormatter.bytesToInt(CollectionsKt.toByteArray(ArraysKt.slice(payload, HeaderFieldRanges.indexRange)));
		int duration = (int) ModelConverters.rangeSumSeconds(payload, HeaderFieldRanges.lengthRange);
		// Division by 100 is integer division: a step length of 70 and 1000 steps give 70000 / 100
		// = 700. The weight formula with weight 70 and 100000 steps gives (48510 - 4500) / 1000000
		// * 100000 / 1000 = 4.401, rounded to 4.
		ActivityData activityData = new ActivityData(String.valueOf(BleUtilsKt.millisToSeconds(timeMillis)), steps, 0, Integer.valueOf(duration), MathKt.roundToInt(settings.stepLength * steps) / 100, MathKt.roundToInt(((double) settings.weight * 693 - 4500) / 1000000 * steps / 1000), 0, EmptyList.INSTANCE, new AdditionalMeasurementInfoData(userProfile != null ? userProfile.toListItem() : null, 3), new SyncInfoData(null, Long.valueOf(BleUtilsKt.currentUtcSeconds()), 1));
		// Masking with 0xff reads the byte as 0 to 255 rather than as a negative number.
		int measurementCount = payload[5] & 0xff;
		int sleepCount = HourFormatter.bytesToInt(CollectionsKt.toByteArray(ArraysKt.slice(payload, HeaderFieldRanges.valueRange)));
		SyncManager.TodayActivityResponse response = new SyncManager.TodayActivityResponse(activityData, measurementCount, sleepCount);
		emitter.onSuccess(response);
	}
	
}
