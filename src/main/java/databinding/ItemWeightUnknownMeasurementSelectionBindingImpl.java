/*
 * Binds a WeightItem to one selectable row of weight measurements. A check box shows the item's
 * editing flag, the title shows the converted weight with one decimal and a unit name, and the
 * subtitle shows the date held in the item's timer field. Tapping the row or the subtitle flips
 * editing and reports the new state, with the measurement, to the item's actions. Four dirty bits
 * drive executeBindings: 1 for the editing field, 2 for the timer field, 4 for the item itself and
 * 8 for a full rebind. Each view is refreshed only when its mask hits one of these bits.
 */
package databinding;

import app.databinding.*;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.animation.TextViewKt;
import app.databinding.adapters.CheckBindingUtil;
import app.databinding.adapters.TextBindingUtil;
import app.ui.listener.PositionClickListener;
import app.datetime.DateTimeFormatData;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import app.profile.items2.WeightItem;
import settings3.WeightFormat;
import app.units.PoundsToKilograms;
import app.units.RoundTo3DecimalsIdentity;
import app.units2.UnitLabelResolver;

import de.renvivex.mvplib.R;

import java.text.NumberFormat;

public final class ItemWeightUnknownMeasurementSelectionBindingImpl extends TextPairBinding2 implements PositionClickListener.ClickCallback {
    public long dirtyFlags = -1L;
    /**
     * Held here because the base constructor is not given the root layout; it receives the row
     * click listener.
     */
    public final ConstraintLayout container;
    /**
     * mCallback2 (source id 2) is set on the subtitle and mCallback1 (source id 1) on the
     * container.
     */
    public final PositionClickListener mCallback2;
    public final PositionClickListener mCallback1;

    public ItemWeightUnknownMeasurementSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemWeightUnknownMeasurementSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (AppCompatCheckBox) bindings[1], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        ((AppCompatCheckBox) this.leadingView).setTag(null);
        ((AppCompatTextView) this.titleView).setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        ((AppCompatTextView) this.subtitleView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 35 is the binding id of the "viewModel" variable
        if (35 != variableId) {
            return false;
        }
        WeightItem weightItem = (WeightItem) variable;
        // Registered as local field 2, so changes on the item reach onFieldChange and set bit 4.
        updateRegistration(2, weightItem);
        this.itemModel = weightItem;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    /**
     * Local field 0 is editing, 1 is timer and 2 is the item, matching the updateRegistration
     * slots; only message 0 sets the matching bit 1, 2 or 4.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                WeightItem weightItem = (WeightItem) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            ObservableField timer = (ObservableField) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableBoolean editing = (ObservableBoolean) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WeightItem weightItem = (WeightItem) this.itemModel;
        boolean isEditing = false;
        DateTimeFormatData date;
        String weightLabel;
        // 0xf covers all four bits. Below, 0xd (bits 1, 4, 8) drives the check box, 0xe (2, 4, 8)
        // the date and 0xc (4, 8) the weight label.
        if ((flags & 0xfL) != 0L) {
            if ((flags & 0xdL) != 0L) {
                ObservableBoolean editing;
                if (weightItem != null) {
                    editing = weightItem.editing;
                } else {
                    editing = null;
                }
                // Registering again on each pass follows the item's current editing field and
                // drops the old one when the item has been replaced.
                updateRegistration(0, editing);
                if (editing != null) {
                    isEditing = editing.get();
                }
            }
            if ((flags & 0xeL) != 0L) {
                ObservableField<DateTimeFormatData> timer;
                if (weightItem != null) {
                    timer = weightItem.timer;
                } else {
                    timer = null;
                }
                updateRegistration(1, timer);
                if (timer != null) {
                    date = timer.get();
                } else {
                    date = null;
                }
            } else {
                date = null;
            }
            // The weight label changes only with the item, so a toggle of editing alone (flags 1)
            // skips this conversion.
            if ((flags & 0xcL) != 0L && weightItem != null) {
                Context context = getRoot().getContext();
                WeightFormat unit = weightItem.unit;
                // converts the stored weight into the selected unit
                Function1 converter;
                // A unit outside the two cases throws NoWhenBranchMatchedException, and
                // executeBindings stops there.
                switch (unit) {
                    case METRIC:
                        converter = RoundTo3DecimalsIdentity.INSTANCE;
                        break;
                    case IMPERIAL:
                        converter = PoundsToKilograms.INSTANCE;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The converter's result is narrowed to float, and that float is what gets
                // formatted.
                double value = ((Number) converter.invoke(weightItem.weightMeasurement.weightMeasurementValue)).floatValue();
                // Formats with exactly one fraction digit in the default locale: a converted 72.46
                // prints as 72.5 and 70 as 70.0. A space and the unit name string from
                // UnitLabelResolver are then appended.
                NumberFormat format = NumberFormat.getInstance();
                format.setMaximumFractionDigits(1);
                format.setMinimumFractionDigits(1);
                String formatted = format.format(value);
                weightLabel = formatted + " " + context.getString(UnitLabelResolver.getUnitNameRes(weightItem.unit));
            } else {
                weightLabel = null;
            }
        } else {
            date = null;
            weightLabel = null;
        }
        // isEditing stays false when there is no item or no editing field, so the box is
        // unchecked.
        if ((flags & 0xdL) != 0L) {
            CheckBindingUtil.setChecked((AppCompatCheckBox) this.leadingView, isEditing);
        }
        // With bit 4 or 8 set but no item, weightLabel is null and the title is set to null.
        if ((flags & 0xcL) != 0L) {
            TextBindingUtil.setText((AppCompatTextView) this.titleView, weightLabel);
        }
        // The click listeners are attached only on a full rebind.
        if ((flags & 8L) != 0L) {
            this.container.setOnClickListener(this.mCallback1);
            ((AppCompatTextView) this.subtitleView).setOnClickListener(this.mCallback2);
        }
        if ((flags & 0xeL) != 0L) {
            TextViewKt.setFormattedDate((AppCompatTextView) this.subtitleView, date);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone satisfies every mask, so the first pass after construction binds all
            // views and attaches the listeners.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        WeightItem weightItem;
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            weightItem = (WeightItem) this.itemModel;
            if (weightItem == null) {
                return;
            }
        } else {
            weightItem = (WeightItem) this.itemModel;
            if (weightItem == null) {
                return;
            }
        }
        // both the row and the date text toggle the editing state
        ObservableBoolean editing = weightItem.editing;
        // Flipping the observed field makes onFieldChange mark bit 1, so the check box is rebound
        // on the next pass; the actions then receive the new value.
        boolean checked = !editing.get();
        editing.set(checked);
        weightItem.actions.onWeightChanged(checked, weightItem.weightMeasurement);
    }
}
