/*
 * Serves ECG report data and report PDFs by combining a local report store, a remote source and a
 * file cache, with report settings read from the login state of the user profile store.
 * getEcgMeasurementStatus pairs the locally stored report for an id with the allowed report count.
 * getReportPdfFile returns a cached PDF when one exists; otherwise it fetches the report entry,
 * saves it locally, downloads its PDF into the cache and returns that file. formatDateTime renders
 * a millisecond timestamp as date text plus time text.
 */
package app.report2;

import android.content.Context;

import app.ble2.BleUtilsKt;

import app.contract2.ItemRepository;

import app.datetime.DateTimeFormatData;

import app.dashboard.chart.UserSessionLogic;

import app.talvomex.TalvoMexEcgMeasurementStatus;
import app.talvomex.TalvoMexReportData;

import app.product.model.ProductCardiolyseData;
import app.product.model.ProductData;

import app.profile.store.UserProfileEventStore;
import app.profile.store.UserProfileStore;

import app.repository.measurement.MeasurementDao;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import mm.DateFormatter;

import okhttp3.ResponseBody;


import app.data.contracts.DocumentExporter;

import app.userprofile2.UserMigrationManager;

import logging.AppLog;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;


public final class EcgReportManager {
    public final UserProfileStore userProfileDatabaseRepo;
    public final UserProfileEventStore userProfileKeyValueRepo;
    public final UserMigrationManager userProfileLogic;
    public final ItemRepository talvoMexRemoteRepo;
    public final MeasurementDao talvoMexLocalRepo;
    public final UserSessionLogic userSessionLogic;
    public final DocumentExporter cacheRepo;

    public EcgReportManager(UserProfileStore userProfileDatabaseRepo, UserProfileEventStore userProfileKeyValueRepo, UserMigrationManager userProfileLogic, ItemRepository talvoMexRemoteRepo, MeasurementDao talvoMexLocalRepo, UserSessionLogic userSessionLogic, DocumentExporter cacheRepo) {
        Intrinsics.checkNotNullParameter(userProfileDatabaseRepo, "userProfileDatabaseRepo");
        Intrinsics.checkNotNullParameter(userProfileKeyValueRepo, "userProfileKeyValueRepo");
        Intrinsics.checkNotNullParameter(userProfileLogic, "userProfileLogic");
        Intrinsics.checkNotNullParameter(talvoMexRemoteRepo, "talvoMexRemoteRepo");
        Intrinsics.checkNotNullParameter(talvoMexLocalRepo, "talvoMexLocalRepo");
        Intrinsics.checkNotNullParameter(userSessionLogic, "userSessionLogic");
        Intrinsics.checkNotNullParameter(cacheRepo, "cacheRepo");
        this.userProfileDatabaseRepo = userProfileDatabaseRepo;
        this.userProfileKeyValueRepo = userProfileKeyValueRepo;
        this.userProfileLogic = userProfileLogic;
        this.talvoMexRemoteRepo = talvoMexRemoteRepo;
        this.talvoMexLocalRepo = talvoMexLocalRepo;
        this.userSessionLogic = userSessionLogic;
        this.cacheRepo = cacheRepo;
    }

    public final ProductData getUserSettings() {
        // Reaches through userProfileLogic to its database repository's login state, which may be
        // null.
        return this.userProfileLogic.userProfileDatabaseRepo.getLoginState();
    }

    public final List<TalvoMexReportData> getSavedReports() {
        return this.talvoMexLocalRepo.getAll();
    }

    public final TalvoMexEcgMeasurementStatus getEcgMeasurementStatus(String ecgId) {
        Intrinsics.checkNotNullParameter(ecgId, "ecgId");
        ProductCardiolyseData cardiolyseData;
        int reportsCount;
        ProductData settings = getUserSettings();
        // Missing settings and a missing cardiolyse section both give a count of 0.
        if (settings != null && (cardiolyseData = settings.cardiolyse) != null) {
            reportsCount = cardiolyseData.numberOfReports;
        } else {
            reportsCount = 0;
        }
        // Whatever the local store holds for this id is passed on unchanged.
        TalvoMexReportData reportData = this.talvoMexLocalRepo.findMeasurementByKey(ecgId);
        return new TalvoMexEcgMeasurementStatus(ecgId, reportData, reportsCount);
    }

    public final boolean hasReportData() {
        ProductCardiolyseData cardiolyseData;
        ProductData settings = this.userProfileDatabaseRepo.getLoginState();
        // An owned cardiolyse section is enough on its own; otherwise at least one locally saved
        // report is needed, so not owned with zero saved reports gives false.
        if (!(settings != null && (cardiolyseData = settings.cardiolyse) != null && cardiolyseData.owned)) {
            return !getSavedReports().isEmpty();
        }
        return true;
    }

    public final File getReportPdfFile(Context context, TalvoMexReportData reportData) throws IOException {
        // The cache file is named after the passed report's recordId; when it already exists, no
        // network call is made.
        File pdf2 = this.cacheRepo.getExportFile(context, String.valueOf(reportData.recordId), "pdf");
        if (pdf2.exists()) {
            return pdf2;
        }
        // ecgId must parse as an int, otherwise NumberFormatException propagates; from here on the
        // fetched entry is used instead of the passed one.
        TalvoMexReportData reportDate = this.talvoMexRemoteRepo.getEntry(Integer.parseInt(reportData.ecgId));
        // Saved before the download, so the entry stays stored locally even if the PDF download
        // fails.
        this.talvoMexLocalRepo.saveAll(CollectionsKt.listOf(reportDate));
        Intrinsics.checkNotNullParameter(reportDate, "reportData");
        ResponseBody reportPdfSource = this.talvoMexRemoteRepo.openStream(reportDate.pdfUri);
        // Without a response body nothing is written and null is returned.
        if (reportPdfSource == null) {
            return null;
        }
        // Named from the fetched entry's recordId, so it matches the name checked above only when
        // both recordIds are equal.
        File pdf3 = this.cacheRepo.getExportFile(context, String.valueOf(reportDate.recordId), "pdf");
        InputStream stream = null;
        // copy the downloaded PDF into the cache file; on failure the error is logged and null returned
        try {
            stream = reportPdfSource.byteStream();
            FileOutputStream output = new FileOutputStream(pdf3);
            try {
                // Copies in 4096-byte chunks until read returns -1 at end of stream.
                byte[] buffer = new byte[4096];
                while (true) {
                    int read = stream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                output.flush();
            } catch (Throwable th) {
                // closeFinally closes the output and attaches any failure from closing to the
                // original error, which is then rethrown.
                CloseableKt.closeFinally(output, th);
                throw th;
            }
            CloseableKt.closeFinally(output, null);
        } catch (Exception e) {
            AppLog.logger.error(e);
            // Deletes the partly written file so the exists check above cannot later return a
            // truncated PDF.
            pdf3.delete();
            if (stream != null) {
                stream.close();
            }
            return null;
        } catch (Throwable th) {
            if (stream != null) {
                stream.close();
            }
            throw th;
        }
        stream.close();
        return pdf3;
    }

    public final String formatDateTime(DateTimeFormatData dateTimeFormatData) {
        Intrinsics.checkNotNullParameter(dateTimeFormatData, "dateTimeFormatData");
        long timeMillis = dateTimeFormatData.timeMillis;
        // The UTC calendar first takes fields from the local current time, then setTimeInMillis
        // sets the instant, so the text shows timeMillis in UTC using the given date format.
        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
        calendar.setTimeZone(timeZone);
        Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
        BleUtilsKt.copyDate(calendar, nowInLocalTime);
        calendar.setTimeInMillis(timeMillis);
        DateFormatter formatter = DateFormatter.INSTANCE;
        return formatter.formatDate(dateTimeFormatData.dateFormat, calendar) + " " + formatter.formatTime(dateTimeFormatData.dateFormat, calendar);
    }

    public final File createReportPdf(Context context, TalvoMexReportData reportData) throws IOException {
        // Behaves like getReportPdfFile, including returning an existing cached file without
        // downloading.
        return getReportPdfFile(context, reportData);
    }
}
