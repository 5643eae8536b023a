/*
 * Shows the alarm settings list through an AlarmSettingsPresenter built from ten injected
 * dependencies plus this fragment, and binds that presenter as the layout's model. It implements
 * the listener callbacks for adding alarms and renaming them. A rename goes through a
 * DecisionDialogFragment, whose text callback writes the new name into the presenter's
 * reminderCard. A DATA_PROTECTION deep link opens the privacy policy screen. When the view is
 * destroyed, any target fragment receives an OK result carrying shouldUpdateRemoteData.
 */
package app.zaldato;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.obbetia.healthmanager.ui.activity.FragmentActivity;

import alarm.AlarmViewModel;
import alarm2.Alarm;
import app.alarm3.DeviceSyncController;
import app.analytics.DialogType;
import app.analytics.InitialEditTextArgsSetter;
import app.analytics.ViewBindingInflater;
import app.animation.DelegatingClickListener;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.data.loader.NavigationEvent;
import app.databinding.RecyclerBinding7;
import app.di.NavigationUtils;
import legal.AccountAction;
import legal.LegalDocument;
import app.ralviro.AlarmSettingsPresenter;
import app.pairing2.PairingHelper;
import profilesync.ProfileSyncContext;
import app.ui.dialog.BaseMvpFragment;
import app.ui.dialog.DecisionDialogFragment;
import app.ui.dialog.SetTargetFragmentAction;
import app.ui.dialog.ShowDialogAction;
import app.userprofile2.UserMigrationManager;

import de.renvivex.mvplib.presenter.MVPPresenter;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class RalviRoReminderFragment extends HiltReminderFragmentBase
      implements AlarmSettingsPresenter.Listener, DecisionDialogFragment.Actions {
   public static final RalviRoReminderFragment.Companion Companion = new RalviRoReminderFragment.Companion();
   /**
    * Every injected field must be set before createPresenter runs. It checks them starting with
    * bluetoothLogic and throws UninitializedPropertyAccessException naming the first one still
    * null.
    */
   @Inject
   public ChartItemFactory dashboardLogic;
   @Inject
   public MeasurementDataLogic dataLogic;
   @Inject
   public GoalsManager goalsLogic;
   @Inject
   public PairingProcess pairingLogic;
   @Inject
   public UserMigrationManager profileLogic;
   @Inject
   public UserSessionLogic userSessionLogic;
   @Inject
   public WeightScaleLogic weightScaleLogic;
   @Inject
   public ProfileSyncContext dateTimeFormatLogic;
   @Inject
   public DeviceSyncController alarmLogic;
   @Inject
   public DeviceSyncManager bluetoothLogic;

   @Override
   public final void onAddAlarm() {
      androidx.fragment.app.FragmentActivity activity = this.getActivity();
      // Nothing opens while the fragment is detached.
      if (activity != null) {
         NavigationUtils.showAddAlarm(activity, 0);
      }
   }

   @Override
   public final Integer getMenuResId() {
      return 2131822045;
   }

   @Override
   public final BaseMvpFragment.ActionMode getActionMode() {
      return BaseMvpFragment.ActionMode.ADD;
   }

   @Override
   public final View.OnClickListener getActionClickListener() {
      // A new DelegatingClickListener wrapping this fragment is created on every call.
      return new DelegatingClickListener(this, 4);
   }

   @Override
   public final BaseMvpFragment.NavigationType getNavigationType() {
      return BaseMvpFragment.NavigationType.BACK;
   }

   @Override
   public final void onEditAlarm(Alarm item) {
      String name = item.name;
      // A null alarm name fails here with an exception naming text, before any dialog is built.
      Intrinsics.checkNotNullParameter(name, "text");
      DialogType type = DialogType.MATTER_OF_HEART_CHANGE_REMINDER_NAME;
      // Carries the current name into the dialog's arguments.
      InitialEditTextArgsSetter argsSetter = new InitialEditTextArgsSetter(name);
      Intrinsics.checkNotNullParameter(type, "type");
      androidx.fragment.app.FragmentActivity activity = this.getActivity();
      if (activity == null) {
         activity = null;
      }

      if (activity != null) {
         // The dialog is not stored in a field, so onTextEntered and onConfirmed dismiss the
         // dialog argument they receive.
         NavigationUtils.showDialog(activity, DecisionDialogFragment.class, new ShowDialogAction(type, argsSetter), new SetTargetFragmentAction(this), true);
      }
   }

   @Override
   public final boolean hasSearch() {
      this.closeBottomSheet();
      return true;
   }

   @Override
   public final MVPPresenter createPresenter() {
      DeviceSyncManager bluetoothLogic = this.bluetoothLogic;
      if (bluetoothLogic == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bluetoothLogic");
         throw null;
      }

      ChartItemFactory dashboardLogic = this.dashboardLogic;
      if (dashboardLogic == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dashboardLogic");
         throw null;
      }

      MeasurementDataLogic dataLogic = this.dataLogic;
      if (dataLogic == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dataLogic");
         throw null;
      }

      GoalsManager goalsLogic = this.goalsLogic;
      if (goalsLogic == null) {
         Intrinsics.throwUninitializedPropertyAccessException("goalsLogic");
         throw null;
      }

      PairingProcess pairingLogic = this.pairingLogic;
      if (pairingLogic == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pairingLogic");
         throw null;
      }

      UserMigrationManager profileLogic = this.profileLogic;
      if (profileLogic == null) {
         Intrinsics.throwUninitializedPropertyAccessException("profileLogic");
         throw null;
      }

      UserSessionLogic userSessionLogic = this.userSessionLogic;
      if (userSessionLogic == null) {
         Intrinsics.throwUninitializedPropertyAccessException("userSessionLogic");
         throw null;
      }

      WeightScaleLogic weightScaleLogic = this.weightScaleLogic;
      if (weightScaleLogic == null) {
         Intrinsics.throwUninitializedPropertyAccessException("weightScaleLogic");
         throw null;
      }

      ProfileSyncContext dateTimeFormatLogic = this.dateTimeFormatLogic;
      if (dateTimeFormatLogic == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dateTimeFormatLogic");
         throw null;
      }

      DeviceSyncController alarmLogic = this.alarmLogic;
      if (alarmLogic == null) {
         Intrinsics.throwUninitializedPropertyAccessException("alarmLogic");
         throw null;
      }

      // Passes the ten dependencies plus this fragment, which goes tenth, between
      // dateTimeFormatLogic and alarmLogic.
      return new AlarmSettingsPresenter(bluetoothLogic, dashboardLogic, dataLogic, goalsLogic, pairingLogic, profileLogic, userSessionLogic, weightScaleLogic, dateTimeFormatLogic, this, alarmLogic);
   }

   @Override
   public final void onAction(NavigationEvent action) {
      Intrinsics.checkNotNullParameter(action, "action");
      // Only a DeepLinkClicked whose link is DATA_PROTECTION navigates; other links and all other
      // events start nothing.
      if (action instanceof NavigationEvent.DeepLinkClicked) {
         androidx.fragment.app.FragmentActivity activity = this.getActivity();
         if (activity != null && action instanceof NavigationEvent.DeepLinkClicked) {
            AccountAction link = ((NavigationEvent.DeepLinkClicked) action).link;
            switch (link) {
               case DATA_PROTECTION:
                  // LegalDocument.INSTANCE serves as the intent initializer for the privacy policy
                  // screen.
                  FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.PRIVACY_POLICY, LegalDocument.INSTANCE);
                  break;
               default:
                  break;
            }
         }
      } else {
         int initialValue = PairingHelper.INITIAL_VALUE;
      }
   }

   @Override
   public final View createContentView(ViewBindingInflater inflater) {
      // attachToParent is false, so the returned root is not yet added to inflater.parent.
      ViewDataBinding binding = DataBindingUtil.inflate(inflater.inflater, 2131558510, inflater.parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "binding");
      ((RecyclerBinding7) binding).setModel((AlarmSettingsPresenter) mPresenter);
      View root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

   @Override
   public final void onDestroyView() {
      // Reports to the target fragment before super.onDestroyView. It calls the target's
      // onActivityResult directly with the stored request code and -1, the platform's RESULT_OK
      // value.
      Fragment targetFragment = this.getTargetFragment();
      if (targetFragment != null) {
         int targetRequestCode = this.getTargetRequestCode();
         Intent intent = new Intent();
         // This key string must match the one the target fragment reads in onActivityResult.
         intent.putExtra("shouldUpdateRemoteData", true);
         targetFragment.onActivityResult(targetRequestCode, -1, intent);
      }

      super.onDestroyView();
   }

   @Override
   public final void onDismissed(DialogFragment dialog, DialogType type) {
      // No action beyond the argument checks.
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      Intrinsics.checkNotNullParameter(type, "type");
   }

   @Override
   public final void onTextEntered(DialogFragment dialog, DialogType type, String text) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      Intrinsics.checkNotNullParameter(type, "type");
      // reminderCard must be set before a dialog reports text. Otherwise this throws
      // UninitializedPropertyAccessException naming currentBottomSheetEditAlarmItem.
      AlarmViewModel editItem = ((AlarmSettingsPresenter) mPresenter).reminderCard;
      if (editItem == null) {
         Intrinsics.throwUninitializedPropertyAccessException("currentBottomSheetEditAlarmItem");
         throw null;
      }
      // The type argument is never consulted, so text from any dialog targeting this fragment
      // renames the current card.
      editItem.name.set(text);
      dialog.dismiss();
   }

   @Override
   public final void onConfirmed(DialogFragment dialog, DialogType type) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      Intrinsics.checkNotNullParameter(type, "type");
      // Confirming only dismisses the dialog; the name changes only through onTextEntered.
      dialog.dismiss();
   }

   public RalviRoReminderFragment() {
      super();
      new LinkedHashMap<>();
   }

   public static final class Companion {
   }
}
