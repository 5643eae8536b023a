/*
 * Presenter for choosing the weight unit of a scale. onPresenterCreated lists kilogram and pound,
 * plus stone unless the device type is GS435. Each option is bound to the shared selectedUnit
 * field and to a function reference that calls changeUnit. changeUnit records the new unit at once
 * and then sends it in a background task, with DashboardErrorHandler handling failures. When sync
 * becomes unavailable the screen closes.
 */
package devicesettings.async;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import java.util.ArrayList;

import app.ble.steps.DeviceTaskHandler;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.WeightScaleLogic;
import app.device.model.DeviceType;
import app.profile.items2.TypeSelectionItem;
import app.profile.model2.WeightUnit;
import app.ui.water.SuccessCallback;
import app.menu.DashboardErrorHandler;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WeightUnitPresenter extends ActivityTrackerSyncController {
    public final WeightUnitActions actions;
    public final ObservableArrayList<MVPRecyclerItem> listItems;

    public final WeightScaleLogic repository;
    /**
     * Shared by every option item, so setting it changes which option shows as selected.
     */
    public final ObservableField<WeightUnit> selectedUnit;

    /**
     * May be null, in which case no sync subscription is made and all three units are offered.
     */
    public DeviceType deviceType;

    public WeightUnitPresenter(WeightUnit unit, DeviceType deviceType, WeightUnitActions actions,
                               WeightScaleLogic repository, DeviceSyncManager syncManager) {
        super(syncManager);

        this.listItems = new ObservableArrayList();
        this.selectedUnit = new ObservableField<>(unit);

        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.deviceType = deviceType;
        this.actions = actions;
        this.repository = repository;
    }


    @Override
    public void setSyncEnabled(boolean isEnabled) {
        if (!isEnabled) {
            this.actions.onClose();
            // EmptyUnitAction is passed as a callback that does nothing.
            showRetryPrompt(false, EmptyUnitAction.INSTANCE);
        }
    }

    @Override
    public void onPresenterCreated() {
        super.onPresenterCreated();

        ArrayList list = new ArrayList();
        list.add(new TypeSelectionItem(WeightUnit.KILOGRAM,
                this.selectedUnit, new KilogramUnitSelector(this)));
        list.add(new TypeSelectionItem(WeightUnit.POUND,
                this.selectedUnit, new PoundUnitSelector(this)));

        // GS435 gets only kilogram and pound. Any other type, including null, also gets stone.
        boolean add = this.deviceType != DeviceType.GS435;
        if (add) {
            list.add(new TypeSelectionItem(WeightUnit.STONE, this.selectedUnit,
                    new StoneUnitSelector(this)));
        }

        // Clearing first keeps the options from being added twice if this runs again.
        this.listItems.clear();
        this.listItems.addAll(list);

        DeviceType deviceType = this.deviceType;
        if (deviceType != null) {
            updateSyncSubscription(deviceType);
        }
    }

    public final void changeUnit(WeightUnit type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The field is set before the background task starts, so the new choice shows at once.
        this.selectedUnit.set(type);
        // Runs under task id 1009 and uses SuccessCallback's shared default success handler.
        this.doInBackground(1009, new DeviceTaskHandler(this, type, 21))
                .addOnSuccess( SuccessCallback.SUCCESS_DEFAULT_TYPE)
                .addOnError(new DashboardErrorHandler(this, 7))
                .execute();
    }

    public interface WeightUnitActions {
        void onClose();
    }

    /**
     * Function0 that does nothing and returns Unit. It holds no state, so one shared INSTANCE is
     * enough.
     */
    public static final class EmptyUnitAction extends Lambda implements Function0 {
        public static final EmptyUnitAction INSTANCE
                = new EmptyUnitAction();

        public EmptyUnitAction() {
            super(0);
        }

        @Override // sw.Function0
        public final Object invoke() {
            return Unit.INSTANCE;
        }
    }
}
