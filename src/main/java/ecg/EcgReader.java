/*
 * Reads ECG data over a BLE connection as a SelraNorOperation. Header reading is handed to
 * EcgSegmentDownloader. Sync data comes from a chain of indexed requests whose replies are
 * filtered, deserialized and mapped into measurements plus a map keyed by integer.
 */
package ecg;

import app.ble.steps.ResponseMapper;
import app.ble.sync.ResultMapper;
import app.elrario.BTDevice;
import app.device.model.DeviceType;
import com.polidea.rxandroidble2.RxBleConnection;
import app.ecg.EcgRecord;
import bloodpressure2.SingleBloodPressureMeasurement;
import app.selranor.SelraNorConverter;
import app.selranor.SelraNorOperation;
import app.mapper.EdgeEffectUtils;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.ObservableTakeWhile;
import io.reactivex.internal.operators.single.SingleMap;
import ecg.segment.EcgSegmentDownloader;
import ecg.segment.HeaderFunction;
import ecg.segment.SegmentRequestMapper;
import ecg.segment.SegmentWriteRequest;
import kotlin.Pair;
import java.util.List;
import java.util.Map;
import ecg.segment.HeaderReplyFilter;

public final class EcgReader
        extends SelraNorOperation {

	public EcgReader(SelraNorConverter converter) {
		super(converter);
	}

	@Override
	public final Single<List<EcgRecord>> readHeaders(RxBleConnection bleConnection,
			Observable<byte[]> responses,
			byte commandByte,
			Map<Integer, byte[]> headerIds,
			BTDevice device) {
		DeviceType deviceType;
		// A missing device or device type falls back to BM93, so the downloader always gets a
		// type.
		if (device == null || (deviceType = device.deviceType()) == null) {
			deviceType = DeviceType.BM93;
		}
		EcgSegmentDownloader segmentDownloader = new EcgSegmentDownloader(bleConnection, responses, headerIds, deviceType, device);
		return segmentDownloader.collectHeaders();
	}

	@Override
	public final Single<Pair<List<SingleBloodPressureMeasurement>, Map<Integer, byte[]>>> readSyncData(RxBleConnection bleConnection,
			Observable<byte[]> responses,
			int index) {
		EdgeEffectUtils edgeEffectUtils = new EdgeEffectUtils();
		// The write request and the ResponseMapper below are given the same EdgeEffectUtils
		// instance.
		SegmentWriteRequest segmentWriteRequest = new SegmentWriteRequest(bleConnection, edgeEffectUtils);
		SegmentRequestMapper segmentRequestMapper = new SegmentRequestMapper(responses, segmentWriteRequest);

		// Indices 0 to 59 are requested one at a time, because concatMapSingle subscribes to the
		// next request only after the previous reply arrives. The takeWhile below ends the chain
		// at the first reply that FULL_HEADER rejects, so later indices are never sent and at most
		// 60 requests go out.
		Observable job = Observable.range(0, 60).concatMapSingle(new HeaderFunction(segmentRequestMapper, 0));
		HeaderReplyFilter collector = HeaderReplyFilter.FULL_HEADER;
		Single headerRsp = new ObservableTakeWhile<>(job, collector).flatMap(ResultMapper.hexDeserialized).toList();

		ResponseMapper responseMapper = new ResponseMapper(edgeEffectUtils, 11);
		return new SingleMap<>(headerRsp, responseMapper);
	}


    /** Same as handleDevice. */
    public final Single<app.selranor.BpSelraNorData> readEcgData(app.elrario.BTDevice device) {
        return handleDevice(device);
    }
}
