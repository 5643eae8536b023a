/*
 * Binds a DualTextItem's two observable strings onto two TextViews inside a LinearLayout. Bit 1
 * marks primaryText, bit 2 the item, bit 4 secondaryText and bit 8 the initial pass. secondaryText
 * is written to textView1 (slot 2) and primaryText to textView2 (slot 1), each only when its own
 * bit, the item bit or the initial bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model8.DualTextItem;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.util.ObservableString;

public final class TextPairBinding8 extends BaseBinding {
    // w10g: the base holds these views under its own names.
    public final View textView1;
    public final View textView2;
    /**
     * Starting at -1 sets every bit; the constructor's invalidateAll replaces this with 8.
     */
    public long mDirtyFlags = -1L;

    public TextPairBinding8(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private TextPairBinding8(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is passed first and slot 1 second; the base stores them as firstView and
        // secondView, which the two fields below then alias.
        super(bindingComponent, view, 3, (TextView) bindings[2], (TextView) bindings[1]);
        this.textView1 = this.firstView;
        this.textView2 = this.secondView;
        ((LinearLayout) bindings[0]).setTag(null);
        ((TextView) textView1).setTag(null);
        ((TextView) textView2).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DualTextItem item = (DualTextItem) this.item;
        String secondary = null;
        String primary;
        if ((0xfL & dirtyFlags) != 0L) {
            // Mask 0xb is 8, 2 or 1: the initial pass, a new item or a primaryText change.
            if ((dirtyFlags & 0xbL) != 0L) {
                ObservableField<String> primaryText;
                if (item != null) {
                    primaryText = item.primaryText;
                } else {
                    primaryText = null;
                }
                // Observing slot 0 follows the current item's field; a null item clears the
                // registration and binds a null string.
                updateRegistration(0, primaryText);
                if (primaryText != null) {
                    primary = primaryText.get();
                } else {
                    primary = null;
                }
            } else {
                primary = null;
            }
            // Mask 0xe is 8, 4 or 2: the initial pass, a secondaryText change or a new item.
            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableField<String> secondaryText;
                if (item != null) {
                    secondaryText = item.secondaryText;
                } else {
                    secondaryText = null;
                }
                updateRegistration(2, secondaryText);
                if (secondaryText != null) {
                    secondary = secondaryText.get();
                }
            }
        } else {
            primary = null;
        }
        if ((0xeL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText((TextView) textView1, secondary);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            TextViewBindingAdapter.setText((TextView) textView2, primary);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ObservableString secondaryText = (ObservableString) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            DualTextItem item = (DualTextItem) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableString primaryText = (ObservableString) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 passes both masks 0xb and 0xe, so the next pass writes both texts.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 35 is accepted. It observes the item in slot 1, marks bit 2 so both
        // texts are re-read, and notifies property 35.
        if (35 == variableId) {
            DualTextItem item = (DualTextItem) variable;
            updateRegistration(1, item);
            this.item = item;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }
}
