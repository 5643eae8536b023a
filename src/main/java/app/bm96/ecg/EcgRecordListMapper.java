package app.bm96.ecg;

import app.ble.steps.ResponseHandler;
import app.ecg.EcgRecord;
import ble.session.DeviceSession;
import io.reactivex.functions.Function;
import java.util.List;

/**
 * Last step of the BM96 parse (MeasurementMapper's default mode): once every diagram header has
 * been answered, the session's diagram pages are joined with the parsed measurement responses into
 * EcgRecords (ResponseHandler's join over the session and the repository's device).
 */
public final class EcgRecordListMapper implements Function<List, List<EcgRecord>> {
	public final DeviceSession session;
	public final Bm96MeasurementRepository owner;

	public EcgRecordListMapper(DeviceSession session, Bm96MeasurementRepository owner) {
		this.session = session;
		this.owner = owner;
	}

	@Override
	public final List<EcgRecord> apply(List headers) {
		// The headers only mark that every diagram was answered; the join reads the session, whose
		// pages and responses the earlier steps filled.
		return (List<EcgRecord>) new ResponseHandler(session, owner, 0).invoke(Boolean.TRUE, Boolean.TRUE);
	}
}
