/*
 * Hosts a screen backed by RalviRoPurchasePresenter, built from five injected dependencies with
 * this fragment as its view. The layout is bound to the presenter's cardsPresenter.
 * showPurchaseInfo starts the dashboard screen and finishes the current activity.
 * showPurchaseError opens a PURCHASE_OFFLINE_ACCOUNT decision dialog, whose text callback starts
 * profile settings and also finishes the activity. A DATA_PROTECTION deep link opens the privacy
 * policy screen, as in the reminder fragment.
 */
package app.zaldato;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.obbetia.healthmanager.ui.activity.EmptyIntentInitializer;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;

import de.renvivex.mvplib.presenter.MVPPresenter;

import app.alarm3.DeviceSyncController;
import app.analytics.DialogType;
import app.analytics.ViewBindingInflater;
import app.article.DailyContentManager;
import app.dashboard.chart.PurchaseLauncher;
import app.dashboard.chart.UserSessionLogic;
import app.data.loader.NavigationEvent;
import app.databinding.RecyclerItemBinding7;
import app.di.NavigationUtils;
import legal.AccountAction;
import legal.LegalDocument;
import app.ralviro.RalviRoPurchasePresenter;
import app.pairing2.PairingHelper;
import app.ui.dialog.BaseMvpFragment;
import app.ui.dialog.DecisionDialogFragment;
import app.ui.dialog.NoOpBundleAction;
import app.ui.dialog.SetTargetFragmentAction;
import app.ui.dialog.ShowDialogAction;
import app.userprofile2.UserMigrationManager;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class RalviRoTutorialFragment extends HiltTutorialFragmentBase
      implements RalviRoPurchasePresenter.PurchaseView, DecisionDialogFragment.Actions {
   public static final RalviRoTutorialFragment.Companion Companion = new RalviRoTutorialFragment.Companion();
   /**
    * createPresenter checks all five injected fields in declaration order; the first null one
    * throws UninitializedPropertyAccessException.
    */
   @Inject
   public PurchaseLauncher billingLogic;
   @Inject
   public UserMigrationManager userProfileLogic;
   @Inject
   public UserSessionLogic userSessionLogic;
   @Inject
   public DeviceSyncController alarmLogic;
   @Inject
   public DailyContentManager ralviRoLogic;

   public RalviRoTutorialFragment() {
      super();
      new LinkedHashMap<>();
   }

   @Override
   public final void onTextEntered(DialogFragment dialog, DialogType type, String text) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      Intrinsics.checkNotNullParameter(type, "type");
      Activity activity = this.getActivity();
      // A detached fragment ignores the callback. Otherwise profile settings starts from this
      // activity before the activity is finished, and the dialog argument is not dismissed here.
      if (activity != null) {
         FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.PROFILE_SETTINGS, EmptyIntentInitializer.INSTANCE);
         activity.finish();
      }
   }

   @Override
   public final MVPPresenter createPresenter() {
      PurchaseLauncher billingLogic = this.billingLogic;
      if (billingLogic == null) {
         Intrinsics.throwUninitializedPropertyAccessException("billingLogic");
         throw null;
      }

      UserMigrationManager userProfileLogic = this.userProfileLogic;
      if (userProfileLogic == null) {
         Intrinsics.throwUninitializedPropertyAccessException("userProfileLogic");
         throw null;
      }

      UserSessionLogic userSessionLogic = this.userSessionLogic;
      if (userSessionLogic == null) {
         Intrinsics.throwUninitializedPropertyAccessException("userSessionLogic");
         throw null;
      }

      DeviceSyncController alarmLogic = this.alarmLogic;
      if (alarmLogic == null) {
         Intrinsics.throwUninitializedPropertyAccessException("alarmLogic");
         throw null;
      }

      DailyContentManager ralviRoLogic = this.ralviRoLogic;
      if (ralviRoLogic == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ralviRoLogic");
         throw null;
      }

      // This fragment comes first, followed by the five dependencies in declaration order.
      return new RalviRoPurchasePresenter(this, billingLogic, userProfileLogic, userSessionLogic, alarmLogic, ralviRoLogic);
   }

   @Override
   public final void onAction(NavigationEvent action) {
      Intrinsics.checkNotNullParameter(action, "action");
      // Same deep-link handling as RalviRoReminderFragment.onAction: only DATA_PROTECTION
      // navigates.
      if (action instanceof NavigationEvent.DeepLinkClicked) {
         androidx.fragment.app.FragmentActivity activity = this.getActivity();
         if (activity != null && action instanceof NavigationEvent.DeepLinkClicked) {
            AccountAction link = ((NavigationEvent.DeepLinkClicked) action).link;
            switch (link) {
               case DATA_PROTECTION:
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
   public final void onDismissed(DialogFragment dialog, DialogType type) {
      // No action beyond the argument checks.
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      Intrinsics.checkNotNullParameter(type, "type");
   }

   @Override
   public final void showPurchaseInfo() {
      Activity activity = this.getActivity();
      if (activity != null) {
         // Starts the dashboard screen with EmptyIntentInitializer, then finishes this activity so
         // that back navigation does not return here.
         FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.MATTER_OF_HEART_DASHBOARD, EmptyIntentInitializer.INSTANCE);
         activity.finish();
      }
   }

   @Override
   public final View createContentView(ViewBindingInflater inflater) {
      ViewDataBinding binding = DataBindingUtil.inflate(inflater.inflater, 2131558504, inflater.parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "binding");
      ((RecyclerItemBinding7) binding).setItem(((RalviRoPurchasePresenter) mPresenter).cardsPresenter);
      View root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

   @Override
   public final void showPurchaseError() {
      DialogType type = DialogType.PURCHASE_OFFLINE_ACCOUNT;
      boolean cancelable = true;
      androidx.fragment.app.FragmentActivity targetActivity = null;
      // Inlined default arguments of the shared dialog helper (mask 0x1c)
      Fragment fragment;
      // Same bit tests as in the dashboard's dialogs: fragment is this, cancelable stays true, and
      // addExtras is NoOpBundleAction.INSTANCE.
      if ((0x1c & 1) != 0) {
         fragment = null;
      } else {
         fragment = this;
      }
      if ((0x1c & 4) == 0) {
         cancelable = false;
      }
      NoOpBundleAction addExtras;
      if ((0x1c & 0x10) != 0) {
         addExtras = NoOpBundleAction.INSTANCE;
      } else {
         addExtras = null;
      }
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(addExtras, "addExtras");
      if (fragment != null) {
         androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
         if (activity != null) {
            targetActivity = activity;
         }
      }
      // The returned dialog is not kept, because none of the dialog callbacks here dismisses a
      // stored reference.
      if (targetActivity != null) {
         NavigationUtils.showDialog(targetActivity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras), new SetTargetFragmentAction(fragment), cancelable);
      }
   }

   @Override
   public final void onConfirmed(DialogFragment dialog, DialogType type) {
      // Confirming takes no action here; only onTextEntered navigates.
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      Intrinsics.checkNotNullParameter(type, "type");
   }

   @Override
   public final Integer getMenuResId() {
      return 2131821552;
   }

   @Override
   public final BaseMvpFragment.NavigationType getNavigationType() {
      return BaseMvpFragment.NavigationType.BACK;
   }

   public static final class Companion {
   }
}
