/*
 * Passes the blood pressure list through ListResolver.replaceAll and the ECG list through
 * ReadableStore.replaceAll, then wraps the two returned lists in a new BpSelraNorData.
 */
package app.selranor;

import app.ecg.EcgRecord;

import bloodpressure2.SingleBloodPressureMeasurement;

import data.source.ListResolver;

import java.util.List;

import sync.ReadableStore;

/**
 * Converts the synced blood pressure and ECG lists with the given mappers.
 */
public final class SelraNorConverter {

    public final ListResolver bloodPressureMapper;
    public final ReadableStore ecgMapper;

    public SelraNorConverter(ListResolver bloodPressureMapper, ReadableStore ecgMapper) {
        this.bloodPressureMapper = bloodPressureMapper;
        this.ecgMapper = ecgMapper;
    }

    public final BpSelraNorData convert(BpSelraNorData data) {
        // Blood pressure is processed before ECG, but the constructor receives the ECG list first.
        List<SingleBloodPressureMeasurement> bloodPressureList = bloodPressureMapper.replaceAll(data.bloodPressure);
        List<EcgRecord> ecgList = ecgMapper.replaceAll(data.ecg);

        return new BpSelraNorData(ecgList, bloodPressureList);
    }
}
