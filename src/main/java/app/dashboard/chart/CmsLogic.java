package app.dashboard.chart;

import app.contract2.DocumentSource;
import app.data.contracts.DocumentExporter;

import document.DocumentType;
import document.LegalContent;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLog;

/**
 * Legal documents from the CMS in the device language. Each one fetched is stored in the cache;
 * when the CMS cannot be reached, the stored copy is used.
 */
public final class CmsLogic {
    public final DocumentExporter cacheRepo;
    public final DocumentSource cmsRepo;
    public final UserRegion userRegionLogic;

    public CmsLogic(DocumentExporter cacheRepo, DocumentSource cmsRepo, UserRegion userRegionLogic) {
        this.cacheRepo = cacheRepo;
        this.cmsRepo = cmsRepo;
        this.userRegionLogic = userRegionLogic;
    }

    public final LegalContent getDocument(DocumentType documentType) {
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        try {
            LegalContent content = this.cmsRepo.getDocument(documentType, Locale.getDefault().getLanguage());
            this.cacheRepo.transfer(content, documentType);
            return content;
        } catch (Exception e) {
            AppLog.logger.log("CMS document " + documentType + " not loaded, using the stored copy: " + e);
            LegalContent cached = this.cacheRepo.convert(documentType);
            if (cached == null) {
                throw e;
            }
            return cached;
        }
    }
}
