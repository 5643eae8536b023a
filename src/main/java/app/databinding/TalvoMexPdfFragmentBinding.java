/*
 * Binds a layout holding a PDFView and a text view to a TalvoMexPDFFragmentPresenter. The
 * presenter's fileName is written to the text view, and its uriState, an observable URI, is loaded
 * into the PDFView. The presenter and its uriState are watched in local fields 0 and 1. Their
 * changes, like setPresenter, only set bits in dirtyFlags, and executeBindings reads and clears
 * those bits before touching the views. There are no click handlers in this binding.
 */
package app.databinding;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.presenter.fragment.talvomex.TalvoMexPDFFragmentPresenter;
import com.github.barteksc.pdfviewer.PDFView;

import bindings.TextBindings;
import de.renvivex.mvplib.R;

public final class TalvoMexPdfFragmentBinding extends TalvoMexPdfBinding {

    /**
     * Bits: 0x1 presenter, 0x2 uriState, 0x4 full rebind; guarded by this object's lock.
     */
    public long dirtyFlags = -1L;

    public TalvoMexPdfFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
        // Three slots and no id map. Slot 0 is the LinearLayout root, slot 1 the page text and
        // slot 2 the PDFView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TalvoMexPdfFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (PDFView)bindings[2], (TextView)bindings[1]);
        final LinearLayout rootLayout = (LinearLayout)bindings[0];
        rootLayout.setTag((Object)null);
        this.pdfView.setTag((Object)null);
        this.pageText.setTag((Object)null);
        // Stores this binding on its root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 falls within both masks, 0x7 and 0x5, so the first pass both loads the URI and
            // writes the file name.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 43 is the only accepted variable id; any other returns false.
        if (43 == variableId) {
            this.setPresenter((TalvoMexPDFFragmentPresenter)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPresenter(final TalvoMexPDFFragmentPresenter presenter) {
        // Slot 0 watches the presenter itself; a whole-object change sets 0x1 through
        // onFieldChange case 0.
        this.updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(43);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangePresenter((TalvoMexPDFFragmentPresenter)object, fieldId);
            }
            case 1: {
                return this.onChangePresenterUriState((ObservableField<Uri>)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangePresenter(final TalvoMexPDFFragmentPresenter presenter, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangePresenterUriState(final ObservableField<Uri> uriState, final int fieldId) {
        // Only fieldId 0 marks the URI dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock keeps changes made during this pass for a later one.
            this.dirtyFlags = 0L;
        }
        Uri pdfUri = null;
        String pageTemplate = null;
        final TalvoMexPDFFragmentPresenter talvoMexPdfFragmentPresenter = this.presenter;
        if ((dirtyFlags & 0x7L) != 0x0L) {
            // fileName is a plain field, read only for the presenter or full-rebind bits (0x5). A
            // URI-only change (0x2) leaves pageTemplate null, but that pass also skips the text
            // update below.
            if ((dirtyFlags & 0x5L) != 0x0L && talvoMexPdfFragmentPresenter != null) {
                pageTemplate = talvoMexPdfFragmentPresenter.fileName;
            }
            ObservableField<Uri> talvoMexPdfFragmentPresenterUriState = null;
            if (talvoMexPdfFragmentPresenter != null) {
                talvoMexPdfFragmentPresenterUriState = talvoMexPdfFragmentPresenter.uriState;
            }
            // Repeated on every pass with any bit set, so slot 1 follows the current presenter's
            // uriState, or null without a presenter.
            this.updateRegistration(1, talvoMexPdfFragmentPresenterUriState);
            if (talvoMexPdfFragmentPresenterUriState != null) {
                pdfUri = talvoMexPdfFragmentPresenterUriState.get();
            }
        }
        // Any pending bit reaches here, so a presenter change with an unchanged non-null URI
        // repeats the load.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            // The document is only loaded once a URI is available
            if (pdfUri != null) {
                this.pdfView.fromUri(pdfUri).load();
            }
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            // Writes the presenter's file name into the page text view through TextBindings.
            TextBindings.setText(this.pageText, pageTemplate);
        }
    }
}
