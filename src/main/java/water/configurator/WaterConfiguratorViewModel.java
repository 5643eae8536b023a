/*
 * Backs the water-amount row for one fluid format. The constructor uses the format to pick a
 * display formatter, which either rounds litres or converts them to ounces. It also picks a unit
 * transform for reporting and a WaterConfigurator range, then seeds waterAmount from 2 litres.
 * ShowDialogAction later reads waterAmount and the formatted 0.5 and 10 litre ends to open a
 * picker. WaterConfiguratorItem reads waterAmount through formatWithUnit on a button click.
 */
package water.configurator;

import androidx.databinding.ObservableFloat;

import app.model.list.ItemBase;
import app.model8.TextDropdownItem;
import app.ui.bloodpressure.PickerConfiguration;

import density.ModelMappers;

import fluid.FluidTransforms;

import decimal.HourFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import settings3.FluidFormat;

import app.units.FloatTransform;

import transforms.FloatTransforms;

public final class WaterConfiguratorViewModel extends ItemBase {
    /**
     * Observable so that bound views update when the stored value changes; it holds the amount in
     * the selected format's units.
     */
    public final ObservableFloat waterAmount;
    public final FluidFormat fluidFormat;
    /**
     * Typed as Lambda but always one of the two Function1 formatters below, hence the casts to
     * Function1 wherever it is invoked.
     */
    public final Lambda fluidFormatter;
    public final FormatWithUnitFunction formatWithUnit;
    public final WaterConfigurator configurator;
    public final Function0 showDialogAction;

    public WaterConfiguratorViewModel(final WaterConfiguratorItem.WaterConfiguratorActions actions, FluidFormat fluidFormat) {
        super(2131558657, 0, 2, null);
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(fluidFormat, "fluidFormat");

        this.fluidFormat = fluidFormat;
        // WhenMappings turns the ordinal into 1 or 2; an enum constant without a mapping reads 0
        // and throws NoWhenBranchMatchedException, so a new FluidFormat needs entries there.
        switch (WhenMappings.$EnumSwitchMapping$0[fluidFormat.ordinal()]) {
            case 1:
                this.fluidFormatter = new LitreFormatter();
                break;
            case 2:
                this.fluidFormatter = new FluidOunceFormatter();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // LITRE maps to 1 and takes FloatTransforms.IDENTITY; FLUID_OUNCE takes
        // FluidTransforms.OUNCES.
        this.formatWithUnit = new FormatWithUnitFunction(WhenMappings.$EnumSwitchMapping$1[fluidFormat.ordinal()] == 1 ? FloatTransforms.IDENTITY : FluidTransforms.OUNCES);

        WaterConfigurator config;
        switch (fluidFormat) {
            case LITRE:
                config = new WaterConfigurator(fluidFormat, 0.5F, 10.0F, 0.1F, false);
                break;
            case FLUID_OUNCE:
                // Ounce bounds scale the litre bounds by 33.814, so 0.5 gives 16.907 and 10.0
                // gives 338.14, each passed to roundToDecimals with 3 places; the step becomes 1
                // and isInteger becomes true.
                float newMin = Float.valueOf(Float.valueOf(0.5F).floatValue() * 33.814F).floatValue();
                newMin = Float.valueOf(ModelMappers.roundToDecimals(newMin, 3)).floatValue();
                float newMax = Float.valueOf(Float.valueOf(10.0F).floatValue() * 33.814F).floatValue();
                newMax = Float.valueOf(ModelMappers.roundToDecimals(newMax, 3)).floatValue();
                config = new WaterConfigurator(FluidFormat.FLUID_OUNCE, newMin, newMax, 1.0F, true);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.configurator = config;

        BigDecimal current = new BigDecimal(String.valueOf(configurator.min));
        ArrayList<Float> numbersToDisplay = new ArrayList<Float>();

        while(current.floatValue() < configurator.max) {
            numbersToDisplay.add(current.floatValue());
            current = current.add(new BigDecimal(String.valueOf(configurator.step)));
        }

        Iterable<? extends Number> numbers = numbersToDisplay;
        Collection<TextDropdownItem> collection = new ArrayList<TextDropdownItem>(CollectionsKt.collectionSizeOrDefault(numbers, 10));
        for (Number next : numbers) {
            final Number number = next;
            collection.add(new TextDropdownItem(Float.valueOf(number.floatValue()), String.valueOf(number.floatValue())));
        }
        this.waterAmount = new ObservableFloat(((Number)((Function1) this.fluidFormatter).invoke(2.0F)).floatValue());
        this.showDialogAction = new ShowDialogAction(actions);
    }

    /**
     * ObservableFloat notifies bound views only when the new value differs from the current one.
     */
    public final void setWaterAmount(float amount) {
        this.waterAmount.set(amount);
    }

    /**
     * Maps each FluidFormat ordinal to a 1-based branch number for the switches; unlisted ordinals
     * stay 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0 = new int[FluidFormat.values().length];
        public static final int[] $EnumSwitchMapping$1;

        static {
            $EnumSwitchMapping$0[FluidFormat.LITRE.ordinal()] = 1;
            $EnumSwitchMapping$0[FluidFormat.FLUID_OUNCE.ordinal()] = 2;
            $EnumSwitchMapping$1 = new int[FluidFormat.values().length];
            $EnumSwitchMapping$1[FluidFormat.LITRE.ordinal()] = 1;
            $EnumSwitchMapping$1[FluidFormat.FLUID_OUNCE.ordinal()] = 2;
        }
    }

    /**
     * An inner class, so it reaches fluidFormatter and waterAmount of the enclosing view model.
     */
    public final class ShowDialogAction extends Lambda implements Function0 {
        private final WaterConfiguratorItem.WaterConfiguratorActions actions;

        public ShowDialogAction(WaterConfiguratorItem.WaterConfiguratorActions actions) {
            super(0);
            this.actions = actions;
        }

        @Override
        public final Object invoke() {
            // The formatter is applied to the 0.5 and 10 litre ends, the same ends the
            // configurator range is built from.
            float min = ((Number)((Function1) WaterConfiguratorViewModel.this.fluidFormatter).invoke(0.5F)).floatValue();
            float max = ((Number)((Function1) WaterConfiguratorViewModel.this.fluidFormatter).invoke(10.0F)).floatValue();
            PickerConfiguration.NumberBounds bounds = new PickerConfiguration.NumberBounds(min, max);
            PickerConfiguration pickerConfiguration = new PickerConfiguration(2131821380, 5000, bounds, true);

            // String.valueOf keeps the float's shortest decimal text, so 2.0 becomes BigDecimal
            // 2.0 rather than the long binary expansion that new BigDecimal(float) would give.
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(WaterConfiguratorViewModel.this.waterAmount.get()));
            Pair<Integer, Integer> mantissaAndExp = HourFormatter.splitDecimal(bigDecimal);
            int mantissa = mantissaAndExp.getFirst();
            int exp = mantissaAndExp.getSecond();

            actions.showDialog(pickerConfiguration, mantissa, exp);


            return Unit.INSTANCE;
        }
    }

    public static final class FormatWithUnitFunction extends Lambda implements Function1 {
        public final FloatTransform transform;

        public FormatWithUnitFunction(FloatTransform transform){
            super(1);
            this.transform = transform;
        }

        @Override
        public final Object invoke(Object volume) {
            // Unboxes any Number to float, applies the format's FloatTransform, and returns the
            // result as an Object to satisfy the Function1 contract.
            float volumeInLiter = ((Number) volume).floatValue();
            return transform.apply(volumeInLiter);
        }
    }

    public static final class LitreFormatter extends Lambda implements Function1 {
        public LitreFormatter() {
            super(1);
        }

        @Override
        public final Object invoke(Object volume) {
            // Rounds through roundToDecimals with 3 places, without changing units.
            return ModelMappers.roundToDecimals(((Number)volume).floatValue(), 3);
        }
    }

    public static final class FluidOunceFormatter extends Lambda implements Function1 {

        public FluidOunceFormatter() {
            super(1);
        }

        @Override
        public final Object invoke(Object volume) {
            float x = ((Number)volume).floatValue();
            // litres to US fluid ounces
            float result = x * 33.814F;
            // Conversion happens before rounding, so 2.0 becomes 67.628 and only then goes to
            // roundToDecimals.
            return ModelMappers.roundToDecimals(result, 3);
        }
    }
}
