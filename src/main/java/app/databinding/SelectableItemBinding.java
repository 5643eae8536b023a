/*
 * Binds a selectable list row: a title text, a title icon, an image view and a root that forwards
 * taps to the item. The item is registered under local id 0 and its isClickable flag twice, under
 * local ids 1 and 2, so each registration dirties its own bit: 1 for the item, 2 for the icon
 * visibility, 4 for the title alpha and 8 for a full rebind. executeBindings turns these bits into
 * masks 9, 11 and 13, so each view is updated only when one of its inputs changed. It also adds
 * derived bits 64 and 128 to pick the title source.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

import app.databinding.adapters.TextBindingUtil;
import kotlin.jvm.functions.Function1;
import app.model.list.ListItemBase;
import kotlin.Unit;
import app.ui.listener.PositionClickListener;

public final class SelectableItemBinding extends ImageBindingBase implements PositionClickListener.ClickCallback {
    public final PositionClickListener clickHandler1;
    /**
     * Bits 1 to 8 come from change events and invalidateAll; bits 16 to 128 are set only on the
     * local copy inside executeBindings and are never stored back.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView titleIcon;
    public final AppCompatTextView titleText;

    public SelectableItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: 0 root, 1 title icon, 2 title text, and 3 the image view passed
        // to the base.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SelectableItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 3, (AppCompatImageView) objects[3]);
        this.dirtyFlags = -1;
        this.imageView.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        this.titleIcon = (AppCompatImageView) objects[1];
        this.titleIcon.setTag((Object) null);
        this.titleText = (AppCompatTextView) objects[2];
        this.titleText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // The listener is attached to the root only on a full rebind; see bit 8 in
        // executeBindings.
        this.clickHandler1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemVM((ListItemBase) object, fieldId);
            case 1:
                // Both cases receive the same isClickable object; the local id alone decides
                // whether the icon (bit 2) or the alpha (bit 4) is refreshed.
                return onChangeItemVMIsClickable((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeItemVMIsClickable1((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItemVM(ListItemBase itemBase, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItemVMIsClickable(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeItemVMIsClickable1(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListItemBase item = this.itemVM;
        boolean textIsNull = false;
        String text;
        boolean hasClickListener;
        boolean iconVisible;
        float alpha;
        // 15 covers every source bit; when none is set, all computed values fall back to null,
        // false and 0.
        if ((j & 15) != 0) {
            boolean noText;
            // Mask 9 means an item change or a full rebind. Example: j = 1 with text null adds bit
            // 128; with text present it adds bit 64.
            if ((j & 9) != 0) {
                Function1<ListItemBase.ListItemType, Unit> onClick;
                if (item != null) {
                    text = item.text;
                    onClick = item.onClick;
                } else {
                    text = null;
                    onClick = null;
                }
                noText = text == null;
                hasClickListener = onClick != null;
                if ((j & 9) != 0) {
                    if (noText) {
                        j |= 128;
                    } else {
                        j |= 64;
                    }
                }
            } else {
                text = null;
                hasClickListener = false;
                noText = false;
            }
            // Mask 11 adds the first isClickable registration; with no item or no flag the icon is
            // hidden.
            if ((j & 11) != 0) {
                ObservableBoolean isClickable;
                if (item != null) {
                    isClickable = item.isClickable;
                } else {
                    isClickable = null;
                }
                // Registering on each pass keeps the listener on the current item's flag after the
                // item is swapped.
                updateRegistration(1, isClickable);
                if (isClickable != null) {
                    iconVisible = isClickable.get();
                } else {
                    iconVisible = false;
                }
            } else {
                iconVisible = false;
            }
            if ((j & 13) != 0) {
                ObservableBoolean isClickable;
                if (item != null) {
                    isClickable = item.isClickable;
                } else {
                    isClickable = null;
                }
                updateRegistration(2, isClickable);
                if (isClickable != null) {
                    textIsNull = isClickable.get();
                }
                if ((j & 13) != 0) {
                    if (textIsNull) {
                        j |= 32;
                    } else {
                        j |= 16;
                    }
                }
                // Example: isClickable true gives alpha 1.0; false or missing gives 0.5, which
                // dims the title of a row that is not clickable.
                alpha = textIsNull ? 1.0f : 0.5f;
                // From here textIsNull carries whether the item lacks its own text, which the
                // title choice below reads.
                textIsNull = noText;
            } else {
                textIsNull = noText;
                alpha = 0.0f;
            }
        } else {
            text = null;
            hasClickListener = false;
            iconVisible = false;
            alpha = 0.0f;
        }
        // without a text of its own the item shows its string resource
        String title;
        if ((j & 128) != 0) {
            // safeUnbox turns a null iconRes, or a missing item, into 0 before the string lookup.
            int resourceId = ViewDataBinding.safeUnbox(item != null ? item.iconRes : null);
            title = getRoot().getContext().getString(resourceId);
        } else {
            title = null;
        }
        // Example: with text null and bit 128 set, the resource string is kept; text "A" sets bit
        // 64, so title starts null and becomes "A".
        if ((j & 9) != 0) {
            if (!textIsNull) {
                title = text;
            }
        } else {
            // Outside mask 9 the title stays null, but it is applied only under the same mask, so
            // the text view keeps its previous value.
            title = null;
        }
        if ((j & 9) != 0) {
            this.imageView.setVisibility(BindingConversions.convertBooleanToVisibility(hasClickListener));
            TextBindingUtil.setText(this.titleText, title);
        }
        // Bit 8 is set only by invalidateAll, so this runs on the first bind and after each later
        // full invalidation.
        if ((j & 8) != 0) {
            this.rootLayout.setOnClickListener(this.clickHandler1);
        }
        if ((j & 11) != 0) {
            this.titleIcon.setVisibility(BindingConversions.convertBooleanToVisibility(iconVisible));
        }
        // setAlpha is applied only when the build SDK reported by the binding is at least 11.
        if ((j & 13) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.titleText.setAlpha(alpha);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 35:
                setItemVM((ListItemBase) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItemVM(ListItemBase itemBase) {
        // The new item is registered under local id 0; its isClickable registrations are made
        // during executeBindings.
        updateRegistration(0, itemBase);
        this.itemVM = itemBase;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void onItemClick(int _internalCallbackNumClicks, View _internalCallbackViewClicked) {
        // A tap with no bound item does nothing; otherwise the item's handleClick decides what
        // happens.
        ListItemBase listItemBase = this.itemVM;
        if (listItemBase != null) {
            listItemBase.handleClick();
        }
    }
}
