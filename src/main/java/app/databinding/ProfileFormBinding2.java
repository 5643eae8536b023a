/*
 * Binds a weight-entry form. Five dropdown inputs each show the selection held in one observable
 * field of the view model. A text view shows a result string followed by a fixed resource suffix.
 * Four of the dropdowns change visibility with the view model's add mode. setVariable stores the
 * view model as slot 0, and executeBindings re-reads each field and registers it as slots 1 to 6,
 * so onFieldChange can mark just that field's bit. Every mask includes the view-model bit and the
 * full-rebind bit, so replacing the view model refreshes every view, while a change inside one
 * field refreshes only its own view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.obbetia.healthmanager.ui.view.CustomTextView;
import com.obbetia.healthmanager.ui.view.DropdownInputView;

import app.activityentry.WeightEditViewModel;
import app.compose.util.ViewExtensionsKt;
import bindings.TextBindings;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import dropdown.DropDownSelection;

public final class ProfileFormBinding2 extends BaseLayoutBinding {
    /**
     * Lets mapBindings find these two views by id and store them at indices 7 and 8 of the
     * bindings array.
     */
    public static final SparseIntArray viewIds;
    // bit 0: view model, bits 1-6: weight, water, bone, body fat, muscle, result; bit 7: full rebind
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.spacer_normal, 7);
        sparseIntArray.put(R.id.addReport, 8);
    }

    public ProfileFormBinding2(DataBindingComponent bindingComponent, View view) {
        // Nine binding slots, indices 0 to 8, with indices 7 and 8 filled through the id table
        // above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIds));
    }

    private ProfileFormBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The ConstraintLayout root at index 0 is not passed on; the other eight views go to the
        // base class fields.
        super(bindingComponent, view, (CustomTextView) bindings[8], (CustomTextView) bindings[6],
                (DropdownInputView) bindings[2], (DropdownInputView) bindings[5], (DropdownInputView) bindings[4],
                (Space) bindings[7], (DropdownInputView) bindings[3], (DropdownInputView) bindings[1]);
        ((CustomTextView) this.secondaryView).setTag(null);
        ((DropdownInputView) this.firstField).setTag(null);
        ((DropdownInputView) this.fourthField).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((DropdownInputView) this.secondField).setTag(null);
        ((DropdownInputView) this.thirdField).setTag(null);
        ((DropdownInputView) this.fifthField).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is kept in bindingVariable and may be null.
        WeightEditViewModel viewModel = (WeightEditViewModel) this.bindingVariable;
        boolean detailsVisible = false;
        String str = null;
        DropDownSelection<String> weightSelection;
        DropDownSelection<String> waterSelection;
        DropDownSelection<String> boneSelection;
        DropDownSelection<String> bodyFatSelection;
        DropDownSelection<String> muscleSelection;
        // Mask 255 covers all eight bits. Each block below tests the view-model bit, the
        // full-rebind bit and its own field bit, e.g. 131 = 128 + 2 + 1 for the weight field.
        if ((dirty & 255) != 0) {
            if ((dirty & 129) != 0) {
                if (viewModel != null) {
                    detailsVisible = viewModel.isAddMode();
                }
                // XOR with true negates the add-mode flag. With no view model the flag starts
                // false and ends true.
                detailsVisible ^= true;
            }
            if ((dirty & 131) != 0) {
                ObservableField<DropDownSelection<String>> field;
                if (viewModel != null) {
                    field = viewModel.getWeightField();
                } else {
                    field = null;
                }
                // Re-registering slot 1 on each pass follows the view model's current weight
                // field, or stops observing when there is none. Slots 2 to 6 below repeat this
                // pattern with bit values 4 to 64.
                updateRegistration(1, field);
                if (field != null) {
                    weightSelection = field.get();
                } else {
                    weightSelection = null;
                }
            } else {
                weightSelection = null;
            }
            if ((dirty & 133) != 0) {
                ObservableField<DropDownSelection<String>> field;
                if (viewModel != null) {
                    field = viewModel.getWaterField();
                } else {
                    field = null;
                }
                updateRegistration(2, field);
                if (field != null) {
                    waterSelection = field.get();
                } else {
                    waterSelection = null;
                }
            } else {
                waterSelection = null;
            }
            if ((dirty & 137) != 0) {
                ObservableField<DropDownSelection<String>> field;
                if (viewModel != null) {
                    field = viewModel.getBoneField();
                } else {
                    field = null;
                }
                updateRegistration(3, field);
                if (field != null) {
                    boneSelection = field.get();
                } else {
                    boneSelection = null;
                }
            } else {
                boneSelection = null;
            }
            if ((dirty & 145) != 0) {
                ObservableField<DropDownSelection<String>> field;
                if (viewModel != null) {
                    field = viewModel.getBodyFatField();
                } else {
                    field = null;
                }
                updateRegistration(4, field);
                if (field != null) {
                    bodyFatSelection = field.get();
                } else {
                    bodyFatSelection = null;
                }
            } else {
                bodyFatSelection = null;
            }
            if ((dirty & 161) != 0) {
                ObservableField<DropDownSelection<String>> field;
                if (viewModel != null) {
                    field = viewModel.getMuscleField();
                } else {
                    field = null;
                }
                updateRegistration(5, field);
                if (field != null) {
                    muscleSelection = field.get();
                } else {
                    muscleSelection = null;
                }
            } else {
                muscleSelection = null;
            }
            // Mask 193 = 128 + 64 + 1 selects the result field.
            if ((dirty & 193) != 0) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getResultValue();
                } else {
                    field = null;
                }
                updateRegistration(6, field);
                if (field != null) {
                    str = (String) field.get();
                }
                // The suffix is appended whenever this block runs, with one space between the
                // value and the suffix.
                str = str + " " + ((CustomTextView) this.secondaryView).getResources().getString(2131820696);
            }
        } else {
            str = null;
            weightSelection = null;
            waterSelection = null;
            bodyFatSelection = null;
            muscleSelection = null;
            boneSelection = null;
        }
        if ((dirty & 193) != 0) {
            TextBindings.setText((CustomTextView) this.secondaryView, str);
        }
        // Visibility depends only on the view model bit and the full-rebind bit (mask 129), so a
        // field change never toggles it. fifthField, which shows the weight, is never set here.
        if ((dirty & 129) != 0) {
            ((DropdownInputView) this.firstField).setVisibility(BindingConversions.convertBooleanToVisibility(detailsVisible));
            ((DropdownInputView) this.fourthField).setVisibility(BindingConversions.convertBooleanToVisibility(detailsVisible));
            ((DropdownInputView) this.secondField).setVisibility(BindingConversions.convertBooleanToVisibility(detailsVisible));
            ((DropdownInputView) this.thirdField).setVisibility(BindingConversions.convertBooleanToVisibility(detailsVisible));
        }
        if ((dirty & 145) != 0) {
            // Fields and views are not paired in order: body fat goes to firstField, bone to
            // fourthField, muscle to secondField, water to thirdField and weight to fifthField.
            ViewExtensionsKt.bindDropdownState((DropdownInputView) this.firstField, bodyFatSelection);
        }
        if ((dirty & 137) != 0) {
            ViewExtensionsKt.bindDropdownState((DropdownInputView) this.fourthField, boneSelection);
        }
        if ((dirty & 161) != 0) {
            ViewExtensionsKt.bindDropdownState((DropdownInputView) this.secondField, muscleSelection);
        }
        // For example, a change notice from the water field sets only value 4. Then dirty & 133 is
        // nonzero, so only thirdField is rebound, and 129, 131 and the other masks test false.
        if ((dirty & 133) != 0) {
            ViewExtensionsKt.bindDropdownState((DropdownInputView) this.thirdField, waterSelection);
        }
        if ((dirty & 131) != 0) {
            ViewExtensionsKt.bindDropdownState((DropdownInputView) this.fifthField, weightSelection);
        }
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
            // Bit value 128 is in every mask, so a full rebind redoes all bound views and
            // registrations.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = true;
        // Slot N (0 to 6) sets bit value 1 << N, so slot 3 sets 8. Only change id 0 counts; any
        // other id, or a slot above 6, returns false without touching the flags.
        switch (i) {
            case 0:
                if (i2 != 0) {
                    z = false;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (i2 != 0) {
                    z = false;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (i2 != 0) {
                    z = false;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                if (i2 != 0) {
                    z = false;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                if (i2 != 0) {
                    z = false;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                if (i2 != 0) {
                    z = false;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                if (i2 != 0) {
                    z = false;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 35 is handled; any other id returns false.
        if (35 != i) {
            return false;
        }
        WeightEditViewModel weightEditViewModel = (WeightEditViewModel) obj;
        // As slot 0, later notices from the view model set bit value 1. Every mask includes that
        // bit, so such a notice refreshes the whole form.
        updateRegistration(0, weightEditViewModel);
        this.bindingVariable = weightEditViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }
}
