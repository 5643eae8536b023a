/*
 * Binds a ModeItem to three text views and to a RecyclerView of choices whose content depends on
 * the item's WeightUserMode. setVariable observes the item in slot 0. On each pass that has an
 * item, executeBindings builds a new ObservableArrayList of ValueItem or ToggleItem entries,
 * observes it in slot 1 and hands it to RecyclerViewBindings.setItems. The mode switch also writes
 * editing, and for PREGNANCY selectedValue, back into the item, and those fields feed the texts
 * and the visibility of the third view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.TextViewKt;
import app.model.list.ItemBase;
import app.model8.ModeItem;
import app.model8.ToggleItem;
import app.model8.ValueItem;
import app.weight.WeightUserMode;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListBinding extends ImagePairBinding {

    @Nullable
    public final RecyclerView itemList;
    // Bit 0: view model changed, bit 1: item list changed, bit 2: full rebind.
    public long dirtyFlags;
    /**
     * Maps the scroll view id to slot 5, which goes to the superclass along with the text views
     * from slots 1 to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scrollView, 5);
    }

    public ListBinding(@NonNull DataBindingComponent databindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root layout and slot 4 the item list.
        this(databindingComponent, root, mapBindings(databindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ListBinding(DataBindingComponent databindingComponent, View root, Object[] mapBindings) {
        super(databindingComponent, root, (TextView) mapBindings[3], (TextView) mapBindings[1], (TextView) mapBindings[2], (View) mapBindings[5]);
        this.dirtyFlags = -1;
        TextView textView = (TextView) this.second;
        textView.setTag((Object) null);
        TextView textView2 = (TextView) this.first;
        textView2.setTag((Object) null);
        TextView textView3 = (TextView) this.third;
        textView3.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        constraintLayout.setTag((Object) null);
        RecyclerView recyclerView = (RecyclerView) mapBindings[4];
        this.itemList = recyclerView;
        recyclerView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (35 != variableId) {
            return false;
        }
        ModeItem viewModel = (ModeItem) value;
        // Slot 0 watches the item, while slot 1 is used for the list built in executeBindings.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ModeItem viewModel = (ModeItem) this.viewModel;
        ObservableArrayList<ItemBase> observableArrayList = null;
        Integer selectedValue = null;
        int maxValue = 0;
        // Any bit rebuilds and resubmits the list, but only bits 1 and 4 (mask 5) refresh the
        // texts. Example: a change event from the list alone gives flags 2, so the list is rebuilt
        // while the texts keep their values.
        long changed = 7 & flags;
        int minValue;
        boolean editing;
        if (changed != 0) {
            // The texts use the values read here, before the mode below updates them.
            if ((flags & 5) != 0 && viewModel != null) {
                minValue = viewModel.minValue;
                selectedValue = viewModel.selectedValue;
                editing = viewModel.editing;
                maxValue = viewModel.maxValue;
            } else {
                selectedValue = null;
                minValue = 0;
                editing = false;
                maxValue = 0;
            }
            // A null item leaves the list null, which clears slot 1 and passes null to setItems.
            if (viewModel != null) {
                // A fresh list is built on every such pass, so entries added to an earlier list do
                // not survive a rebind.
                observableArrayList = new ObservableArrayList<>();
                WeightUserMode mode = viewModel.mode;
                List<? extends ItemBase> list;
                // PREGNANCY gets four ValueItems and turns editing on; every other mode gets five
                // ValueItems plus a ToggleItem built with false, and turns editing off.
                switch (mode) {
                    case PREGNANCY:
                        viewModel.editing = true;
                        viewModel.selectedValue = 2131821924;
                        list = CollectionsKt.listOf(new ValueItem[]{new ValueItem(2131821927), new ValueItem(2131821928),
                                new ValueItem(2131821929), new ValueItem(2131821930)});
                        break;
                    default:
                        viewModel.editing = false;
                        list = CollectionsKt.listOf(new ItemBase[]{new ValueItem(2131822127), new ValueItem(2131822128),
                                new ValueItem(2131822129), new ValueItem(2131822130), new ValueItem(2131822131),
                                new ToggleItem(2131822126, false)});
                        break;
                }
                observableArrayList.addAll(list);
            }
            // Registering the new list in slot 1 replaces the earlier list's subscription, so only
            // changes to the new list set bit 2.
            updateRegistration(1, observableArrayList);
        } else {
            observableArrayList = null;
            minValue = 0;
            editing = false;
        }
        if ((flags & 5) != 0) {
            // A nonzero value goes to TextView.setText(int) and is read as a string resource id;
            // zero clears the text instead of looking up resource 0.
            if (maxValue != 0) {
                ((TextView) this.second).setText(maxValue);
            } else {
                ((TextView) this.second).setText(null);
            }
            if (minValue != 0) {
                ((TextView) this.first).setText(minValue);
            } else {
                ((TextView) this.first).setText(null);
            }
            // The third view's text comes from selectedValue and its visibility from editing,
            // which the PREGNANCY branch sets to true.
            TextViewKt.setTextResource((TextView) this.third, selectedValue);
            ((TextView) this.third).setVisibility(BindingConversions.convertBooleanToVisibility(editing));
        }
        // setItems receives the new list on every pass with any bit set, replacing what the
        // RecyclerView showed.
        if (changed != 0) {
            RecyclerViewBindings.setItems(this.itemList, observableArrayList);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 events mark the item (bit 1) and slot 1 events mark the list (bit 2); any other
        // slot returns false.
        if (localFieldId == 0) {
            return onChangeViewModel((ModeItem) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelItems((ObservableArrayList<ItemBase>) (ObservableArrayList) object, fieldId);
    }

    private boolean onChangeViewModelItems(ObservableArrayList<ItemBase> observableArrayList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModel(ModeItem modeItem, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes both masks, so a full rebind refreshes the texts, the visibility and
            // the list.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
