/*
 * Binds a GoalVolumeItem to three RecyclerViews and a text view. The item's settings, range and
 * intensity lists fill the lists, and the text shows a rounded volume figure with its unit.
 * Changes to the item or to any of its three observable lists set bits in dirtyFlags.
 * executeBindings clears those bits under a lock and refreshes only the views whose bits were set.
 * Until setVariable supplies an item, every target is bound to null.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.TextViewKt;
import app.goal4.GoalVolumeItem;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import settings3.FluidFormat;

public final class FluidIntakeBinding extends ItemBinding {
    /**
     * Bit 1 is the settings list (local field 0), 2 the item (field 1), 4 the range list (field
     * 2), 8 the intensity list (field 3) and 16 a full refresh. The field starts with all bits
     * set, and the constructor replaces that value with 16.
     */
    public long dirtyFlags = -1L;
    public final RecyclerView intakeList;
    public final TextView unitText;
    public final RecyclerView historyList;

    public FluidIntakeBinding(DataBindingComponent bindingComponent, View contentView) {
        // Maps five views from the inflated layout into an array, which the private constructor
        // unpacks by index.
        this(bindingComponent, contentView, ViewDataBinding.mapBindings(bindingComponent, contentView, 5, null, null));
    }

    // the mapped views are needed by the super constructor, so they are passed in here
    private FluidIntakeBinding(DataBindingComponent bindingComponent, View contentView, Object[] bindings) {
        super(bindingComponent, contentView, 4, (RecyclerView)bindings[2]);
        ((LinearLayout)bindings[0]).setTag(null);
        this.intakeList = (RecyclerView)bindings[1];
        this.intakeList.setTag(null);
        this.unitText = (TextView)bindings[3];
        this.unitText.setTag(null);
        this.historyList = (RecyclerView)bindings[4];
        this.historyList.setTag(null);
        this.contentView.setTag(null);
        contentView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        ObservableArrayList list0;
        ObservableArrayList list1;
        String text2;
        ObservableArrayList list3;
        long progress;
        // Reading and zeroing the flags in one locked step means changes that arrive during this
        // pass set fresh bits, and the next pass handles them.
        synchronized(this) {
            progress = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GoalVolumeItem item = (GoalVolumeItem)this.presenter;
        // Mask 31 covers every bit. Each mask below includes 16 and 2, so a full refresh or a new
        // item updates every target, while a list change touches only its own view. For example,
        // bit 8 alone matches 26 and no other mask.
        if((progress & 31L) != 0L) {
            if((progress & 19L) != 0L) {
                if(item != null) {
                    list0 = item.settingsItems;
                }
                else {
                    list0 = null;
                }
                // Registering as local field 0 routes this list's changes to bit 1; registering
                // null drops the previous registration.
                this.updateRegistration(0, list0);
            }
            else {
                list0 = null;
            }
            // Skipped when the item is null, which leaves the text null; a unit outside the two
            // cases throws NoWhenBranchMatchedException.
            if((progress & 18L) != 0L && item != null) {
                Context context = this.mRoot.getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                FluidFormat fluidFormat = item.unit;
                Pair pair;
                switch(fluidFormat) {
                    case LITRE: {
                        Integer first = 2131822274;
                        Integer second = 2131822265;
                        pair = new Pair<>(first, second);
                        break;
                    }
                    case FLUID_OUNCE: {
                        Integer first = 2131822260;
                        Integer second = 2131822284;
                        pair = new Pair<>(first, second);
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The two string resources of the chosen pair are joined as first/second to form
                // the unit label.
                int v = ((Number)pair.getFirst()).intValue();
                int v1 = ((Number)pair.getSecond()).intValue();
                String unit = context.getString(v) + "/" + context.getString(v1);
                kotlin.jvm.internal.Lambda volumeFunction = item.unitConverter;
                // Ages 15 to 18 give 40, 19 to 50 give 35, and all other ages, including those
                // under 15, give 30. For age 30 the converter receives 35f and its result is
                // rounded, so 1183.4 becomes "1183".
                int age = item.age;
                // the factor passed to the function depends on the age range
                text2 = context.getString(2131822319, String.valueOf(kotlin.math.MathKt.roundToInt(((Number)((Function1)volumeFunction).invoke(Float.valueOf(15 <= age && age < 19 ? 40 : 19 <= age && age < 51 ? 35 : 30))).floatValue())), unit);
                Intrinsics.checkNotNullExpressionValue(text2, "context.getString(\n     \u2026           unit\n        )");
            }
            else {
                text2 = null;
            }
            if((progress & 22L) != 0L) {
                if(item != null) {
                    list1 = item.rangeItems;
                }
                else {
                    list1 = null;
                }
                this.updateRegistration(2, list1);
            }
            else {
                list1 = null;
            }
            if((progress & 26L) != 0L) {
                if(item != null) {
                    list3 = item.intensityItems;
                }
                else {
                    list3 = null;
                }
                this.updateRegistration(3, list3);
            }
            else {
                list3 = null;
            }
        }
        else {
            // These nulls are never applied, because every mask below is a subset of 31.
            text2 = null;
            list1 = null;
            list0 = null;
            list3 = null;
        }
        if((progress & 26L) != 0L) {
            RecyclerViewBindings.setItems(this.intakeList, list3);
        }
        if((progress & 18L) != 0L) {
            TextViewKt.setHtmlText(this.unitText, text2);
        }
        if((progress & 19L) != 0L) {
            RecyclerViewBindings.setItems(this.historyList, list0);
        }
        if((progress & 22L) != 0L) {
            RecyclerViewBindings.setItems(((RecyclerView)this.contentView), list1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is set, such as after invalidateAll or after a change that
            // has not yet been bound.
            return this.dirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags instead of ORing them, but bit 16 is part of every mask, so no
            // pending update is lost.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id given to updateRegistration to its handler; unknown ids return
        // false and request no rebind.
        switch(localFieldId) {
            case 0: {
                return this.onChangeHistoryItems(((ObservableArrayList)object), fieldId);
            }
            case 1: {
                return this.onChangeItem(((GoalVolumeItem)object), fieldId);
            }
            case 2: {
                return this.onChangeContentItems(((ObservableArrayList)object), fieldId);
            }
            case 3: {
                return this.onChangeIntakeItems(((ObservableArrayList)object), fieldId);
            }
        }
        return false;
    }

    private boolean onChangeHistoryItems(ObservableArrayList observableField, int fieldId) {
        // Only field id 0, the all-fields notification, sets the bit and returns true; any other
        // id is ignored. The three handlers below follow the same rule.
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(GoalVolumeItem viewModel, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContentItems(ObservableArrayList observableList, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIntakeItems(ObservableArrayList observableList, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 35 is handled; the value is cast to GoalVolumeItem, so any other type
        // throws ClassCastException.
        if(35 == variableId) {
            // Registering the item as local field 1 sends its later notifications to onChangeItem.
            this.updateRegistration(1, ((GoalVolumeItem)variable));
            this.presenter = ((GoalVolumeItem)variable);
            synchronized(this) {
                // Bit 2 is in every mask, so the next pass refreshes all four views.
                this.dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
