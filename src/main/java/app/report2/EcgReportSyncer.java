package app.report2;

import app.contract2.ItemRepository;

import app.talvomex.TalvoMexReportData;
import app.talvomex.TalvoMexReportIdsData;

import app.repository.measurement.MeasurementDao;

import app.userprofile2.UserMigrationManager;



import logging.AppLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;


public final class EcgReportSyncer {
    public final ItemRepository talvoMexRemoteRepo;
    public final MeasurementDao talvoMexLocalRepo;
    public final UserMigrationManager userProfileLogic;

    public EcgReportSyncer(ItemRepository talvoMexRemoteRepo, MeasurementDao talvoMexLocalRepo, UserMigrationManager userProfileLogic) {
        this.talvoMexRemoteRepo = talvoMexRemoteRepo;
        this.talvoMexLocalRepo = talvoMexLocalRepo;
        this.userProfileLogic = userProfileLogic;
    }

    /**
     * Local keys are read before clearAll, so the comparison uses ids stored before the clear.
     * Failures of getKeys and syncProducts are logged and do not stop the sync. Failures from
     * getList or clearAll propagate.
     */
    public final void syncSavedReports() {
        Collection savedReportIds;
        try {
            savedReportIds = this.talvoMexLocalRepo.getKeys();
        } catch (Exception e) {
            AppLog.logger.error(e);
            // With null ids every valid remote report is treated as new and fetched.
            savedReportIds = null;
        }
        try {
            this.userProfileLogic.syncProducts();
        } catch (Exception e2) {
            AppLog.logger.error(e2);
        }
        AppLog.Logger log = AppLog.logger;
        log.debug("savedReportIds");
        log.debug(String.valueOf(savedReportIds));
        TalvoMexReportIdsData reportIdsList = this.talvoMexRemoteRepo.getList();
        this.talvoMexLocalRepo.clearAll();
        this.talvoMexLocalRepo.saveSettings(reportIdsList);
        ArrayList validReportIds = new ArrayList();
        if (!reportIdsList.validReports.isEmpty()) {
            validReportIds.addAll(reportIdsList.validReports);
        }
        Collection newReportValidIds = validReportIds;
        // Valid ids become decimal strings, for example 42 becomes "42", so they can be removed by
        // matching against local keys.
        Collection reportIdStrings = new ArrayList(CollectionsKt.collectionSizeOrDefault(newReportValidIds, 10));
        for (Object value : newReportValidIds) {
            reportIdStrings.add(String.valueOf(((Number) value).intValue()));
        }
        List newReportIds = CollectionsKt.toMutableList(reportIdStrings);
        // only reports that are not stored locally yet are fetched
        if (savedReportIds != null && !savedReportIds.isEmpty()) {
            newReportIds.removeAll(savedReportIds);
        }
        // An empty list is treated like null, so nothing is fetched.
        if (!(!newReportIds.isEmpty())) {
            newReportIds = null;
        }
        if (newReportIds != null) {
            Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(newReportIds, 10));
            for (Object item : newReportIds) {
                Object result = null;
                Integer parsedId = StringsKt.toIntOrNull((String) item);
                if (parsedId != null) {
                    int id = parsedId.intValue();
                    TalvoMexReportData reportData = null;
                    try {
                        reportData = this.talvoMexRemoteRepo.getEntry(id);
                    } catch (Exception e3) {
                        // a report that cannot be loaded is skipped
                    }
                    // Only reports loaded without an exception and with errorCode 0 are saved.
                    // Others are skipped and the loop goes on.
                    if (reportData != null && reportData.errorCode == 0) {
                        this.talvoMexLocalRepo.saveAll(CollectionsKt.listOf(reportData));
                    }
                    result = kotlin.Unit.INSTANCE;
                }
                results.add(result);
            }
        }
    }
}
