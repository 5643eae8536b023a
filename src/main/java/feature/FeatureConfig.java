/*
 * Syncable record of which activity categories are switched on. Its id is a UTC seconds timestamp
 * in string form and also serves as its timestamp. The constructor fills Kotlin-style defaults
 * selected by bits of defaultsMask, and the BaseSyncable getters expose the id as a Date, as raw
 * seconds, and the sync metadata.
 */
package feature;

import app.ble2.BleUtilsKt;

import app.sync.BaseSyncable;
import app.sync.SyncInfoData;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class FeatureConfig
	implements BaseSyncable
{

	public final String id;

	public final ArrayList<ActivityCategory> features;
	public boolean enabled;
	public final SyncInfoData syncInfo;

	// Each set bit of defaultsMask makes the matching argument take its default value.
	public FeatureConfig(boolean enabled, ArrayList featuresEnabled, String id, int defaultsMask)
	{
		if ((defaultsMask & 1) != 0)
		{
			enabled = false;
		}
		if ((defaultsMask & 2) != 0)
		{
			featuresEnabled = new ArrayList<>();
		}
		// Bit 4 sets id to the current time in whole UTC seconds, so two configs created within
		// the same second share an id.
		if ((defaultsMask & 4) != 0)
		{
			Calendar nowInLocalTime = Calendar.getInstance();
			Calendar calendar = Calendar.getInstance();
			TimeZone timeZone = TimeZone.getTimeZone("UTC");
			Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
			calendar.setTimeZone(timeZone);
			Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
			BleUtilsKt.copyDate(calendar, nowInLocalTime);
			id = String.valueOf(BleUtilsKt.millisToSeconds(calendar.getTimeInMillis()));
		}
		// syncInfo has no parameter: without bit 8 it stays null and the check below throws, so
		// every caller must set bit 8.
		SyncInfoData syncInfo = null;
		if ((defaultsMask & 8) != 0)
		{
			long timeSeconds = TimeUnit.MILLISECONDS.toSeconds(BleUtilsKt.currentUtcMillis());
			syncInfo = new SyncInfoData(null, Long.valueOf(timeSeconds), 1);
		}
		Intrinsics.checkNotNullParameter(featuresEnabled, "featuresEnabled");
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(syncInfo, "syncInfo");
		this.enabled = enabled;
		this.features = featuresEnabled;
		this.id = id;
		this.syncInfo = syncInfo;
	}

	@Override
	public final Date getTimestamp()
	{
		// id must parse as a long, otherwise NumberFormatException is thrown; id "90" gives a Date
		// 90,000 ms after the epoch.
		return new Date(TimeUnit.SECONDS.toMillis(Long.parseLong(this.id)));
	}

	@Override
	public final String getTimestampSeconds()
	{
		return this.id;
	}

	@Override
	public final SyncInfoData getSyncInfo()
	{
		return this.syncInfo;
	}
}
