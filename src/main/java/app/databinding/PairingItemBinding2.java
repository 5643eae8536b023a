/*
 * Binds a ContentItemPresenter to an item layout with a frame and two images. Dirty bits come from
 * setModel, from the registered model and content item, and from invalidateAll. executeBindings
 * clears them under a lock and then works by mask. It inflates the presenter's content item into
 * the frame, and it calls onContentReady and sets a drawable on the left image when the model
 * changed. On a full refresh it rounds and scales the right image.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.compose.util.ViewExtensionsKt;
import app.convert.AppUtils;
import app.data.loader.ContentItemPresenter;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class PairingItemBinding2 extends FrameImagesBinding {

    /**
     * Bits: 1 model, 2 content item, 4 full refresh.
     */
    public long mDirtyFlags = -1L;

    public PairingItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        // With no include or id table, all four views (root, imageLeft, imageRight, frame) are
        // located by their binding tags.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private PairingItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (FrameLayout) bindings[3], (ImageView) bindings[1], (ImageView) bindings[2]);

        this.frame.setTag(null);
        this.imageLeft.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageRight.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int index, Object object, int i) {
        // Id 0 is the model (bit 1) and id 1 the model's content item (bit 2). Only field id 0
        // marks dirty.
        if (index != 0) {
            if (index != 1) {
                return false;
            }

            MVPRecyclerItem mvpRecyclerItem = (MVPRecyclerItem) object;
            if (i != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }

        ContentItemPresenter contentItemPresenter = (ContentItemPresenter) object;
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        int i;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContentItemPresenter contentItemPresenter = this.model;
        // Mask 7 is the model, content-item or full-refresh bit.
        long j2 = 7 & j;
        int i2 = 0;
        MVPRecyclerItem contentItem = null;
        if (j2 != 0) {
            // onContentReady runs on every pass with the model or full-refresh bit, but not when
            // only the content item changed.
            if ((j & 5) != 0 && contentItemPresenter != null) {
                contentItemPresenter.onContentReady();
                i = 2131231495;
            } else {
                // With no model, resource id 0 is bound to imageLeft.
                i = 0;
            }
            if (contentItemPresenter != null) {
                contentItem = contentItemPresenter.getContentItem();
            }
            // Registers the current content item under id 1, so its own changes set bit 2 and
            // re-run the inflate below.
            updateRegistration(1, contentItem);
            i2 = i;
        }
        if (j2 != 0) {
            // On a change to the content item alone (j is 2), the frame is re-inflated and
            // imageLeft is left untouched.
            AppUtils.inflateAsync(this.frame, contentItem);
        }
        if ((j & 5) != 0) {
            ViewExtensionsKt.bindImageResource(this.imageLeft, i2);
        }
        // Full refresh only: imageRight is clipped to a rounded outline whose radius comes from a
        // dimension resource, then scaled to its width.
        if ((j & 4) != 0) {
            app.animation.ViewExtensionsKt.setClipToOutlineEnabled(this.imageRight);
            View view = this.imageRight;
            app.animation.ViewExtensionsKt.setRoundedOutline(view, view.getResources().getDimension(2131165273));
            ViewExtensionsKt.scaleImageToWidth(this.imageRight);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit is part of masks 7, 5 and 4, so every binding runs.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (43 == i) {
            setModel((ContentItemPresenter) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setModel(ContentItemPresenter contentItemPresenter) {
        // Re-registers id 0 and sets bit 1, so the next pass reads the new model, fetches its
        // content item and calls onContentReady.
        updateRegistration(0, contentItemPresenter);
        this.model = contentItemPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
}
