/*
 * Declares the one method that injects a TalvoMexPdfFragment's fields.
 */
package app.fenreria;

public interface PdfFragmentInjector {
    void injectTalvoMexPDFFragment(TalvoMexPdfFragment talvoMexPdfFragment);
}
