/*
 * Binds a range item to three text views inside a ConstraintLayout, and hands two guidelines to
 * the FrameBinding superclass. setVariable stores the item, registers it for change notifications
 * and sets bit 0x1, while invalidateAll sets bit 0x2. executeBindings copies and clears the bits.
 * When either bit is set, it writes the item's label into the title, its fromText number into the
 * subtitle and its toText number into the caption.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindings;
import app.goal4.RangeItem;
import de.renvivex.mvplib.R;
import kotlin.jvm.functions.Function1;

public final class TitleBinding3 extends FrameBinding {

    /**
     * Maps the two guideline view ids to slots 4 and 5 of the bindings array. It is static and
     * shared by every instance, and the static block fills it before any constructor reads it.
     */
    public static final SparseIntArray guidelineIds = new SparseIntArray();
    static {
        guidelineIds.put(R.id.dash3, 4);
        guidelineIds.put(R.id.dash4, 5);
    }
    public long dirtyFlags = -1L;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView captionView;

    public TitleBinding3(DataBindingComponent bindingComponent, View view) {
        // Six slots: 0 is the root layout, 1 to 3 are the text views, and 4 and 5 are the
        // guidelines.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, guidelineIds));
    }

    private TitleBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The guidelines from slots 4 and 5 go to the superclass instead of to fields here.
        super(bindingComponent, view, 1,
                (Guideline) bindings[4], (Guideline) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.captionView = (TextView) bindings[3];
        this.captionView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only this method sets 0x2. The single mask 0x3 in executeBindings covers it, so
            // every item value is read again.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 35 is accepted, and any other id returns false. A value that is not a
        // RangeItem throws ClassCastException.
        switch (variableId) {
            case 35: {
                RangeItem theItem = (RangeItem) variable;
                // Slot 0 observes the item, so its change notifications come back through
                // onFieldChange.
                updateRegistration(0, theItem);
                super.item = theItem;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(35);
                requestRebind();
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((RangeItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(RangeItem theItem, int fieldId) {
        // Only a whole-object notification (field id 0) triggers a rebind. Property-specific ids
        // return false and leave the texts untouched.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RangeItem item = (RangeItem) TitleBinding3.this.item;

        String itemGetLabelToString = null;
        String itemToText = null;
        String itemFromText = null;
        int itemToTextInt = 0;
        Function1<Context, String> itemGetLabel = null;
        int itemFromTextInt = 0;

        // Setting the item and full invalidation both read every item value, so one mask serves
        // all three views.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both numbers stay 0, so both number views show "0" and the
                // title gets null. For example, fromText 3 and toText 10 give subtitle "3" and
                // caption "10".
                if (item != null) {
                    // read item.toText
                    itemToTextInt = item.toText;
                    // read item.label
                    itemGetLabel = item.label;
                    // read item.fromText
                    itemFromTextInt = item.fromText;
                }

                // read item.toText + ""
                itemToText = "" + itemToTextInt;
                // read item.fromText + ""
                itemFromText = "" + itemFromTextInt;

                // The label is a function of Context. It is evaluated against the root view's
                // context on each bind, not cached.
                if (itemGetLabel != null) {
                    // read item.label.invoke(getRoot().getContext())
                    itemGetLabelToString = itemGetLabel.invoke(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The caption receives toText and the subtitle receives fromText, in the opposite
            // order from the fields' declaration.
            TextBindings.setText(this.captionView, itemToText);
            TextBindings.setText(this.subtitleView, itemFromText);
            TextBindings.setText(this.titleView, itemGetLabelToString);
        }
    }
}
