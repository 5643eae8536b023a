/*
 * Background job whose mode picks one of five presenter actions, each applying the stored boolean
 * state. Mode 0 sets device upload and the static Bluetooth log flag, modes 1 and 3 set a stored
 * opt-out, and mode 2 saves the pairing user's scale profile. Any other mode adds or removes a
 * consent listener and refreshes the active profile. The target is cast to the presenter class its
 * mode expects, so a target of the wrong class throws ClassCastException.
 */
package app.devicesettings2;

import app.bloodpressure4.WeightUser;
import app.compose.util.ViewExtensionsKt;
import app.dashboard.chart.LogManager;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.data.loader.BottomSheetPresenter;
import app.device.model.DeviceType;
import app.login.StartPresenter;
import app.model.radio.PairingUserDataPresenter;
import app.profile.model.UserProfileDetailData;
import app.profile.tasks.ProfileDetailPresenter;
import app.region.AppCode;
import app.settings3.SettingsPresenter;
import app.userprofile2.UserMigrationManager;
import app.weight.UserScaleData;

import de.renvivex.mvplib.async.AsyncOperation;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundAction implements AsyncOperation.IDoInBackground {
   public final int mode;
   public final BottomSheetPresenter target;
   public final boolean state;

   public BackgroundAction(BottomSheetPresenter target, boolean state, int mode) {
      this.mode = mode;
      this.target = target;
      this.state = state;
   }

   /**
    * This constructor always uses mode 2.
    */
   public BackgroundAction(boolean state, PairingUserDataPresenter target) {
      this.mode = 2;
      this.state = state;
      this.target = target;
   }

   @Override
   public final Object doInBackground() {
      switch(this.mode) {
      case 0: {
         DeviceSettingsPresenter presenter = (DeviceSettingsPresenter)this.target;
         boolean state = this.state;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         presenter.deviceUseCase.syncRepository.setUploadEnabled(state);
         LogManager logManager = LogManager.INSTANCE;
         // The log flag is static, so the change applies to every user of LogManager, not only
         // this presenter.
         LogManager.bluetoothLogEnabled = state;
         return Unit.INSTANCE;
      }
      case 1: {
         StartPresenter presenter = (StartPresenter)this.target;
         boolean state = this.state;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         // The tracking opt-out is applied and stored in one step.
         presenter.settings.setOptOut(state);
         return Unit.INSTANCE;
      }
      case 2: {
         boolean state = this.state;
         PairingUserDataPresenter presenter = (PairingUserDataPresenter)this.target;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         // Only a true state rebuilds the profile; with false, the profile the presenter already
         // holds is used as it is.
         if (state) {
            PairingProcess process = presenter.pairingLogic;
            WeightUser user = process.selectedUser;
            UserScaleData userProfile;
            if (user != null) {
               DeviceType device = process.selectedDevice;
               // A selected user with no selected device throws here.
               Intrinsics.checkNotNull(device);
               userProfile = ViewExtensionsKt.toDeviceProfile(user, device);
            } else {
               userProfile = null;
            }

            presenter.userProfile = userProfile;
            Objects.requireNonNull(presenter.pairingLogic);
            presenter.pairingLogic.isMeasuring = false;
         }

         UserScaleData userProfile = presenter.userProfile;
         // The profile is stored as the scale user in both states whenever one exists, and not at
         // all when it is null.
         if (userProfile != null) {
            presenter.weightScaleLogic.saveWeightScaleUser(userProfile);
         }

         return Unit.INSTANCE;
      }
      case 3: {
         SettingsPresenter presenter = (SettingsPresenter)this.target;
         boolean state = this.state;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         presenter.preferences.setOptOut(state);
         return Unit.INSTANCE;
      }
      default: {
         ProfileDetailPresenter presenter = (ProfileDetailPresenter)this.target;
         boolean state = this.state;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         AppCode appCode = presenter.userRepository.getUserStorage();
         // The same app code is used to add or remove the listener, so the listener's presence
         // follows the state.
         if (state) {
            presenter.consentStore.addListener(appCode);
         } else {
            presenter.consentStore.removeListener(appCode);
         }

         UserMigrationManager profileRepository = presenter.accountRepository;
         String profileId = presenter.getActiveUser().id;
         Objects.requireNonNull(profileRepository);
         Intrinsics.checkNotNullParameter(profileId, "profileId");
         UserSessionLogic sessionLogic = profileRepository.userSessionLogic;
         Objects.requireNonNull(sessionLogic);
         // The session copy is rebuilt from the remote profile and the user storage, written to
         // sessionRepo, and only then refreshed for the active user's id.
         UserProfileDetailData details = ViewExtensionsKt.toDeviceInfo(sessionLogic.cardioRemoteRepo.getProfile(), sessionLogic.getUserStorage());
         sessionLogic.sessionRepo.updateProfile(details);
         sessionLogic.refresh(profileId);
         // This mode returns Boolean true instead of Unit, so a success handler for it must accept
         // a Boolean.
         return true;
      }
      }
   }
}
