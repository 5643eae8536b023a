/*
 * Binds a ListItemViewModel to a row with a profile avatar, a title, a badge image, a background
 * color and a click action. The model is watched in slot 0. setVariable and model changes set bit
 * 0x1, and invalidateAll sets 0x2. executeBindings writes every view when either bit is set, and
 * enables outline clipping only on a full rebind. Clicks on the root reach the model's onClick
 * through mCallback3.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.animation.ViewExtensionsKt;
import app.compose.util.BindingAdapters;
import app.ui.listener.PositionClickListener;
import list.ListItemViewModel;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemIconTextBinding extends BaseBinding implements PositionClickListener.ClickCallback {
    // 0x1 presenter, 0x2 full rebind
    public long mDirtyFlags = -1L;
    /**
     * Root layout; it gets the background color and the click listener.
     */
    public final FrameLayout mboundView0;
    /**
     * Shows the model's fullName.
     */
    public final AppCompatTextView titleText;
    /**
     * Listener with source id 1, enabled on the root only while the model's onClick is non-null.
     */
    public final PositionClickListener mCallback3;
    
    public ItemIconTextBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ItemIconTextBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // firstView is the badge image at bindings[1]; secondView is the avatar at bindings[3].
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3]);
        ((AppCompatImageView) secondView).setTag(null);
        ((AppCompatImageView) firstView).setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback3 = new PositionClickListener(this, 1);
        this.invalidateAll();
    }
    
    private boolean onChangePresenter(final ListItemViewModel listItemViewModel, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    /**
     * The source id is not used because this binding has one listener. Nothing happens if no model
     * or no onClick is set when the click arrives.
     */
    @Override
    public final void onItemClick(final int sourceId, final View view) {
        final ListItemViewModel presenter = (ListItemViewModel) this.presenter;
        if (presenter != null) {
            final Function0<Unit> onClick = presenter.onClick;
            if (onClick != null) {
                onClick.invoke();
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ListItemViewModel item = (ListItemViewModel) this.presenter;
        String primaryUrl = null;
        Function0<Unit> onClick = null;
        boolean showBadge = false;
        final long presenterFlags = dirtyFlags & 3L;
        Integer placeholderRes;
        String secondaryUrl;
        int backgroundColor;
        boolean hasClickAction;
        if (presenterFlags != 0L) {
            boolean badge;
            if (item != null) {
                placeholderRes = item.iconRes;
                // The model's clickable flag sets both the badge visibility and the choice between
                // two color resources.
                badge = item.clickable;
                primaryUrl = item.fullName;
                secondaryUrl = item.subtitle;
                onClick = item.onClick;
            } else {
                primaryUrl = null;
                placeholderRes = null;
                secondaryUrl = null;
                badge = false;
            }
            if (presenterFlags != 0L) {
                dirtyFlags |= badge ? 8L : 4L;
            }
            // The color is read from resources through the root's context. Example: clickable true
            // picks the first id and false picks the second.
            backgroundColor = ViewDataBinding.getColorFromResource(this.mboundView0, badge ? 2131099915 : 2131099682);
            // onClick stays null when the model is null, so an unbound row is unclickable.
            hasClickAction = onClick != null;
            showBadge = badge;
        } else {
            placeholderRes = null;
            secondaryUrl = null;
            hasClickAction = false;
            backgroundColor = 0;
        }
        // Outline clipping runs only on full rebind and before the avatar in the same pass, so the
        // first load goes into a prepared view.
        if ((2L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setClipToOutlineEnabled((AppCompatImageView) secondView);
        }
        if ((dirtyFlags & 3L) != 0L) {
            // With a null presenter, name and image are null and the avatar is cleared.
            BindingAdapters.setProfileAvatar((AppCompatImageView) secondView, primaryUrl, secondaryUrl, placeholderRes != null ? placeholderRes : 0);
            ((AppCompatImageView) firstView).setVisibility(BindingConversions.convertBooleanToVisibility(showBadge));
            // A new ColorDrawable is set on each pass, so a recycled row always takes the color of
            // its current model.
            this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
            ViewBindingAdapter.setOnClick(this.mboundView0, this.mCallback3, hasClickAction);
            TextViewBindingAdapter.setText(this.titleText, primaryUrl);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 alone, which both the clip block and the main write block test.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangePresenter((ListItemViewModel) object, fieldId);
            }
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (35 == variableId) {
            final ListItemViewModel item = (ListItemViewModel) variable;
            this.updateRegistration(0, item);
            this.presenter = item;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
