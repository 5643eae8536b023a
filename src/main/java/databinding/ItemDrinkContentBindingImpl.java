/*
 * Binds a WaterEntryViewModel to a header with an image, a title, a subtitle and a RecyclerView of
 * entries. setVariable stores the model in boundListener, and the model, its totalText and its
 * entries are observed in slots 0 to 2. executeBindings clears the dirty bits under the lock,
 * resolves the fluid unit string from the model's fluidFormat, builds the subtitle from total text
 * and unit, and passes the entries to the list. A click on the image routes through onItemClick
 * into the model to add an entry and refresh the hour selection.
 */
package databinding;

import app.databinding.*;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.activityentry.WaterEntryViewModel;
import app.bloodpressure4.DashboardSummary;
import app.ui.listener.PositionClickListener;
import app.text.StringHelper;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import de.renvivex.mvplib.util.ObservableString;
import settings3.FluidFormat;

public final class ItemDrinkContentBindingImpl extends HeaderItemBinding implements PositionClickListener.ClickCallback {

    /**
     * Slots 5 to 9 are views that only need to be found by id; they are not bound to any data
     * here.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Held here rather than in the base class; slot 4 of the ten-slot bindings array.
     */
    public final RecyclerView itemsList;

    public final PositionClickListener clickListener;
    /**
     * Bits: 0x1 model replaced, 0x2 totalText changed, 0x4 entries changed, 0x8 full invalidate;
     * -1 marks all until invalidateAll sets only 0x8.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rate_intake_button, 5);
        sViewsWithIds.put(R.id.speech_intake_button, 6);
        sViewsWithIds.put(R.id.quick_intake_text, 7);
        sViewsWithIds.put(R.id.quick_intake_amount, 8);
        sViewsWithIds.put(R.id.divider_line, 9);
    }

    public ItemDrinkContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemDrinkContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the image, slot 3 the title and slot 1 the subtitle, passed to the base in
        // that order.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.itemsList = (RecyclerView) bindings[4];
        this.itemsList.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside every mask checked in executeBindings, so a full invalidate
            // refreshes all views and attaches the click listener.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number decides which type the changed object is cast to and which dirty bit is
        // set; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeItem((WaterEntryViewModel) object, fieldId);
            case 1:
                return onChangeItemTotalText((ObservableString) object, fieldId);
            case 2:
                return onChangeItemEntries((DashboardSummary) object, fieldId);
        }
        return false;
    }

    // field id 0 means that the whole object changed
    private boolean onChangeItem(WaterEntryViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTotalText(ObservableString ItemTotalText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemEntries(DashboardSummary ItemEntries, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // May be null before setVariable; the text falls back to null and the list gets a null
        // entries object.
        WaterEntryViewModel item = boundListener;
        DashboardSummary itemEntries = null;
        String itemTotalTextStringGetContextString;
        String itemTotalWithUnitString;
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x8|0x2|0x1: the unit and subtitle are rebuilt on a totalText change, a new
            // model or a full invalidate.
            if ((dirtyFlags & 0xbL) != 0) {
                androidx.databinding.ObservableField itemTotalText;
                if (item != null) {
                    // read item.totalText
                    itemTotalText = item.totalText;
                    // The unit string is resolved again on every pass through this branch, even
                    // when only totalText changed.
                    Context context = this.mRoot.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                    FluidFormat fluidFormat = item.fluidFormat;
                    int unitRes;
                    // Only LITRE and FLUID_OUNCE are mapped; any other enum value throws
                    // NoWhenBranchMatchedException, and a null fluidFormat throws
                    // NullPointerException from the switch.
                    switch (fluidFormat) {
                        case LITRE:
                            unitRes = 2131822269;
                            break;
                        case FLUID_OUNCE:
                            unitRes = 2131822260;
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    itemTotalTextStringGetContextString = context.getString(unitRes);
                    // Throws if getString returns null, so the unit string is non-null whenever
                    // the model is present.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemTotalTextStringGetContextString, "when (fluidFormat) {\n   \u2026g.unit_fluid_ounce)\n    }");
                } else {
                    itemTotalText = null;
                    itemTotalTextStringGetContextString = null;
                }
                // Re-registering slot 1 moves the observer to the current totalText, or drops it
                // when the model is null.
                this.updateRegistration(1, itemTotalText);

                // total text followed by the unit
                itemTotalWithUnitString = StringHelper.concat(
                        StringHelper.concat(itemTotalText != null ? (String) itemTotalText.get() : null, " "),
                        itemTotalTextStringGetContextString);
            } else {
                itemTotalWithUnitString = null;
                itemTotalTextStringGetContextString = null;
            }

            // 0xd is 0x8|0x4|0x1: the entries are reread on their own change, a new model or a
            // full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.entries
                    itemEntries = item.entries;
                }
                this.updateRegistration(2, itemEntries);
            }
        } else {
            itemTotalWithUnitString = null;
            itemTotalTextStringGetContextString = null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(this.clickListener);
        }

        // The same 0xd mask as the read, so itemEntries is always freshly read whenever it is
        // passed to the list.
        if ((dirtyFlags & 0xdL) != 0) {
            RecyclerViewBindings.setItems(this.itemsList, itemEntries);
        }
        // 0x9 excludes the totalText bit, so the title, which shows only the unit string, changes
        // only with a new model or a full invalidate.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTotalTextStringGetContextString);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemTotalWithUnitString);
        }
    }

    @Override
    public final void onItemClick(int id, View view) {
        final WaterEntryViewModel item = this.boundListener;
        if (item != null) {
            // addEntry receives null before updateHourSelection runs; the model decides what a
            // null entry means.
            item.addEntry(null);
            item.updateHourSelection();
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Any other variable id is declined with false and nothing is stored.
        if (35 == variableId) {
            WaterEntryViewModel item = (WaterEntryViewModel) variable;
            this.updateRegistration(0, item);
            this.boundListener = item;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }
}
