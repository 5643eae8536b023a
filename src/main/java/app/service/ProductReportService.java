/*
 * Adapts RecordApi to the ItemRepository contract for reports. getEntry asks the API to create a
 * report and getEntryAt fetches an existing one; both turn the ReportJson into TalvoMexReportData
 * through toUserInfo. getList returns the valid and invalid report id lists, and openStream
 * downloads a file by URL. Every call except openStream throws with its own message when the
 * request fails.
 */
package app.service;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import app.api.RecordApi;

import app.compose.util.ViewExtensionsKt;

import app.contract2.ItemRepository;

import app.cardio.json.ReportJson;
import app.cardio.json.ValidReportIdsJson;

import app.talvomex.TalvoMexReportData;
import app.talvomex.TalvoMexReportIdsData;

public final class ProductReportService implements ItemRepository {
    public final RecordApi api;

    public ProductReportService(RecordApi recordApi) {
        this.api = recordApi;
    }

    @Override
    public final TalvoMexReportData getEntry(int id) {
        return ViewExtensionsKt.toUserInfo(
                (ReportJson) ViewExtensionsKt.getOrThrow(
                        this.api.addRecord(id), "Error while during create report"
                )
        );
    }

    @Override
    public final TalvoMexReportIdsData getList() {
        ValidReportIdsJson reportIdsJson = ViewExtensionsKt.getOrThrow(
                this.api.getRecordIds(), "Error while getting report status ecg id list"
        );
        return new TalvoMexReportIdsData(reportIdsJson.getValidReports(), reportIdsJson.getInvalidReports());
    }

    @Override
    public final TalvoMexReportData getEntryAt(int recordId) {
        return ViewExtensionsKt.toUserInfo(
                (ReportJson) ViewExtensionsKt.getOrThrow(
                        this.api.getRecord(recordId), "Error while getting product"
                )
        );
    }

    @Override
    public final ResponseBody openStream(String url) throws IOException {
        Intrinsics.checkNotNullParameter(url, "url");
        // Runs the call on the current thread and returns the raw body, which Retrofit gives as
        // null for an unsuccessful response. The caller owns a non-null body and has to close it;
        // a network failure throws the declared IOException.
        return this.api.downloadFile(url, true).execute().body();
    }
}
