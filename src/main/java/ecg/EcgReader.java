package ecg;

import app.ble.steps.ResponseMapper;
import app.ble.sync.ResultMapper;
import app.elrario.BTDevice;
import app.device.model.DeviceType;
import com.polidea.rxandroidble2.RxBleConnection;
import app.ecg.EcgRecord;
import app.ecgheader.EcgHeader;
import app.selranor.SelraNorConverter;
import app.selranor.SelraNorOperation;
import app.mapper.EdgeEffectUtils;
import av.j_2;
import av.q_2;
import ecg.segment.EcgSegmentDownloader;
import ecg.segment.HeaderFunction;
import ecg.segment.SegmentRequestMapper;
import ecg.segment.SegmentWriteRequest;
import kotlin.Pair;
import java.util.List;
import java.util.Map;
import mv.m1_2;
import y1.b0_2;

/**
 * Resolves the device type, then hands header collection to an EcgSegmentDownloader.
 */
public final class EcgReader
        extends SelraNorOperation {

	public EcgReader(SelraNorConverter converter) {
		super(converter);
	}

	@Override
	public final q_2<List<EcgRecord>> readHeaders(RxBleConnection bleConnection,
			j_2<byte[]> responses,
			byte commandByte,
			Map<Integer, byte[]> headerIds,
			BTDevice device) {
		DeviceType deviceType;
		// A missing device or a device without a type falls back to BM93.
		if (device == null || (deviceType = device.deviceType()) == null) {
			deviceType = DeviceType.BM93;
		}
		// Gets both the resolved type and the device as passed in, which may be null.
		EcgSegmentDownloader segmentDownloader = new EcgSegmentDownloader(bleConnection, responses, headerIds, deviceType, device);
		return segmentDownloader.collectHeaders();
	}

	@Override
	public final q_2<Pair<List<EcgHeader>, Map<Integer, byte[]>>> readSyncData(RxBleConnection bleConnection,
			j_2<byte[]> responses,
			int index) {
		// This one instance is shared by the write request and the ResponseMapper below, so both
		// work on the same state.
		EdgeEffectUtils edgeEffectUtils = new EdgeEffectUtils();
		SegmentWriteRequest segmentWriteRequest = new SegmentWriteRequest(bleConnection, edgeEffectUtils);
		SegmentRequestMapper segmentRequestMapper = new SegmentRequestMapper(responses, segmentWriteRequest);

		j_2 job = j_2.J(60).k(new HeaderFunction(segmentRequestMapper, 0));
		b0_2 collector = b0_2.H;
		q_2 headerRsp = new m1_2<>(job, collector).v(ResultMapper.decodeBytesToDeviceInfo).Y();

		ResponseMapper responseMapper = new ResponseMapper(edgeEffectUtils, 11);
		return new nv.q_2<>(headerRsp, responseMapper);
	}

}
