/*
 * Declares the storage contract for reports: lookups of one report by key, name or numeric id,
 * bulk save, full read, key listing and clearing. Implementations decide how a missed lookup is
 * reported.
 */
package app.repository.measurement;

import app.talvomex.TalvoMexReportData;
import app.talvomex.TalvoMexReportIdsData;

import java.util.List;

/**
 * Storage for TalvoMexReportData records; saveSettings and getSettings write and read a separate
 * TalvoMexReportIdsData.
 */
public interface MeasurementDao {

    public TalvoMexReportData findMeasurementByKey(String key);

    public void saveAll(List<TalvoMexReportData> reports);

    List<String> getKeys();

    public TalvoMexReportData findMeasurementByName(String name);

    public List<TalvoMexReportData> getAll();

    public TalvoMexReportData findMeasurementById(long id);

    void clearAll();

    TalvoMexReportIdsData getSettings();

    public void saveSettings(TalvoMexReportIdsData settings);
}
