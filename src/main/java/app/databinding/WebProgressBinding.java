/*
 * Binds a DocumentPresenter to a layout holding a web view, a progress bar and a content
 * container. setWebData stores the presenter and sets dirty bit 1. Changes to its isLoading flag
 * and documentNumber field set bits 2 and 4, and invalidateAll sets bit 8. executeBindings sets
 * the visibility of the progress bar and the web view from the loading flag and passes the
 * document number on with the web view. It enables outline clipping on the container only on a
 * full rebind.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.animation.ViewExtensionsKt;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;
import app.document.DocumentPresenter;

public final class WebProgressBinding extends WebViewBinding3 {
    public final LinearLayout contentLayout;
    /**
     * Bits: 1 presenter, 2 loading flag, 4 document number and 8 full rebind. They are accessed
     * only under synchronized (this).
     */
    public long dirtyFlags;
    public final ProgressBar progressBar;

    public WebProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Passing no includes and no id map means all four views are found by binding tag, in
        // slots 0 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private WebProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is the web view, handed to the superclass, which holds it as webView.
        super(bindingComponent, view, (WebView) bindings[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.contentLayout = linearLayout;
        linearLayout.setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[3];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        this.webView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        boolean loading;
        boolean notLoading;
        String documentNumber;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DocumentPresenter documentPresenter = this.webData;
        // 15 covers all four bits. 11 = 8 | 2 | 1 selects the loading flag, and 13 = 8 | 4 | 1
        // selects the document number.
        if ((dirty & 15) != 0) {
            if ((dirty & 11) != 0) {
                androidx.databinding.ObservableBoolean loadingField;
                if (documentPresenter != null) {
                    loadingField = documentPresenter.isLoading;
                } else {
                    loadingField = null;
                }
                // Registering local field 1 on the current flag means a later change to it reaches
                // onFieldChange as bit 2.
                updateRegistration(1, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    // With no presenter or no flag, loading counts as false, so notLoading is
                    // true.
                    loading = false;
                }
                notLoading = !loading;
            } else {
                loading = false;
                notLoading = false;
            }
            if ((dirty & 13) != 0) {
                androidx.databinding.ObservableField documentField;
                if (documentPresenter != null) {
                    documentField = documentPresenter.documentNumber;
                } else {
                    documentField = null;
                }
                updateRegistration(2, documentField);
                if (documentField != null) {
                    documentNumber = (String) documentField.get();
                } else {
                    documentNumber = null;
                }
            } else {
                documentNumber = null;
            }
        } else {
            documentNumber = null;
            loading = false;
            notLoading = false;
        }
        // Bit 8 is set only by invalidateAll. Outline clipping is therefore applied on the first
        // bind and on later full rebinds, not on data changes.
        if ((8 & dirty) != 0) {
            ViewExtensionsKt.setClipToOutlineEnabled(this.contentLayout);
        }
        // The two views get visibilities from opposite booleans: the progress bar from notLoading
        // and the web view from loading. For example, dirty 2 gives 2 & 11 = 2, so both are
        // updated, while 2 & 13 = 0 leaves the document step below skipped.
        if ((dirty & 11) != 0) {
            ViewExtensionsKt.setVisibilityAnimated(this.progressBar, BindingConversions.convertBooleanToVisibility(notLoading), 0, null);
            this.webView.setVisibility(BindingConversions.convertBooleanToVisibility(loading));
        }
        // Runs for bit 1, 4 or 8. A null presenter or field passes null as the document number.
        if ((13 & dirty) != 0) {
            com.google.android.material.datepicker.b0_2.i(this.webView, documentNumber);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the presenter, 1 its loading flag and 2 its document number. Other ids,
        // and any field id other than 0, return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ObservableString documentNumber = (ObservableString) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            androidx.databinding.ObservableBoolean loadingField = (androidx.databinding.ObservableBoolean) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        DocumentPresenter documentPresenter = (DocumentPresenter) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 8, which lies in every mask in executeBindings.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 43 is accepted; any other id returns false.
        if (43 != variableId) {
            return false;
        }
        setWebData((DocumentPresenter) variable);
        return true;
    }

    @Override // app.databinding.WebViewBinding3
    public final void setWebData(DocumentPresenter documentPresenter) {
        // Moves the listener for local field 0 to the new presenter before it is stored in
        // webData.
        updateRegistration(0, documentPresenter);
        this.webData = documentPresenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
}
