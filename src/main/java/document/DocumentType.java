/*
 * Lists the three document kinds: legal document, imprint and privacy policy.
 */
package document;

public enum DocumentType {
     LEGAL_DOCUMENT, IMPRINT_DOCUMENT, PRIVACY_POLICY

}
