/*
 * Binds a ListItemBase to a card row with a title, a count label and an image. The item is watched
 * in observable slot 0, and its isClickable and unknownMeasurement observables in slots 1 and 2.
 * onFieldChange sends each notification to an onChange method that sets a dirty bit and returns
 * true. setVariable and invalidateAll then request a rebind, and executeBindings takes and clears
 * the bits under the lock and writes only the views whose mask matches. Row clicks go through
 * mCallback1 to the item's handleClick.
 */
package app.databinding;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.animation.TextViewKt;
import app.model.list.ListItemBase;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemCardBinding2 extends BaseBinding implements PositionClickListener.ClickCallback {
    // 0x1 presenter, 0x2 isClickable, 0x4 unknownMeasurement, 0x8 full rebind
    public long mDirtyFlags = -1L;
    /**
     * Root layout; it receives the background and the row click listener.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Shows the item's titleRes, at half alpha when the item is not clickable.
     */
    public final AppCompatTextView titleText;
    /**
     * Count label whose text is built from unknownMeasurement.
     */
    public final AppCompatTextView mboundView3;
    /**
     * Listener with source id 1, enabled on the root only while the item has an onClick function.
     */
    public final PositionClickListener mCallback1;

    /**
     * mapBindings collects the five tagged views of the inflated layout into an array indexed by
     * their binding tag number, which the private constructor unpacks.
     */
    public ItemCardBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private ItemCardBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 3, (AppCompatImageView) bindings[4], (LinearLayout) bindings[2]);
        ((AppCompatImageView) firstView).setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        ((LinearLayout) secondView).setTag(null);
        // Stores this binding on the root, so a later lookup of the root's binding returns this
        // instance.
        view.setTag(R.id.dataBinding, this);
        this.mCallback1 = new PositionClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings writes every view.
        this.invalidateAll();
    }
    
    /**
     * Handles slot 1. Only field id 0 sets bit 0x2 and returns true; any other id returns false,
     * so no rebind is scheduled. The two methods below follow the same rule for bits 0x4 and 0x1.
     */
    private boolean onChangePresenterIsClickable(final ObservableBoolean isClickable, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }
    
    private boolean onChangePresenterUnknownMeasurement(final ObservableInt unknownMeasurement, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }
    
    private boolean onChangePresenter(final ListItemBase listItemBase, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    /**
     * Each block computes its values under one mask and writes its views under the same mask, so
     * the placeholder values of branches not taken never reach a view. The masks are 0xb (item,
     * isClickable or full rebind), 9 (item or full rebind) and 0xd (item, unknownMeasurement or
     * full rebind).
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and is handled by the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ListItemBase item = (ListItemBase) this.presenter;
        float titleAlpha;
        int background;
        Integer titleRes;
        boolean hasClickAction;
        String countText;
        boolean hasCount;
        if ((0xfL & dirtyFlags) != 0L) {
            final long clickableFlags = dirtyFlags & 0xbL;
            if (clickableFlags != 0L) {
                ObservableBoolean isClickable;
                if (item != null) {
                    isClickable = item.isClickable;
                } else {
                    isClickable = null;
                }
                // Re-registering slot 1 on each pass moves the listener to the current item's
                // isClickable, or drops it when the item is null.
                this.updateRegistration(1, isClickable);
                boolean clickable;
                if (isClickable != null) {
                    clickable = isClickable.mValue;
                } else {
                    clickable = false;
                }
                if (clickableFlags != 0L) {
                    long alphaFlags;
                    long backgroundFlag;
                    if (clickable) {
                        alphaFlags = dirtyFlags | 0x20L;
                        backgroundFlag = 128L;
                    } else {
                        alphaFlags = dirtyFlags | 0x10L;
                        backgroundFlag = 64L;
                    }
                    dirtyFlags = alphaFlags | backgroundFlag;
                }
                // Example: clickable true gives alpha 1.0 and the selectableItemBackground
                // attribute; false gives 0.5 and attribute 0, which later becomes a transparent
                // background.
                titleAlpha = clickable ? 1.0F : 0.5F;
                background = clickable ? android.R.attr.selectableItemBackground : 0;
            } else {
                background = 0;
                titleAlpha = 0.0F;
            }
            if ((dirtyFlags & 9L) != 0L) {
                Function1<ListItemBase.ListItemType, Unit> onClick;
                if (item != null) {
                    onClick = item.onClick;
                    titleRes = item.titleRes;
                } else {
                    onClick = null;
                    titleRes = null;
                }
                // The image is shown and clicks are enabled only when onClick is non-null, so an
                // item without onClick gets neither, even when isClickable is true.
                hasClickAction = onClick != null;
            } else {
                titleRes = null;
                hasClickAction = false;
            }
            if ((0xdL & dirtyFlags) != 0L) {
                ObservableInt unknownMeasurement;
                if (item != null) {
                    unknownMeasurement = item.unknownMeasurement;
                } else {
                    unknownMeasurement = null;
                }
                this.updateRegistration(2, unknownMeasurement);
                int count;
                if (unknownMeasurement != null) {
                    count = unknownMeasurement.mValue;
                } else {
                    count = 0;
                }
                countText = androidx.appcompat.widget.b_2.a("", count);
                // Example: a count of 0, or a null item or observable, hides the count container;
                // a count of 3 shows it.
                hasCount = count > 0;
            } else {
                countText = null;
                hasCount = false;
            }
        } else {
            background = 0;
            hasClickAction = false;
            titleRes = null;
            titleAlpha = 0.0F;
            countText = null;
            hasCount = false;
        }
        if ((9L & dirtyFlags) != 0L) {
            ((AppCompatImageView) firstView).setVisibility(BindingConversions.convertBooleanToVisibility(hasClickAction));
            // Passing hasClickAction as the clickable flag leaves the root unclickable when the
            // item has no onClick.
            ViewBindingAdapter.setOnClick(this.mboundView0, this.mCallback1, hasClickAction);
            TextViewKt.setTextResource(this.titleText, titleRes);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            final TypedValue backgroundValue = new TypedValue();
            // The attribute is resolved against the current theme into a drawable resource. If the
            // attribute is 0 or does not resolve, a transparent ColorDrawable replaces the earlier
            // background, so a recycled row that turns unclickable loses its ripple.
            if (background != 0 && this.mboundView0.getContext().getTheme().resolveAttribute(background, backgroundValue, true)) {
                this.mboundView0.setBackgroundResource(backgroundValue.resourceId);
            } else {
                this.mboundView0.setBackground(new ColorDrawable(Color.TRANSPARENT));
            }
            if (ViewDataBinding.SDK_INT >= 11) {
                this.titleText.setAlpha(titleAlpha);
            }
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, countText);
            ((LinearLayout) secondView).setVisibility(BindingConversions.convertBooleanToVisibility(hasCount));
        }
    }
    
    /**
     * The source id and view are not used: any click on the root goes to the item's handleClick
     * while an item is bound.
     */
    @Override
    public final void onItemClick(final int sourceId, final View view) {
        final ListItemBase presenter = (ListItemBase) this.presenter;
        if (presenter != null) {
            presenter.handleClick();
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * Replaces the bits instead of adding to them, leaving only 0x8, which every mask in
     * executeBindings contains.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    /**
     * The slot numbers match the updateRegistration calls: 0 for the item, 1 for isClickable, 2
     * for unknownMeasurement.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangePresenterUnknownMeasurement((ObservableInt) object, fieldId);
            }
            case 1: {
                return this.onChangePresenterIsClickable((ObservableBoolean) object, fieldId);
            }
            case 0: {
                return this.onChangePresenter((ListItemBase) object, fieldId);
            }
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // 35 is the only variable id this binding accepts; any other id returns false, so the
        // caller knows nothing was set.
        if (35 == variableId) {
            final ListItemBase item = (ListItemBase) variable;
            // Moves the slot 0 listener from the previous item to this one before it becomes the
            // presenter.
            this.updateRegistration(0, item);
            this.presenter = item;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            // Notifies listeners of this binding that variable 35 changed, then schedules
            // executeBindings instead of running it at once.
            this.notifyPropertyChanged(35);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
