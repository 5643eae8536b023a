package app.service;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import net.ReportPdfSource;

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

    /**
     * Both create and getById convert ReportJson through toUserInfo, so both return the same
     * shape.
     */
    @Override
    public final TalvoMexReportData create(int id) {
        return ViewExtensionsKt.toUserInfo(
                (ReportJson) ViewExtensionsKt.getOrThrow(
                        this.api.addRecord(id), "Error while during create report"
                )
        );
    }

    @Override
    public final TalvoMexReportIdsData getAll() {
        ValidReportIdsJson reportIdsJson = ViewExtensionsKt.getOrThrow(
                this.api.getRecordIds(), "Error while getting report status ecg id list"
        );
        // The valid ids are passed first and the invalid ids second. Swapping them would silently
        // invert the statuses.
        return new TalvoMexReportIdsData(reportIdsJson.getValidIds(), reportIdsJson.getInvalidIds());
    }

    @Override
    public final TalvoMexReportData getById(int recordId) {
        return ViewExtensionsKt.toUserInfo(
                (ReportJson) ViewExtensionsKt.getOrThrow(
                        this.api.getRecord(recordId), "Error while getting product"
                )
        );
    }

    @Override
    public final ReportPdfSource downloadFile(String url) throws IOException {
        Intrinsics.checkNotNullParameter(url, "url");
        // Unlike the other methods, this has no status check. The body is returned as it is, and
        // only IOException from execute is thrown.
        return this.api.downloadFile(url, true).execute().body;
    }
}
