/*
 * Binds one row of a measurement-type radio list to a GlucoseTypeItemViewModel kept in
 * includedBinding; the row has a container, a radio button, a label and an icon view. setVariable
 * registers the view model and executeBindings registers its selectedType field, so a change to
 * either sets a bit in dirtyFlags and requests a rebind. Each pass takes and clears the bits. It
 * recomputes the label text, colour and meal icon only when the view model changed or everything
 * was invalidated, and refreshes the checked state on any change. onItemClick, the ClickCallback
 * handed to the container's listener, reports the row's type to the view model's onTypeSelected
 * callback.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.activityentry.GlucoseTypeItemViewModel;
import app.glucose3.MeasurementType;
import app.meal.icon.MealIconMapper;
import app.ui.listener.PositionClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.adapters.CheckBindingUtil;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class RadioGroupItemBinding extends BaseBinding implements PositionClickListener.ClickCallback {
    public final ConstraintLayout container;
    /**
     * Bit 1 marks a new or changed view model, bit 2 a changed selectedType and bit 4 a full
     * invalidation; every read and write happens under the binding's lock.
     */
    public long dirtyFlags;
    public final AppCompatTextView label;
    public final PositionClickListener radioClickListener;

    public RadioGroupItemBinding(DataBindingComponent dataBindingComponent, View rootView) {
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 4, null, null));
    }

    private RadioGroupItemBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        super(dataBindingComponent, rootView, 2, (AppCompatRadioButton) bindings[1], (AppCompatImageView) bindings[3]);
        this.dirtyFlags = -1L;
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.label = (AppCompatTextView) bindings[2];
        this.label.setTag(null);
        ((AppCompatRadioButton) this.firstView).setTag(null);
        ((AppCompatImageView) this.secondView).setTag(null);
        // Stores this binding on the root view under the dataBinding tag id so it can be looked up
        // from the view.
        rootView.setTag(R.id.dataBinding, this);
        this.radioClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        Drawable mealIcon;
        boolean hasMealIcon;
        int labelRes;
        int textColor;
        long j;
        boolean isActive;
        synchronized (this) {
            // Flags are copied and cleared together, so a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GlucoseTypeItemViewModel glucoseTypeItemViewModel = (GlucoseTypeItemViewModel) this.includedBinding;
        if ((7 & j) != 0) {
            // Bits 1 and 4 mean the view model itself is new or everything is invalid, so
            // type-dependent values are recomputed. A pure selection change (j = 2) gives 0 here
            // and leaves the label, colour and icon untouched.
            long typeFlags = j & 5;
            if (typeFlags != 0) {
                if (glucoseTypeItemViewModel != null) {
                    Context context = getRoot().getContext();
                    Intrinsics.checkNotNullParameter(context, "context");
                    mealIcon = MealIconMapper.getMealIcon(glucoseTypeItemViewModel.type, context);
                    MeasurementType mealType = glucoseTypeItemViewModel.type;
                    // Rejects a null type before the switch. The switch maps each of the four
                    // known types to a string resource and throws for any other value.
                    Intrinsics.checkNotNullParameter(mealType, "<this>");
                    switch (mealType) {
                        case GENERAL:
                            labelRes = 2131820634;
                            break;
                        case BEFORE_MEAL:
                            labelRes = 2131820633;
                            break;
                        case AFTER_MEAL:
                            labelRes = 2131820632;
                            break;
                        case UNKNOWN:
                            labelRes = 2131820635;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } else {
                    mealIcon = null;
                    labelRes = 0;
                }
                hasMealIcon = mealIcon != null;
            } else {
                mealIcon = null;
                labelRes = 0;
                hasMealIcon = false;
            }
            ObservableField<MeasurementType> selectedType;
            MeasurementType type;
            if (glucoseTypeItemViewModel != null) {
                selectedType = glucoseTypeItemViewModel.selectedType;
                type = glucoseTypeItemViewModel.type;
            } else {
                type = null;
                selectedType = null;
            }
            // Registers the current selectedType at slot 1 on every pass, so selection changes on
            // the current view model set bit 2; passing null unregisters whatever slot 1 held.
            updateRegistration(1, selectedType);
            // The row is checked when its type equals the selected value; with no view model both
            // sides are null, so the result is true.
            isActive = type == (selectedType != null ? selectedType.get() : null);
            if (typeFlags != 0) {
                boolean isGrey = type == MeasurementType.UNKNOWN;
                if (typeFlags != 0) {
                    j = isGrey ? j | 16 : j | 8;
                }
                textColor = getColorFromResource(this.label, isGrey ? 2131099687 : 2131099889);
            } else {
                textColor = 0;
            }
        } else {
            isActive = false;
            hasMealIcon = false;
            mealIcon = null;
            textColor = 0;
            labelRes = 0;
        }
        // Only a full invalidation (bit 4) attaches the click listener, so plain view model or
        // selection changes do not reattach it.
        if ((j & 4) != 0) {
            this.container.setOnClickListener(this.radioClickListener);
        }
        if ((j & 5) != 0) {
            // A zero id means there was no view model, and the text is cleared rather than passed
            // to the int overload of setText.
            if (labelRes != 0) {
                this.label.setText(labelRes);
            } else {
                this.label.setText(null);
            }
            this.label.setTextColor(textColor);
            ((AppCompatImageView) this.secondView).setVisibility(BindingConversions.convertBooleanToVisibility(hasMealIcon));
            AppCompatImageView iconView = (AppCompatImageView) this.secondView;
            Intrinsics.checkNotNullParameter(iconView, "<this>");
            // A missing icon leaves the previous drawable in place, but the visibility line above
            // has already hidden the view.
            if (mealIcon != null) {
                iconView.setImageDrawable(mealIcon);
            }
        }
        if ((j & 7) != 0) {
            CheckBindingUtil.setChecked((AppCompatRadioButton) this.firstView, isActive);
        }
    }

    @Override
    public boolean onFieldChange(int field, Object value, int i2) {
        if (field != 0) {
            if (field != 1) {
                return false;
            }
            return onChangeViewModelSelectedType((ObservableField) value, i2);
        }
        return onChangeViewModel((GlucoseTypeItemViewModel) value, i2);
    }

    private boolean onChangeViewModel(GlucoseTypeItemViewModel glucoseTypeItemViewModel, int i) {
        // Only property id 0 marks the view model dirty; any other property id is ignored and
        // reported as no change.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedType(ObservableField observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits 1 and 2 are dropped; bit 4 alone still makes
            // executeBindings run every branch.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 35 is accepted; any other id returns false and changes nothing.
        if (35 != i) {
            return false;
        }
        GlucoseTypeItemViewModel glucoseTypeItemViewModel = (GlucoseTypeItemViewModel) obj;
        updateRegistration(0, glucoseTypeItemViewModel);
        this.includedBinding = glucoseTypeItemViewModel;
        synchronized (this) {
            // Example: a new view model gives j = 1 on the next pass, so the label, colour, icon
            // and checked state are recomputed, but the click listener is not reattached.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    @Override
    public void onItemClick(int index, View view) {
        // The click index is ignored and the row's own type is reported; nothing happens if the
        // view model or its callback is null.
        GlucoseTypeItemViewModel glucoseTypeItemViewModel = (GlucoseTypeItemViewModel) this.includedBinding;
        if (glucoseTypeItemViewModel != null) {
            Function1<MeasurementType, Unit> onTypeSelected = glucoseTypeItemViewModel.onTypeSelected;
            if (onTypeSelected != null) {
                onTypeSelected.invoke(glucoseTypeItemViewModel.type);
            }
        }
    }
}
