/*
 * Fills three included copies of one two-text layout from a DistanceFormatViewModel. The first
 * shows a fixed label and the maximum value, the second shows the unit name and the current value,
 * and the third shows the label and the minimum value. Each observable on the view model has its
 * own dirty bit, and executeBindings sets only the texts whose bits are set before running the
 * pending bindings of all three included bindings in the same pass. invalidateAll and
 * hasPendingBindings also reach into the three included bindings.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.util.ObservableString;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.settings.DistanceFormatViewModel;

public final class ValueUnitCirclesBinding extends RecyclerItemBinding {

    /**
     * Declares that slot 0, the root layout, includes three copies of the same layout, which
     * mapBindings places at indices 1, 2 and 3.
     */
    public static final IncludedLayouts includedLayouts;

    static {
        (includedLayouts = new IncludedLayouts(4)).setIncludes(0, new String[] { "layout_value_unit_circle", "layout_value_unit_circle", "layout_value_unit_circle" }, new int[] { 1, 2, 3 }, new int[] { 2131558877, 2131558877, 2131558877 });
    }

    public long mDirtyFlags;

    public ValueUnitCirclesBinding(final DataBindingComponent bindings, final View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, ValueUnitCirclesBinding.includedLayouts, null));
    }

    // The layout's views are mapped once and shared by the base binding and this one.
    private ValueUnitCirclesBinding(final DataBindingComponent bindings, final View root, final Object[] views) {
        // 8 is the number of registration slots that onFieldChange handles. The three included
        // bindings come from view slots 1 to 3.
        super(bindings, root, 8, (TwoTextBinding) views[1], (TwoTextBinding) views[2], (TwoTextBinding) views[3]);
        this.mDirtyFlags = -1L;
        TwoTextBinding twoTextBinding;
        // Linking each included binding back to this one lets its rebind requests be handed to
        // this binding instead of scheduling separately.
        if ((twoTextBinding = (TwoTextBinding) this.firstView) != null) {
            twoTextBinding.mContainingBinding = this;
        }
        if ((twoTextBinding = (TwoTextBinding) this.secondView) != null) {
            twoTextBinding.mContainingBinding = this;
        }
        if ((twoTextBinding = (TwoTextBinding) this.thirdView) != null) {
            twoTextBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) views[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DistanceFormatViewModel distanceFormatViewModel = (DistanceFormatViewModel) this.item;
        String maxValueText = null;
        String formatText = null;
        String minValueText = null;
        String valueText = null;
        String labelText = null;
        // 0x1E5 combines the item (0x1), valueText (0x4), minValue (0x20), maxValue (0x40), label
        // (0x80) and full rebind (0x100). Each inner mask pairs one observable's bit with 0x1 and
        // 0x100.
        if ((mDirtyFlags & 0x1E5L) != 0x0L) {
            if ((mDirtyFlags & 0x105L) != 0x0L) {
                ObservableField<String> valueObservable = null;
                if (distanceFormatViewModel != null) {
                    valueObservable = distanceFormatViewModel.valueText;
                }
                // Slot 2 follows the current valueText observable, so replacing the view model
                // moves the registration as well.
                this.updateRegistration(2, valueObservable);
                if (valueObservable != null) {
                    valueText = valueObservable.get();
                }
            }
            if ((mDirtyFlags & 0x121L) != 0x0L) {
                ObservableField<String> minValueObservable = null;
                if (distanceFormatViewModel != null) {
                    minValueObservable = distanceFormatViewModel.minValue;
                }
                this.updateRegistration(5, minValueObservable);
                if (minValueObservable != null) {
                    minValueText = minValueObservable.get();
                }
            }
            if ((mDirtyFlags & 0x141L) != 0x0L) {
                ObservableField<String> maxValueObservable = null;
                if (distanceFormatViewModel != null) {
                    maxValueObservable = distanceFormatViewModel.maxValue;
                }
                this.updateRegistration(6, maxValueObservable);
                if (maxValueObservable != null) {
                    maxValueText = maxValueObservable.get();
                }
            }
            // The unit name has no observable of its own, so it is recomputed only when the view
            // model is set or on a full rebind. It stays null while there is no view model.
            if ((mDirtyFlags & 0x101L) != 0x0L && distanceFormatViewModel != null) {
                final Context context = this.mRoot.getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                formatText = context.getString(distanceFormatViewModel.unitNameRes);
                Intrinsics.checkNotNullExpressionValue(formatText, "context.getString(distanceFormatResId)");
            }
            if ((mDirtyFlags & 0x181L) != 0x0L) {
                ObservableField<String> labelObservable = null;
                if (distanceFormatViewModel != null) {
                    labelObservable = distanceFormatViewModel.label;
                }
                this.updateRegistration(7, labelObservable);
                if (labelObservable != null) {
                    labelText = labelObservable.get();
                }
            }
        } else {
            labelText = null;
        }
        // The first row's fixed label is a string resource set only on a full rebind (0x100),
        // since it does not depend on the view model.
        if ((mDirtyFlags & 0x100L) != 0x0L) {
            ((TwoTextBinding) this.firstView).setFirstText(this.mRoot.getResources().getString(2131822254));
        }
        if ((mDirtyFlags & 0x141L) != 0x0L) {
            ((TwoTextBinding) this.firstView).setSecondText(maxValueText);
        }
        if ((mDirtyFlags & 0x101L) != 0x0L) {
            ((TwoTextBinding) this.secondView).setFirstText(formatText);
        }
        if ((mDirtyFlags & 0x105L) != 0x0L) {
            ((TwoTextBinding) this.secondView).setSecondText(valueText);
        }
        if ((mDirtyFlags & 0x181L) != 0x0L) {
            ((TwoTextBinding) this.thirdView).setFirstText(labelText);
        }
        // After this, the three included bindings run their own pending bindings, so the texts set
        // above reach the views in the same pass.
        if ((mDirtyFlags & 0x121L) != 0x0L) {
            ((TwoTextBinding) this.thirdView).setSecondText(minValueText);
        }
        ((TwoTextBinding) this.firstView).executePendingBindings();
        ((TwoTextBinding) this.secondView).executePendingBindings();
        ((TwoTextBinding) this.thirdView).executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in any of the three included bindings also counts as pending here.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (((TwoTextBinding) this.firstView).hasPendingBindings()) {
            return true;
        }
        if (((TwoTextBinding) this.secondView).hasPendingBindings()) {
            return true;
        }
        if (((TwoTextBinding) this.thirdView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256 (0x100) is the full-rebind bit, so the next pass runs every branch above. The
            // included bindings are invalidated too, so they redraw all of their views.
            this.mDirtyFlags = 256L;
        }
        ((TwoTextBinding) this.firstView).invalidateAll();
        ((TwoTextBinding) this.secondView).invalidateAll();
        ((TwoTextBinding) this.thirdView).invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int fieldIndex, final Object object, final int fieldId) {
        // Each case handles one registration slot and marks its bit only on a whole-object change
        // (fieldId 0). Slots 0, 2, 5, 6 and 7 hold the view model and its four text observables.
        boolean changed = true;
        switch (fieldIndex) {
            case 0: {
                final DistanceFormatViewModel viewModel = (DistanceFormatViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                final TwoTextBinding binding = (TwoTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                final ObservableString text = (ObservableString) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                final TwoTextBinding binding = (TwoTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                final TwoTextBinding binding = (TwoTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                final ObservableString text = (ObservableString) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                final ObservableString text = (ObservableString) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                final ObservableString text = (ObservableString) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // 35 is the item variable id. The view model is registered in slot 0, and bit 0x1 makes
        // every observable branch re-read and re-register its field.
        if (35 == variableId) {
            final DistanceFormatViewModel item = (DistanceFormatViewModel) variable;
            this.updateRegistration(0, item);
            this.item = item;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
