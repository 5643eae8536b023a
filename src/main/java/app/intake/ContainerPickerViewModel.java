/*
 * Drives a container picker for logging fluid intake. It steps through the ContainerType values by
 * index and shows the selected container's size in the user's fluid unit. It also checks whether
 * adding or removing that container's volume is allowed. Changing selectedIndex fires an observer
 * that updates selectedContainer, containerLabel and the arrow flags together; setting
 * selectedContainer alone would leave the label and arrows unchanged.
 */
package app.intake;

import com.obbetia.healthmanager.R;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import de.renvivex.mvplib.util.ObservableString;

import app.model.list.ItemBase;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.units.RoundTo3DecimalsPlain;

import density.ModelMappers;

import fluid.FluidTransforms;

import util.ObservableExtensions;

import settings3.FluidFormat;

public final class ContainerPickerViewModel extends ItemBase {
    public final String unitLabel;
    public final FluidFormat fluidFormat;
    /**
     * Receives the signed, converted container volume from updateAmount; its answer sets
     * amountInvalid.
     */
    public Function1<? super Double, Boolean> amountValidator;
    /**
     * Starts true, so the amount counts as invalid until updateAmount has run.
     */
    public final ObservableBoolean amountInvalid;
    public final ObservableBoolean amountEnabled;
    public final ObservableBoolean canIncrease;
    public final ObservableBoolean canDecrease;
    public final ObservableField<ContainerType> selectedContainer;
    public final ObservableInt selectedIndex;
    public final ContainerType[] containers;
    public final ObservableString containerLabel;

    public ContainerPickerViewModel(String unitLabel, FluidFormat fluidFormat, Function1<? super Double, Boolean> amountValidator) {
        super(R.layout.item_water_widget, 0, 2, null);
        Intrinsics.checkNotNullParameter(fluidFormat, "fluidFormat");

        this.unitLabel = unitLabel;
        this.fluidFormat = fluidFormat;
        this.amountValidator = amountValidator;
        this.amountInvalid = new ObservableBoolean(true);
        this.amountEnabled = new ObservableBoolean(true);
        this.canIncrease = new ObservableBoolean(true);
        this.canDecrease = new ObservableBoolean(true);
        ObservableInt _selectedIndex = new ObservableInt(0);
        // A null value is ignored; any other index must lie within containers, 0 to 2 for the
        // three ContainerType values, or the array lookup throws.
        ObservableExtensions.observe(_selectedIndex, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer value) {
                Number number = value;
                if (number != null) {
                    int index = number.intValue();
                    ContainerType container = ContainerPickerViewModel.this.containers[index];
                    ContainerPickerViewModel.this.selectedContainer.set(container);
                    ContainerPickerViewModel.this.updateLabel(container);
                    ContainerPickerViewModel.this.updateArrows(index);
                }

                return Unit.INSTANCE;
            }
        });
        this.selectedIndex = _selectedIndex;
        this.containers = ContainerType.values();
        ObservableField<ContainerType> selectedContainer = new ObservableField<>();
        // The initial index is 0, so the picker opens on the first constant, GLASS.
        selectedContainer.set(this.containers[this.selectedIndex.get()]);
        this.selectedContainer = selectedContainer;
        this.containerLabel = new ObservableString();
        // Fills the label and arrow flags for the initial index directly.
        ContainerType container = this.selectedContainer.get();
        if (container != null) {
            this.updateLabel(container);
        }
        this.updateArrows(this.selectedIndex.get());

    }

    /**
     * isRemoving negates the volume, so the validator sees a withdrawal as a negative change.
     * Nothing happens when no container is selected.
     */
    public final void updateAmount(boolean isRemoving) {
        ContainerType container = this.selectedContainer.get();
        if (container != null) {
            Function1 converter;
            // The converter and the size come from two separate switches on the same format; both
            // throw for a format with no case.
            switch(this.fluidFormat){
                case FLUID_OUNCE:
                    // The size is in fl oz, but amountValidator adds to the amount stored in
                    // litres, so it is turned into litres: 16 fl oz gives 0.473.
                    converter = ounces -> Float.valueOf(FluidTransforms.OUNCES.apply(((Number) ounces).floatValue()));
                    break;
                case LITRE:
                    converter = new RoundTo3DecimalsPlain();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            float containerSize;
            switch(this.fluidFormat){
                case LITRE:
                    // Litre mode works from millilitres: CAN gives 330 / 1000.0 = 0.33.
                    containerSize = ModelMappers.doubleToFloat(container.getMlSize() / 1000.0D);
                    break;
                case FLUID_OUNCE:
                    containerSize = container.getFlOzSize();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // For example, removing a BOTTLE in fluid-ounce mode gives -16 before conversion.
            float amount = isRemoving ? -containerSize : containerSize;

            // converter is a raw Function1, so its result is read through Number whichever branch
            // made it.
            float nextValue = ((Number) converter.invoke(amount)).floatValue();
            // The float is widened to double for the validator; a false answer sets amountInvalid
            // to true.
            boolean isValid = this.amountValidator.invoke(ModelMappers.floatToDouble(nextValue)).booleanValue();
            this.amountInvalid.set(!isValid);
        }

    }

    /**
     * Shows the whole-number size followed by unitLabel: CAN gives 330 in litre mode, since the
     * millilitre size is used, and 8 in fluid-ounce mode.
     */
    public final void updateLabel(ContainerType container) {
        int size;
        switch(this.fluidFormat){
            case LITRE:
                size = container.getMlSize();
                break;
            case FLUID_OUNCE:
                size = container.getFlOzSize();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.containerLabel.set(size + " " + this.unitLabel);
    }

    /**
     * With three containers, index 0 disables decrease, index 2 disables increase and index 1
     * enables both.
     */
    public final void updateArrows(int index) {
        boolean minReached = index == 0;
        boolean maxReached = index == this.containers.length - 1;
        this.canDecrease.set(!minReached);
        this.canIncrease.set(!maxReached);
    }
}
