/*
 * Binds a ProfileDialogItem's text into a WebView inside a constraint layout. setPresenter stores
 * the item and watches it, and either that or invalidateAll sets a dirty bit; executeBindings then
 * passes the item's text, with null replaced by an empty string, to b0_2.i together with the web
 * view.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.settings4.ProfileDialogItem;
import de.renvivex.mvplib.R;

public final class WebViewBinding extends ItemBinding {

    /**
     * Bit 1 marks a presenter change and bit 2 a full rebind; mask 0x3 covers both.
     */
    public long mDirtyFlags = -1L;

    public WebViewBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots, the root layout and the web view, and no id-indexed views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1,
                (WebView) bindings[1]);
        ((WebView) this.contentView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String text = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        ProfileDialogItem mPresenter = (ProfileDialogItem) this.presenter;

        if ((dirtyFlags & 0x3) != 0) {
            // With no presenter the text stays null and is still passed on; with a presenter whose
            // text is null it becomes an empty string.
            if (mPresenter != null) {
                // read mPresenter.text
                java.lang.String text_ = mPresenter.text;
                // read mPresenter.text == null ? "" : mPresenter.text
                text = text_ == null ? "" : text_;
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            com.google.android.material.datepicker.b0_2.i((WebView) contentView, text);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int fieldId) {
        switch (i) {
            case 0: {
                return onChangePresenter((ProfileDialogItem) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangePresenter(ProfileDialogItem presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 35 sets the presenter; other ids return false.
        if (35 == variableId) {
            setPresenter((ProfileDialogItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Watches the item at local id 0, so a whole-object change reaches onChangePresenter, then
     * sets bit 1 and requests a rebind.
     */
    private void setPresenter(ProfileDialogItem presenter) {
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

}
