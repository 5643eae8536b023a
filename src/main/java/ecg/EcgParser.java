/*
 * Builds an EcgRecord from a raw header reply, the ECG samples already read and optional device
 * settings. The bytes go through GetHeaderResponse's parser. Its flag byte is split into an alarm
 * nibble and a wave nibble, and each nibble becomes at most one EcgStatus, while the time and
 * pulse are copied over. When a device is present, it sets the sampling frequency, device code and
 * display name; without one the record is still built, using fallbacks.
 */
package ecg;

import app.elrario.BTDevice;
import app.device.model.DeviceType;
import app.device4.DeviceTypeCodes;
import mapping.DeviceTypeMapper;
import app.ecg.EcgAlarmFlags;
import app.ecg.EcgRecord;
import app.ecg.EcgStatus;
import app.ecg.EcgWaveFlags;
import app.selranor.GetHeaderResponse;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.protocol.CoroutineUtils;
import app.sync.SyncInfoData;
import bytecodec.ByteArrayHexWriter;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class EcgParser {

	public static final EcgRecord decodeEcgBytes(byte[] bytesIn, List ecgData, BTDevice settingsMaybe) {
		Object headerInfo = GetHeaderResponse.parser.parse(bytesIn);
		byte flag = (byte)((GetHeaderResponse)headerInfo).flag;
		StringBuilder builder = new StringBuilder("byteArrayToEcgData flagByte: ").append(flag).append(" (hex: ");
		timber.log.Timber.Forest.d(ByteArrayHexWriter.appendHex(new byte[] {flag}, builder));
		// high nibble: alarm flags
		byte flagBits = (byte)(flag >> 4 & 0xF);
		EcgAlarmFlags alarmFlag = flagBits != 1
				? (flagBits != 2
				? (flagBits != 4 ? (flagBits != 8 ? null : EcgAlarmFlags.AFIB) : EcgAlarmFlags.SLOW)
				: EcgAlarmFlags.FAST)
				: EcgAlarmFlags.PAUSE;

		EcgStatus aFlag = null;
		if (alarmFlag != null)
		switch (alarmFlag)
		{
			case FAST: aFlag = EcgStatus.FAST; break;
			case SLOW: aFlag = EcgStatus.SLOW; break;
			case AFIB: aFlag = EcgStatus.AFIB; break;
			case PAUSE: aFlag = EcgStatus.PAUSE; break;
			default: throw new kotlin.NoWhenBranchMatchedException();
		}

		// low nibble: wave flags
		flagBits = (byte)(flag & 0xF);
		EcgWaveFlags waveFlag = flagBits != 1
				? (flagBits != 4 ? (flagBits != 8 ? null : EcgWaveFlags.WAVE) : EcgWaveFlags.RHYTHM)
				: EcgWaveFlags.OK;

		EcgStatus wFlag = null;
		if (waveFlag != null)
		switch (waveFlag)
		{
			case OK: wFlag = EcgStatus.OK; break;
			case WAVE: wFlag = EcgStatus.WAVE; break;
			case RHYTHM: wFlag = EcgStatus.RHYTHM; break;
			default: throw new kotlin.NoWhenBranchMatchedException();
		}
		
		// A nibble that matched nothing gives no status.
		Object union = CollectionsKt.listOfNotNull(new EcgStatus[] {aFlag, wFlag});
		timber.log.Timber.Forest.d(new StringBuilder("flags parsed, size: ").append(((List)union).size()).toString());
		for (EcgStatus eventTypeId : (List<EcgStatus>)union) {
			timber.log.Timber.Forest.d("flag:  " + eventTypeId);
		}

		String id = String.valueOf(((GetHeaderResponse)headerInfo).timeInSeconds);
		List status = CollectionsKt.distinct((List)union);
		int pulse = ((GetHeaderResponse)headerInfo).pulse;
		DeviceType type = null;
		if (settingsMaybe != null) {
			type = settingsMaybe.deviceType();
		}

		int typeIndex = -1;
		if (type != null) {
			typeIndex = DeviceTypeMapper.SwitchMaps.$SwitchMap$app$device$model$DeviceType[type.ordinal()];
		}

		// Switch-map index 1 or 2 gives 256, 3 gives 128 and 4 gives 500. Any other index gives 1,
		// including -1 when no device or device type is known.
		int samplingFreq = typeIndex != 1 && typeIndex != 2 ? (typeIndex != 3 ? (typeIndex != 4 ? 1 : 500) : 128) : 256;
		Object syncInfo = new SyncInfoData(null, null, 3);
		Object empty = EmptyList.INSTANCE;
		Integer deviceCode = null;
		if (settingsMaybe != null) {
			DeviceType deviceType = settingsMaybe.deviceType();
			if (deviceType != null) {
				deviceCode = DeviceTypeCodes.toDeviceCode(deviceType);
			}
		}
		String alias = null;
		if (settingsMaybe != null) {
			alias = settingsMaybe.displayName;
		}

		// The display name falls back from displayName to alias to String.valueOf of the uuid, and
		// that last step also runs when no device was passed.
		if (alias == null) {
			if (settingsMaybe != null) {
				alias = settingsMaybe.alias;
			}

			if (alias == null) {
				alias = String.valueOf(settingsMaybe != null ? settingsMaybe.uuid : null);
			}
		}

		Object measurement = new MeasurementDeviceData(deviceCode, alias, 4);

		Object additionalInfo = new AdditionalMeasurementInfoData(null, (List)empty, (MeasurementDeviceData) measurement);

		return new EcgRecord(id, pulse, ecgData, samplingFreq, status, (SyncInfoData)syncInfo, (AdditionalMeasurementInfoData)additionalInfo);
	}

}
