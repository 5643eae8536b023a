/*
 * Shows a dashboard as a two-column grid and turns its presenter's requests into screen starts and
 * decision dialogs. createPresenter builds a RalviRoDashboardPresenter from the injected
 * ralviRoLogic, so injection must run before createPresenter, and before onCreate whenever
 * onCreate has a push day to resolve. Each navigation method starts a FragmentActivity screen with
 * an intent initializer and does nothing while the fragment has no activity. The three show-dialog
 * methods open DecisionDialogFragment with this fragment as target, and onTextEntered and
 * onConfirmed then act on the dialog type.
 */
package app.zaldato;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obbetia.healthmanager.presenter.fragment.ralviro.RalviRoDashboardPresenter;
import com.obbetia.healthmanager.ui.activity.DashboardActivity;
import com.obbetia.healthmanager.ui.activity.EmptyIntentInitializer;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;

import app.analytics.DialogType;
import app.analytics.ViewBindingInflater;
import app.article.DailyContentManager;
import app.ble.steps.DeviceTaskHandler;
import app.callbacks.DashboardLoadErrorHandler;
import app.data.loader.NavigationEvent;
import app.databinding.RalviRoDashboardBinding;
import app.di.NavigationUtils;
import app.fenlerel.RalviRoPushData;
import app.fenlerel.MatterOfHeartsCategory;
import app.presenter.callbacks2.PresenterOnSuccessCallback;
import app.ui.dialog.BaseMvpFragment;
import app.ui.dialog.DecisionDialogFragment;
import app.ui.dialog.NoOpBundleAction;
import app.ui.dialog.SetTargetFragmentAction;
import app.ui.dialog.ShowDialogAction;

import de.renvivex.mvplib.presenter.MVPPresenter;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class RalviRoDashboardFragment extends HiltDashboardFragmentBase
      implements RalviRoDashboardPresenter.RalviRoView, DecisionDialogFragment.Actions {
   public static final RalviRoDashboardFragment.Companion Companion = new RalviRoDashboardFragment.Companion();
   /**
    * Injected. createPresenter, and onCreate when it resolves a push day, throw
    * UninitializedPropertyAccessException if this is still null when they read it.
    */
   @Inject
   public DailyContentManager ralviRoLogic;
   /**
    * Holds the dialog last shown by this fragment. Both dialog callbacks dismiss whatever it holds.
    */
   public DialogFragment dialog;

   /**
    * Ignores every navigation event once the null check passes.
    */
   @Override
   public final void onAction(NavigationEvent action) {
      Intrinsics.checkNotNullParameter(action, "action");
   }

   @Override
   public final void showGeneralInfo() {
      DialogType type = DialogType.MATTER_OF_HEART_GENERAL_INFO;
      boolean cancelable = true;
      androidx.fragment.app.FragmentActivity targetActivity = null;
      // Inlined default arguments of the shared dialog helper (mask 0x1c)
      Fragment fragment;
      // Tracing the mask 0x1c: 0x1c & 1 is 0, so fragment is this; 0x1c & 4 is 4, so cancelable
      // stays true; 0x1c & 0x10 is 0x10, so addExtras is NoOpBundleAction.INSTANCE.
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
      // A detached fragment has no activity, so no dialog is shown and the dialog field keeps its
      // previous value.
      if (fragment != null) {
         androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
         if (activity != null) {
            targetActivity = activity;
         }
      }
      if (targetActivity != null) {
         // The returned dialog is kept so the dialog callbacks can dismiss it.
         this.dialog = NavigationUtils.showDialog(targetActivity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras), new SetTargetFragmentAction(fragment), cancelable);
      }
   }

   /**
    * Builds the presenter with this fragment as its view plus the injected ralviRoLogic. If
    * injection has not run, it throws UninitializedPropertyAccessException rather than passing
    * null.
    */
   @Override
   public final MVPPresenter createPresenter() {
      DailyContentManager ralviRoLogic = this.ralviRoLogic;
      if (ralviRoLogic == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ralviRoLogic");
         throw null;
      }
      return new RalviRoDashboardPresenter(this, ralviRoLogic);
   }

   @Override
   public final void showRestartDialog() {
      DialogType type = DialogType.MATTER_OF_HEART_RESTART;
      boolean cancelable = true;
      DialogFragment noDialog = null;
      // Inlined default arguments of the shared dialog helper (mask 0x1c)
      Fragment fragment;
      // Same bit tests as in showGeneralInfo: fragment is this, cancelable stays true, and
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
      androidx.fragment.app.FragmentActivity activity;
      if (fragment == null || (activity = fragment.getActivity()) == null) {
         activity = null;
      }
      // Unlike showGeneralInfo, a missing activity overwrites dialog with null, so a later
      // callback has nothing to dismiss.
      this.dialog = activity != null ? NavigationUtils.showDialog(activity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras), new SetTargetFragmentAction(fragment), cancelable) : noDialog;
   }

   @Override
   public final void showNotificationPermissionsDialog() {
      // onTextEntered and onConfirmed both treat this dialog type separately from all others.
      DialogType type = DialogType.MATTER_OF_HEART_NOTIFICATION_PERMISSIONS;
      boolean cancelable = true;
      DialogFragment noDialog = null;
      // Inlined default arguments of the shared dialog helper (mask 0x1c)
      Fragment fragment;
      // Same bit results as above: fragment is this, the dialog is cancelable, and the extras
      // action is the no-op instance.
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
      androidx.fragment.app.FragmentActivity activity;
      if (fragment == null || (activity = fragment.getActivity()) == null) {
         activity = null;
      }
      // As in showRestartDialog, dialog becomes null when there is no activity to show on.
      this.dialog = activity != null ? NavigationUtils.showDialog(activity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras), new SetTargetFragmentAction(fragment), cancelable) : noDialog;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
      // Arguments persist, so the pushed article is opened only on first creation, not on
      // recreation.
      if (arguments != null && savedInstanceState == null) {
         // A missing key yields -1, and only a positive day is looked up. With
         // args.my_heart_push_day = 3, getDayEntry(3) runs; a value of 0 or a missing key skips
         // the lookup.
         int pushDay = arguments.getInt("args.my_heart_push_day", -1);
         if (pushDay > 0) {
            androidx.fragment.app.FragmentActivity activity = this.getActivity();
            if (activity != null) {
               DailyContentManager ralviRoLogic = this.ralviRoLogic;
               if (ralviRoLogic == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("ralviRoLogic");
                  throw null;
               }

               RalviRoPushData dayEntry = ralviRoLogic.getDayEntry(pushDay);
               // A null entry for that day means no screen is started.
               if (dayEntry != null) {
                  // Opens the category screen for the entry's category, and
                  // ArticleIntentInitializer adds the entry's article id.
                  FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.MATTER_OF_HEART_CATEGORY, new ArticleIntentInitializer(dayEntry));
               }
            }
         }
      }
   }

   @Override
   public final View createContentView(ViewBindingInflater inflater) {
      // attachToParent is false, so the returned root is not yet added to inflater.parent.
      ViewDataBinding binding = DataBindingUtil.inflate(inflater.inflater, 2131558508, inflater.parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "binding");
      RalviRoDashboardBinding dashboardBinding = (RalviRoDashboardBinding) binding;
      // mPresenter is cast to RalviRoDashboardPresenter; any other presenter type throws
      // ClassCastException here.
      dashboardBinding.setPresenter((RalviRoDashboardPresenter) mPresenter);
      // Lays the dashboard list out with two columns per row.
      dashboardBinding.recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
      View root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

   public RalviRoDashboardFragment() {
      super();
      new LinkedHashMap<>();
   }

   @Override
   public final void onDismissed(DialogFragment dialog, DialogType type) {
      // Dismissal takes no action here and leaves the dialog field as it was.
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      Intrinsics.checkNotNullParameter(type, "type");
   }

   @Override
   public final Integer getOptionsMenuResId() {
      return 2131623944;
   }

   @Override
   public final Integer getMenuResId() {
      return 2131821552;
   }

   @Override
   public final void openReminders() {
      androidx.fragment.app.FragmentActivity activity = this.getActivity();
      if (activity != null) {
         FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.MATTER_OF_HEART_REMINDERS, EmptyIntentInitializer.INSTANCE);
      }
   }

   @Override
   public final BaseMvpFragment.NavigationType getNavigationType() {
      return BaseMvpFragment.NavigationType.NONE;
   }

   @Override
   public final boolean isBottomSheetEnabled() {
      Activity activity = this.getActivity();
      // DashboardActivity's startRefresh is called before the finish below only when this activity
      // is the root of its task. An activity with others beneath it just finishes.
      if (activity != null && activity.isTaskRoot()) {
         DashboardActivity.Companion companion = DashboardActivity.Companion;
         companion.startRefresh(this.getActivity());
      }

      Activity currentActivity = this.getActivity();
      if (currentActivity != null) {
         currentActivity.finish();
      }

      // Returns true in every case, including when there is no activity.
      return true;
   }

   @Override
   public final boolean hasSearch() {
      // Closes the bottom sheet as a side effect and reports true on every call.
      this.closeBottomSheet();
      return true;
   }

   @Override
   public final void showCategory(MatterOfHeartsCategory category) {
      Intrinsics.checkNotNullParameter(category, "category");
      androidx.fragment.app.FragmentActivity activity = this.getActivity();
      if (activity != null) {
         // Unlike the push path in onCreate, no article id is written, only the presenter class
         // for the category.
         FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.MATTER_OF_HEART_CATEGORY, new CategoryIntentInitializer(category));
      }
   }

   @Override
   public final void onTextEntered(DialogFragment dialog, DialogType type, String text) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      Intrinsics.checkNotNullParameter(type, "type");
      // Dismisses the dialog stored by the show methods, not the dialog argument; if the field is
      // null, nothing is dismissed.
      DialogFragment shownDialog = this.dialog;
      if (shownDialog != null) {
         shownDialog.dismiss();
      }

      // Text entered on the notification-permissions dialog enables notifications. Any other
      // dialog type starts the presenter's background task instead.
      if (type == DialogType.MATTER_OF_HEART_NOTIFICATION_PERMISSIONS) {
         ((RalviRoDashboardPresenter) this.mPresenter).setNotificationsEnabled(true);
      } else {
         RalviRoDashboardPresenter presenter = (RalviRoDashboardPresenter) this.mPresenter;
         Context context = presenter.getContext();
         if (context != null) {
            // Chains a DeviceTaskHandler, a PresenterOnSuccessCallback and the logError10 handler
            // on the presenter, then calls execute. A null presenter context skips all of it.
            presenter.doInBackground(40004, new DeviceTaskHandler(presenter, context, 15))
                  .addOnSuccess(new PresenterOnSuccessCallback(presenter, context, 2)).addOnError(DashboardLoadErrorHandler.logError10).execute();
         }
      }
   }

   @Override
   public final void onConfirmed(DialogFragment dialog, DialogType type) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      Intrinsics.checkNotNullParameter(type, "type");
      DialogFragment shownDialog = this.dialog;
      if (shownDialog != null) {
         shownDialog.dismiss();
      }

      // Confirming the permissions dialog turns notifications off, the opposite of onTextEntered.
      // Confirming any other type only dismisses the stored dialog.
      if (type == DialogType.MATTER_OF_HEART_NOTIFICATION_PERMISSIONS) {
         ((RalviRoDashboardPresenter) this.mPresenter).setNotificationsEnabled(false);
      }
   }

   /** Loads the dashboard content again, as the options sheet's restart and reminder items do. */
   @Override
   public final void refreshView() {
      ((RalviRoDashboardPresenter) mPresenter).load();
   }

   @Override
   public final void openDetails(int position) {
      androidx.fragment.app.FragmentActivity activity = this.getActivity();
      if (activity != null) {
         // Passes the position unchanged to DetailsIntentInitializer, which puts it into the
         // details screen's arguments together with EnjoyHealthyPresenter.
         FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.MATTER_OF_HEART_DETAILS, new DetailsIntentInitializer(position));
      }
   }

   public static final class Companion {
   }
}
