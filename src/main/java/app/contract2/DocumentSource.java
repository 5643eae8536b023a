/*
 * Contract that returns legal content for a document type and language.
 */
package app.contract2;

import document.DocumentType;
import document.LegalContent;

public interface DocumentSource {
    LegalContent getDocument(DocumentType type, String language);
}
