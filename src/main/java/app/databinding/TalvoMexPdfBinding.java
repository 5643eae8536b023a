/*
 * Holds a PDFView and a page text view for a data-bound layout, plus the
 * TalvoMexPDFFragmentPresenter received through the abstract setPresenter; two observable fields
 * can be registered.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.presenter.fragment.talvomex.TalvoMexPDFFragmentPresenter;
import com.github.barteksc.pdfviewer.PDFView;

public abstract class TalvoMexPdfBinding extends ViewDataBinding {
    public final TextView pageText;
    public final PDFView pdfView;
    /**
     * Null until a subclass assigns it.
     */
    public TalvoMexPDFFragmentPresenter presenter;

    public TalvoMexPdfBinding(Object bindingComponent, View root, PDFView pdfView, TextView pageText) {
        super(bindingComponent, root, 2);
        this.pdfView = pdfView;
        this.pageText = pageText;
    }

    public abstract void setPresenter(TalvoMexPDFFragmentPresenter presenter);
}
