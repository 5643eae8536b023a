/*
 * Binds a body-measurement form to a BodyMeasurementPresenter. One dropdown shows the model's
 * length text, a second shows its weight text, and a button is shown or hidden from the model's
 * smartScale flag. Setters and observable callbacks only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose inputs changed. Clicks on the three views come back through onItemClick, which
 * hands the model's range and current value to submitMeasurement or calls onDataBound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import app.model.radio.BodyMeasurementPresenter;
import app.compose.util.ViewExtensionsKt;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;

import java.math.BigDecimal;

/**
 * The dropdown, button and model fields used here are inherited. Implementing ClickCallback lets
 * the three PositionClickListener instances below route their clicks into onItemClick.
 */
public final class RangeInputFormBinding extends DropdownBinding3 implements PositionClickListener.ClickCallback {

    /**
     * Pairs view resource ids with binding slots 4 to 6, so mapBindings also fills those slots by
     * id; the ids are resource constants.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit set of pending work: 0x1 weightText, 0x2 lengthText, 0x4 model, 0x8 full rebind
     * including listeners. The -1 start value is replaced by 8 when the constructor calls
     * invalidateAll. Every read and write happens under this object's lock.
     */
    public long dirtyFlags = -1L;

    /**
     * Weight field of the form; the inherited dropdown carries the length text instead.
     */
    public final DropdownInputView dropdownInput;

    /**
     * Fixed for the binding's lifetime. Positions 1, 2 and 3 select onItemClick's cases for the
     * length dropdown, the weight dropdown and the button.
     */
    public final PositionClickListener secondaryClickCallback;

    public final PositionClickListener primaryClickCallback;

    public final PositionClickListener tertiaryClickCallback;

    static {
        sViewsWithIds.put(2131362621, 4);
        sViewsWithIds.put(2131361901, 5);
        sViewsWithIds.put(2131361973, 6);
    }

    public RangeInputFormBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the views under root into a 7-element array; the constructor reads
        // slots 0 to 3, and slots 4 to 6 come from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, RangeInputFormBinding.sViewsWithIds));
    }

    private RangeInputFormBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 1 and 3 go to the base constructor. Slot 2 is kept here as dropdownInput, and slot
        // 0 is the ScrollView root.
        super(bindingComponent, root, (DropdownInputView)bindings[1], (AppCompatButton)bindings[3]);
        this.dropdown.setTag((Object)null);
        final ScrollView scrollView = (ScrollView)bindings[0];
        scrollView.setTag((Object)null);
        (this.dropdownInput = (DropdownInputView)bindings[2]).setTag((Object)null);
        this.button.setTag((Object)null);
        // Stores this binding on its root view under R.id.dataBinding, so it can be looked up from
        // that view.
        root.setTag(R.id.dataBinding, (Object)this);
        this.secondaryClickCallback = new PositionClickListener(this, 2);
        this.primaryClickCallback = new PositionClickListener(this, 1);
        this.tertiaryClickCallback = new PositionClickListener(this, 3);
        // Runs after the three listeners exist, because the bit-8 pass it schedules attaches them.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 alone triggers a complete pass, because every mask tested in executeBindings (0xC,
            // 0xD, 0xE and 0x8) contains that bit.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still set, whether it came from a setter, a field change or
            // invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 43 is the only variable id this layout accepts. Any other id returns false and leaves
        // the binding unchanged.
        if (43 == variableId) {
            this.setModel((BodyMeasurementPresenter)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(final BodyMeasurementPresenter model) {
        // Local field 2 now watches the model itself, so a whole-object change on it arrives as
        // onFieldChange case 2.
        this.updateRegistration(2, model);
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        // Notifies with id 43, the same id setVariable accepts, before scheduling the rebind.
        this.notifyPropertyChanged(43);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is weightText, 1 is lengthText,
        // 2 is the model.
        switch (localFieldId) {
            case 0: {
                return this.onChangeModelWeightText((ObservableString)object, fieldId);
            }
            case 1: {
                return this.onChangeModelLengthText((ObservableString)object, fieldId);
            }
            case 2: {
                return this.onChangeModel((BodyMeasurementPresenter)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeModelWeightText(final ObservableString weightText, final int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the weight bit; any other
        // property id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelLengthText(final ObservableString lengthText, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModel(final BodyMeasurementPresenter model, final int fieldId) {
        // Sets 0x4, which every text and visibility mask contains, so both texts and the button
        // visibility are read again.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are taken and cleared inside one lock. A change that lands during this pass
            // therefore sets fresh bits and causes another pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        String lengthTextGet = null;
        int bindingConvert = 0;
        final BodyMeasurementPresenter model = this.model;
        String weightTextGet = null;
        if ((dirtyFlags & 0xFL) != 0x0L) {
            boolean smartScale = false;
            // smartScale is a plain field, not an observable, so it is read only when the model
            // bit or a full rebind is pending. With a null model it stays false.
            if ((dirtyFlags & 0xCL) != 0x0L && model != null) {
                smartScale = model.smartScale;
            }
            if ((dirtyFlags & 0xDL) != 0x0L) {
                ObservableField<String> weightText = null;
                if (model != null) {
                    weightText = model.weightText;
                }
                // Points slot 0 at the current model's weightText, or at null without a model, so
                // later edits route to onFieldChange case 0.
                this.updateRegistration(0, weightText);
                if (weightText != null) {
                    weightTextGet = weightText.get();
                }
            }
            if ((dirtyFlags & 0xEL) != 0x0L) {
                ObservableField<String> lengthText = null;
                if (model != null) {
                    lengthText = model.lengthText;
                }
                this.updateRegistration(1, lengthText);
                if (lengthText != null) {
                    lengthTextGet = lengthText.get();
                }
            }
            // Computed whenever any bit is set, but applied only under 0xC. A weight-only pass
            // (bits 0x1) therefore never pushes the default false onto the button.
            bindingConvert = BindingConversions.convertBooleanToVisibility(smartScale);
        }
        // The listeners never change, so they are attached only on a full rebind (bit 0x8) and not
        // on each text change.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.dropdown.setOnClickListener(this.primaryClickCallback);
            io.realm.t0_2.c(this.dropdown, 2131820983);
            this.dropdownInput.setOnClickListener(this.secondaryClickCallback);
            io.realm.t0_2.c(this.dropdownInput, 2131820985);
            this.button.setOnClickListener(this.tertiaryClickCallback);
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            // A missing model or empty observable hands null on to bindText.
            ViewExtensionsKt.bindText(this.dropdown, lengthTextGet);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            ViewExtensionsKt.bindText(this.dropdownInput, weightTextGet);
        }
        if ((dirtyFlags & 0xCL) != 0x0L) {
            this.button.setVisibility(bindingConvert);
        }
    }

    @Override
    public final void onItemClick(final int position, final View view) {
        // n starts at 1 and drops to 0 only when a model is set, so every case does nothing
        // without one.
        int n = 1;
        switch (position) {
            case 1: {
                final BodyMeasurementPresenter model = this.model;
                if (model != null) {
                    n = 0;
                }
                if (n == 0) {
                    // Position 1 submits minHeight and maxHeight with the current lengthValue
                    // and type 0. Position 2 uses minWeight, maxWeight, weightValue and type 1.
                    // Each value goes through String.valueOf before BigDecimal, so a double such
                    // as 70.1 becomes exactly 70.1 and not its binary expansion.
                    model.submitMeasurement(new BigDecimal(String.valueOf(model.minHeight)), new BigDecimal(String.valueOf(model.maxHeight)), new BigDecimal(String.valueOf(model.lengthValue.get())), 0, 2131820983);
                    break;
                }
                break;
            }
            case 2: {
                final BodyMeasurementPresenter model = this.model;
                if (model != null) {
                    n = 0;
                }
                if (n == 0) {
                    model.submitMeasurement(new BigDecimal(String.valueOf(model.minWeight)), new BigDecimal(String.valueOf(model.maxWeight)), new BigDecimal(String.valueOf(model.weightValue.get())), 1, 2131820985);
                    break;
                }
                break;
            }
            case 3: {
                final BodyMeasurementPresenter model = this.model;
                if (model != null) {
                    n = 0;
                }
                if (n == 0) {
                    // The button submits nothing; it only calls onDataBound on the model.
                    model.onDataBound();
                    break;
                }
                break;
            }
        }
    }
}
