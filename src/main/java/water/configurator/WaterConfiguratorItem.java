/*
 * A list item that pairs a water-amount row with an action button. It owns a
 * WaterConfiguratorViewModel, which it returns as the recycler item. It also sets buttonAction so
 * that a click reads the view model's current amount and reports it through
 * WaterConfiguratorActions.
 */
package water.configurator;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.model.format.ActionButtonItem;
import app.ui.bloodpressure.PickerConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import settings3.FluidFormat;

public final class WaterConfiguratorItem extends ActionButtonItem {
    public final WaterConfiguratorViewModel viewModel;

    @Override
    public final MVPRecyclerItem createItem() {
        return this.viewModel;
    }

    @Override
    public final int getLayoutId2() {
        return 2131821209;
    }

    /**
     * Callbacks owned by the screen: showDialog opens a picker with its bounds and the current
     * amount split into two ints, and onWaterAmountChanged receives the amount after the format's
     * transform.
     */
    public interface WaterConfiguratorActions {
        void showDialog(PickerConfiguration configuration, int mantissa, int exp);

        void onWaterAmountChanged(float newAmount);
    }

    public WaterConfiguratorItem(WaterConfiguratorActions actions, FluidFormat fluidFormat, Integer buttonText, boolean isClickable, Function0<Unit> onButtonClicked) {
        super(buttonText, isClickable, onButtonClicked);

        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(fluidFormat, "fluidFormat");
        Intrinsics.checkNotNullParameter(onButtonClicked, "onButtonClicked");

        this.viewModel = new WaterConfiguratorViewModel(actions, fluidFormat);
        // The click action keeps this item and reads viewModel only when invoked, so it always
        // sees the latest waterAmount.
        this.buttonAction = new WaterConfiguratorClickAction(actions, this);
    }

    public WaterConfiguratorItem(WaterConfiguratorActions actions, FluidFormat fluidFormat) {
        // Defaults to no button text, not clickable, and the shared no-op EmptyAction.
        this(actions, fluidFormat, null, false, EmptyAction.INSTANCE);
    }

    public static final class WaterConfiguratorClickAction extends Lambda implements Function0 {
        public final WaterConfiguratorActions actions;
        public final WaterConfiguratorItem item;

        public WaterConfiguratorClickAction(WaterConfiguratorActions actions, WaterConfiguratorItem item) {
            super(0);
            this.actions = actions;
            this.item = item;
        }

        @Override
        public final Object invoke() {

            WaterConfiguratorViewModel viewModel = item.viewModel;

            // The value flows from waterAmount through the formatWithUnit transform to a Number,
            // then to a float, before it reaches the callback.
            actions.onWaterAmountChanged(((Number)viewModel.formatWithUnit.invoke(viewModel.waterAmount.get())).floatValue());
            return Unit.INSTANCE;
        }
    }

}
