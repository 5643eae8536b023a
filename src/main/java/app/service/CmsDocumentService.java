/*
 * Loads a legal text from the CMS API. getDocument maps the DocumentType to a fixed path segment,
 * requests that segment in the given language and returns the LegalContent, throwing with a fixed
 * message when the call fails.
 */
package app.service;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import app.api.CmsApi;

import app.compose.util.ViewExtensionsKt;

import app.contract2.DocumentSource;

import document.DocumentType;
import document.LegalContent;

public final class CmsDocumentService implements DocumentSource {
    public final CmsApi api;

    public CmsDocumentService(CmsApi healthManagerApi) {
        this.api = healthManagerApi;
    }

    @Override
    public final LegalContent getDocument(DocumentType document, String language) {
        Intrinsics.checkNotNullParameter(document, "document");
        Intrinsics.checkNotNullParameter(language, "language");
        CmsApi healthManagerApi = this.api;
        String segment;
        // Each of the three known types has its own segment; any other value reaches default and
        // throws NoWhenBranchMatchedException before a request is made.
        switch (document) {
            case LEGAL_DOCUMENT:
                segment = "Einwilligungserklaerung";
                break;
            case IMPRINT_DOCUMENT:
                segment = "Impressum";
                break;
            case PRIVACY_POLICY:
                segment = "Datenschutz";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return ViewExtensionsKt.getOrThrow(
                healthManagerApi.getDocument(segment, language, true),
                "Error while getting cms document"
        );
    }
}
