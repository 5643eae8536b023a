/*
 * Binds one String to a TextView, showing a fixed string resource when that String is null.
 * setText stores the value, sets bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings clears the mask under the lock and, if either bit was set, picks the text and
 * hands it to TextBindingUtil.setText.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.TextBindingUtil;
import de.renvivex.mvplib.R;

public final class LayoutHintDialogBindingImpl extends TextItemBinding {

    public static final SparseIntArray sIdsToViews;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray idsToViews = new SparseIntArray();
        sIdsToViews = idsToViews;
        // mapBindings fills 3 slots: 0 is the root, 1 the text view, and 2 the image view found
        // through this id.
        idsToViews.put(2131362451, 2);
    }

    public LayoutHintDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sIdsToViews));
    }

    private LayoutHintDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        // The image view is read here but never bound.
        AppCompatImageView imageView = (AppCompatImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags = 0L;
        String textValue = null;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        String isNull = text;
        int value = 0;
        // Mask 3 catches both a text change (1) and a full rebind (2).
        long changed = flags & 3;
        if (changed != 0) {
            // value becomes 1 only when no text is set, which selects the resource fallback below.
            // An empty string is not null and is shown as it is.
            if (isNull == null) {
                value = 1;
            }
            if (changed != 0) {
                if (value != 0) {
                    // These bits change only the local copy, and the next test masks with 3 again.
                    flags |= 8;
                } else {
                    flags |= (long) 4;
                }
            }
        }
        long textChanged = flags & 3;
        if (textChanged != 0) {
            // Fall back to a resource string when no text is set
            if (value != 0) {
                // The fallback string is looked up through the text view's resources on every pass
                // that needs it.
                textValue = this.textView.getResources().getString(2131821076);
            } else {
                textValue = isNull;
            }
        }
        if (textChanged != 0) {
            TextBindingUtil.setText(textView, textValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean readyForBinding = dirtyFlags != 0L;
            return readyForBinding;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit, caught by mask 3 in executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object o, int fieldValue) {
        // Nothing is registered for observation, so there are no field changes to handle.
        return false;
    }

    @Override
    public final boolean setVariable(int field, Object o) {
        boolean isBound = true;
        // 20 is the only variable id accepted; a value that is not a String throws on the cast.
        if (20 == field) {
            setText((String) o);
        } else {
            isBound = false;
        }
        return isBound;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
}
