/*
 * Binds a TypeSelectionItem to one row of a weight unit choice made of a radio button, a full name
 * label and a short label. The radio is checked when the item's type is the value held in its
 * selected field. A click on either the radio or the full name label passes that type to the
 * item's onSelect callback. Dirty bit 1 marks a new or changed item, bit 2 a change of the
 * observed selected field and bit 4 a full rebind. executeBindings reads and clears these bits
 * under the lock and refreshes only the views they reach.
 */
package databinding;

import app.databinding.*;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;

import app.profile.items2.TypeSelectionItem;
import app.profile.model2.WeightUnit;
import app.ui.listener.PositionClickListener;
import app.ui.listener.PositionClickListener.ClickCallback;

public final class ItemWeightUnitSelectionRadiobuttonBindingImpl extends CardBinding implements ClickCallback {
    // w10g: the base holds these views under its own names.
    public final View shortLabel;
    public long dirtyFlags = -1L;
    public final PositionClickListener nameClickListener;
    public final PositionClickListener radioClickListener;

    public ItemWeightUnitSelectionRadiobuttonBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings gets no id table, so all four slots come from tagged views in the layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    // Receives the views resolved by mapBindings so they can be handed to the super constructor.
    private ItemWeightUnitSelectionRadiobuttonBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 goes into the base's thumbnail slot and is aliased as shortLabel below; slot 1
        // becomes the radio and slot 2 the full name label.
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[3],
                (AppCompatRadioButton) bindings[1], (AppCompatTextView) bindings[2]);
        this.shortLabel = this.thumbnail;
        ((ConstraintLayout) this.container).setTag(null);
        ((AppCompatTextView) this.shortLabel).setTag(null);
        ((AppCompatRadioButton) this.icon).setTag(null);
        ((AppCompatTextView) this.label).setTag(null);
        // Tags the root with this binding under the dataBinding id so the binding can be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // The two source ids separate label clicks (2) from radio clicks (1) in onItemClick,
        // though both end up invoking onSelect with the item's type.
        this.nameClickListener = new PositionClickListener(this, 2);
        this.radioClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Nothing happens when there is no item or no onSelect callback; any other source id is
        // ignored.
        if (i != 1) {
            if (i == 2) {
                TypeSelectionItem typeSelectionItem = (TypeSelectionItem) this.presenter;
                if (typeSelectionItem != null) {
                    kotlin.jvm.functions.Function1<WeightUnit, kotlin.Unit> onSelect = typeSelectionItem.onSelect;
                    if (onSelect != null) {
                        onSelect.invoke(typeSelectionItem.type);
                    }
                }
            }
        } else {
            TypeSelectionItem typeSelectionItem2 = (TypeSelectionItem) this.presenter;
            if (typeSelectionItem2 != null) {
                kotlin.jvm.functions.Function1<WeightUnit, kotlin.Unit> onSelect2 = typeSelectionItem2.onSelect;
                if (onSelect2 != null) {
                    onSelect2.invoke(typeSelectionItem2.type);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TypeSelectionItem typeSelectionItem = (TypeSelectionItem) this.presenter;
        int shortNameResId = 0;
        // Any of the three bits recomputes the checked state. For example, a change of selected
        // alone gives j = 2, so changed is 2: the radio is rechecked and the names are left alone
        // because 2 & 5 is 0.
        long changed = 7L & j;
        boolean z;
        int fullNameResId;
        if (changed != 0L) {
            ObservableField<WeightUnit> selected;
            WeightUnit type;
            if (typeSelectionItem != null) {
                selected = typeSelectionItem.selected;
                type = typeSelectionItem.type;
            } else {
                type = null;
                selected = null;
            }
            z = true;
            // Registering selected as local field 1 lets a later set on it reach onFieldChange and
            // raise bit 2; passing null drops any earlier registration.
            updateRegistration(1, selected);
            // Compares by reference against the current selection. With no item, both sides are
            // null, so z stays true.
            if (type != (selected != null ? selected.get() : null)) {
                z = false;
            }
            // The names depend only on the item, so they are read on bit 1 or 4. A null type
            // leaves both ids at 0, and a 0 id clears the text instead of loading a resource.
            if ((j & 5L) != 0L && type != null) {
                fullNameResId = type.getFullNameResId();
                shortNameResId = type.getShortNameResId();
            } else {
                fullNameResId = 0;
            }
        } else {
            fullNameResId = 0;
            z = false;
        }
        if ((j & 5L) != 0L) {
            if (shortNameResId != 0) {
                ((AppCompatTextView) this.shortLabel).setText(shortNameResId);
            } else {
                ((AppCompatTextView) this.shortLabel).setText(null);
            }
            if (fullNameResId != 0) {
                ((AppCompatTextView) this.label).setText(fullNameResId);
            } else {
                ((AppCompatTextView) this.label).setText(null);
            }
        }
        if (changed != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked((AppCompatRadioButton) this.icon, z);
        }
        // The listeners are attached once per full rebind.
        if ((j & 4L) != 0L) {
            ((AppCompatRadioButton) this.icon).setOnClickListener(this.radioClickListener);
            ((AppCompatTextView) this.label).setOnClickListener(this.nameClickListener);
        }
    }

    /**
     * Local field 0 is the item and local field 1 is the selected field; only message 0 sets the
     * matching dirty bit and returns true.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            ObservableField observableField = (ObservableField) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    z = true;
                }
            }
            return z;
        }
        TypeSelectionItem typeSelectionItem = (TypeSelectionItem) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Setting only bit 4 still refreshes everything, because each mask in executeBindings (7, 5
     * and 4) includes it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Only variable id 35 is accepted. The item is registered as local field 0 before it is
     * stored, then bit 1 is set and a rebind is requested.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = false;
        if (35 == i) {
            TypeSelectionItem typeSelectionItem = (TypeSelectionItem) obj;
            updateRegistration(0, typeSelectionItem);
            this.presenter = typeSelectionItem;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            z = true;
        }
        return z;
    }
}
