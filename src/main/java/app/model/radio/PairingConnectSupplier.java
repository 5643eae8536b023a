package app.model.radio;

import activitygoal.ActivityGoalData;
import app.activitygoal.ActivityGoalSelectionViewModel;
import app.dashboard.chart.PairingProcess;
import app.device.model.DeviceType;
import app.sync.SyncInfoData;
import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;
import kotlin.Pair;
import density.ModelMappers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A {@link Action} implementation that creates the {@link ActivityGoalSelectionViewModel}
 * from the captured presenter and pairing state.
 */
public final class PairingConnectSupplier extends Lambda implements Function0 {
   public final ABasePairingConnectFragmentPresenter presenter;
   public final PairingProcess pairingState;

   /**
    * Builds a new view model on every call. The device and the heart-rate flag (set on the last step) are read at call time,
    * and nothing is cached.
    */
   @Override
   public final Object invoke() {
      ActivityGoalSelectionViewModel viewModel = new ActivityGoalSelectionViewModel(this.presenter);
      PairingProcess pairing = this.pairingState;
      ABasePairingConnectFragmentPresenter connectPresenter = this.presenter;
      ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem.Factory factory = ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem.factory;
      DeviceType device = pairing.selectedDevice;
      boolean active = connectPresenter.pairingLogic.isHeartRateEnabled;
      // The current date arrives as a pair. Both the day string and its sync info go into the
      // initial goal data.
      Pair date = ModelMappers.currentDate();
      String day = (String) date.getFirst();
      SyncInfoData syncInfo = (SyncInfoData) date.getSecond();
      ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem arguments = factory.create(device, active, new ActivityGoalData(day, 10000, null, null, null, syncInfo), connectPresenter.getUserSettingsData());
      viewModel.selection.set(arguments);
      return viewModel;
   }

   public PairingConnectSupplier(ABasePairingConnectFragmentPresenter presenter, PairingProcess pairingState) {
      super(0);
      this.presenter = presenter;
      this.pairingState = pairingState;
   }
}
