/*
 * Binds a units-settings presenter to a form of five dropdowns and a submit button. setData
 * registers the presenter and sets its bit. executeBindings registers each option field and the
 * hasChanges flag in its own slot, and their notifications set one dirty bit each through
 * onFieldChange. executeBindings then re-reads and rebinds only the views whose masks overlap the
 * bits it took. A submit click runs a settings task on the presenter in the background.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import de.renvivex.mvplib.R;

import app.compose.util.ViewExtensionsKt;
import app.model8.DropdownModel;
import app.ui.listener.PositionClickListener;
import settings.ErrorHandler;
import settings.SettingsTask;
import settings.SuccessHandler;
import settings.UnitsSettingsPresenter;
import settings3.DistanceFormat;
import settings3.FluidFormat;
import settings3.GlucoseFormat;
import settings3.TemperatureFormat;
import settings3.WeightFormat;

public final class DropdownFormBinding4 extends DataItemBinding implements PositionClickListener.ClickCallback {
    public final DropdownInputView firstDropdown;
    public final DropdownInputView fifthDropdown;
    public final DropdownInputView fourthDropdown;
    public final AppCompatButton submitButton;
    public final PositionClickListener submitClickListener;
    public final DropdownInputView thirdDropdown;
    public final DropdownInputView secondDropdown;
    /**
     * Bits: 0x1 glucose, 0x2 length, 0x4 temperature, 0x8 weight, 0x10 presenter, 0x20 hasChanges,
     * 0x40 volume options, and 0x80 the full rebind set by invalidateAll.
     */
    public long dirtyFlags = -1L;

    public DropdownFormBinding4(DataBindingComponent component, View view) {
        // Seven slots are mapped: the scroll root in slot 0, then five dropdowns and the button.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, null));
    }

    // The views are mapped before the superclass is set up.
    private DropdownFormBinding4(DataBindingComponent component, View view, Object[] f1) {
        super(component, view);

        ((NestedScrollView) f1[0]).setTag(null);
        firstDropdown = (DropdownInputView) f1[1];
        firstDropdown.setTag(null);
        secondDropdown = (DropdownInputView) f1[2];
        secondDropdown.setTag(null);
        thirdDropdown = (DropdownInputView) f1[3];
        thirdDropdown.setTag(null);
        fourthDropdown = (DropdownInputView) f1[4];
        fourthDropdown.setTag(null);
        fifthDropdown = (DropdownInputView) f1[5];
        fifthDropdown.setTag(null);
        submitButton = (AppCompatButton) f1[6];
        submitButton.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Position 1 is handed back to onItemClick, which does not read it because the form has
        // one clickable view.
        submitClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot numbers match the updateRegistration calls in executeBindings and setData; an
        // unknown slot returns false, so no rebind is requested.
        switch (n) {
            default:
                return false;
            case 0:
                return this.onChangeDataGlucoseOptions((ObservableField<?>) o, n2);
            case 1:
                return this.onChangeDataLengthOptions((ObservableField<?>) o, n2);
            case 2:
                return this.onChangeDataTemperatureOptions((ObservableField<?>) o, n2);
            case 3:
                return this.onChangeDataWeightOptions((ObservableField<?>) o, n2);
            case 4:
                return this.onChangeData((UnitsSettingsPresenter) o, n2);
            case 5:
                return this.onChangeDataHasChanges((ObservableBoolean) o, n2);
            case 6:
                return this.onChangeDataVolumeOptions((ObservableField<?>) o, n2);
        }
    }

    @Override
    public final void executeBindings() {
        final long n;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a change that arrives during the pass
            // sets fresh bits for the next pass.
            n = dirtyFlags;
            dirtyFlags = 0L;
        }

        final UnitsSettingsPresenter data = this.data;

        DropdownModel<GlucoseFormat> glucose;
        DropdownModel<DistanceFormat> length;
        DropdownModel<TemperatureFormat> temp;
        DropdownModel<WeightFormat> weight;
        DropdownModel<FluidFormat> volume;
        boolean hasChanges;
        // 0xFF covers every bit; when none is set, all values stay null or false and no view below
        // is touched.
        if ((n & 0xFFL) != 0x0L) {
            // Each mask joins the field's own bit with 0x10 and 0x80, so a new presenter or a full
            // rebind re-reads every field. For example, a weight change sets n to 0x8, which
            // matches only 0x98, so only secondDropdown is rebound.
            if ((n & 0x91L) != 0x0) {
                ObservableField<DropdownModel<GlucoseFormat>> glucoseOptions = null;
                if (data != null)
                    glucoseOptions = data.glucoseOptions;
                // Registering on every read moves slot 0 to the current presenter's field, so
                // after a presenter swap the old field no longer drives this binding.
                updateRegistration(0, glucoseOptions);
                if (glucoseOptions != null)
                    glucose = glucoseOptions.get();
                else
                    glucose = null;
            } else
                glucose = null;

            if ((n & 0x92L) != 0x0) {
                ObservableField<DropdownModel<DistanceFormat>> lengthOptions = null;
                if (data != null)
                    lengthOptions = data.lengthOptions;
                updateRegistration(1, lengthOptions);
                if (lengthOptions != null)
                    length = lengthOptions.get();
                else
                    length = null;
            } else
                length = null;

            if ((n & 0x94L) != 0x0) {
                ObservableField<DropdownModel<TemperatureFormat>> temperatureOptions = null;
                if (data != null)
                    temperatureOptions = data.temperatureOptions;
                updateRegistration(2, temperatureOptions);
                if (temperatureOptions != null)
                    temp = temperatureOptions.get();
                else
                    temp = null;
            } else
                temp = null;

            if ((n & 0x98L) != 0x0) {
                ObservableField<DropdownModel<WeightFormat>> weightOptions = null;
                if (data != null)
                    weightOptions = data.weightOptions;
                updateRegistration(3, weightOptions);
                if (weightOptions != null)
                    weight = weightOptions.get();
                else
                    weight = null;
            } else
                weight = null;

            // hasChanges falls back to false, so with no presenter or no field the submit button
            // is disabled.
            if ((n & 0xB0L) != 0x0) {
                ObservableBoolean hasChangesField = null;
                if (data != null)
                    hasChangesField = data.hasChanges;
                updateRegistration(5, hasChangesField);
                if (hasChangesField != null)
                    hasChanges = hasChangesField.get();
                else
                    hasChanges = false;
            } else
                hasChanges = false;

            if ((n & 0xD0L) != 0x0) {
                ObservableField<DropdownModel<FluidFormat>> volumeOptions = null;
                if (data != null)
                    volumeOptions = data.volumeOptions;
                updateRegistration(6, volumeOptions);
                if (volumeOptions != null)
                    volume = volumeOptions.get();
                else
                    volume = null;
            } else
                volume = null;
        } else {
            weight = null;
            glucose = null;
            temp = null;
            hasChanges = false;
            length = null;
            volume = null;
        }
        // Dropdown order differs from read order: first takes length, second weight, third
        // glucose, fourth temperature and fifth volume; a null model is passed to
        // bindDropdownConfig unchanged.
        if ((n & 0x92L) != 0x0)
            ViewExtensionsKt.bindDropdownConfig(this.firstDropdown, length);

        if ((n & 0x98L) != 0x0)
            ViewExtensionsKt.bindDropdownConfig(this.secondDropdown, weight);

        if ((n & 0x91L) != 0x0)
            ViewExtensionsKt.bindDropdownConfig(this.thirdDropdown, glucose);

        if ((n & 0x94L) != 0x0)
            ViewExtensionsKt.bindDropdownConfig(this.fourthDropdown, temp);

        if ((n & 0xD0L) != 0x0)
            ViewExtensionsKt.bindDropdownConfig(this.fifthDropdown, volume);

        if ((n & 0xB0L) != 0x0)
            this.submitButton.setEnabled(hasChanges);

        // The click listener never changes, so it is attached only on a full rebind.
        if ((n & 0x80L) != 0x0)
            this.submitButton.setOnClickListener(this.submitClickListener);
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough because every mask checked in executeBindings includes it.
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b2;
        // Variable id 43 is the presenter; any other id returns false.
        if (43 == n) {
            this.setData((UnitsSettingsPresenter) o);
            b2 = true;
        } else {
            b2 = false;
        }
        return b2;
    }

    @Override
    public final void setData(final UnitsSettingsPresenter data) {
        // Slot 4 observes the presenter itself; bit 0x10 is part of every field mask, so the next
        // pass re-reads all six values from it.
        this.updateRegistration(4, data);
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    private boolean onChangeDataGlucoseOptions(final ObservableField<?> glucoseOptions, final int n) {
        // Property id 0 is the whole-value change an observable field reports; other ids return
        // false.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDataLengthOptions(final ObservableField<?> lengthOptions, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDataTemperatureOptions(final ObservableField<?> temperatureOptions, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDataWeightOptions(final ObservableField<?> weightOptions, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Presenter-wide notifications reuse bit 0x10, the same bit setData sets.
     */
    private boolean onChangeData(final UnitsSettingsPresenter unitsSettingsPresenter, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDataHasChanges(final ObservableBoolean hasChanges, final int n) {
        if (n == 0) {
            synchronized (this) {
                // A hasChanges change matches only the 0xB0 mask, so only the submit button's
                // enabled state is rewritten.
                this.dirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDataVolumeOptions(final ObservableField<?> volumeOptions, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        final UnitsSettingsPresenter data = this.data;
        // With no presenter a click does nothing. Otherwise task id 4001 is built with success and
        // error handlers on the same presenter, and execute is called last, after both handlers
        // are attached.
        if (data != null) {
            data.doInBackground(4001, new SettingsTask(data, 0))
                    .addOnSuccess(new SuccessHandler(data, 0))
                    .addOnError(new ErrorHandler(data, 0))
                    .execute();
        }
    }
}
