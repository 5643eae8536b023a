/*
 * Success callback shared by two presenters, with the branch fixed by the constructor that was
 * used. Kind 0 takes the list of Wi-Fi networks found by the scale, closes the bottom sheet,
 * replaces the presenter's network items and preselects the previously chosen network or else the
 * first item, then schedules a follow-up on the presenter's handler when scanning is enabled; an
 * empty list shows the scan error instead. Kind 1 either passes the flag to handleLoading or
 * records the username for analytics and opens the main screen.
 */
package app.model.radio;

import androidx.databinding.ObservableBoolean;
import app.account.settings.RegisterPresenter;
import app.data.loader.BottomSheetPresenter;
import app.profile.items.WifiItem;
import app.wifi.WifiData;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingWifiFragmentPresenter;
import com.obbetia.healthmanager.ui.view.BottomSheetLayout;
import de.renvivex.mvplib.async.AsyncOperation;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Handles successful callbacks for both the Wi-Fi pairing and the registration flows.
 *
 * <p>Depending on the {@link #kind} parameter passed during construction, this handler either shows
 * the Wi-Fi networks found by the scale or finishes the registration step.</p>
 */
public final class PairingSuccessHandler implements AsyncOperation.IOnSuccess {
   /**
    * 0 for the Wi-Fi constructor, 1 for the registration constructor; any value other than 0 takes
    * the registration branch.
    */
   public final int kind;
   public final BottomSheetPresenter target;
   /**
    * In the Wi-Fi branch it lengthens the follow-up delay; in the registration branch it chooses
    * between handleLoading and opening the main screen.
    */
   public final boolean reconnect;

   public PairingSuccessHandler(PairingWifiFragmentPresenter target, boolean reconnect) {
      this.kind = 0;
      this.target = target;
      this.reconnect = reconnect;
   }

   public PairingSuccessHandler(boolean reconnect, RegisterPresenter target) {
      this.kind = 1;
      this.reconnect = reconnect;
      this.target = target;
   }

   @Override
   public final void onSuccess(Object result) {
      switch (this.kind) {
         case 0: {
            PairingWifiFragmentPresenter presenter = (PairingWifiFragmentPresenter) this.target;
            boolean restart = this.reconnect;
            // The result must be an ArrayList of WifiItem, since the items are later read as
            // WifiItem.
            ArrayList scaleWifiList = (ArrayList) result;

            ObservableBoolean anyItemSelected = presenter.anyItemSelected;
            int index = 0;
            // The selection flag is cleared before the list is replaced, so a stale selection is
            // not reported for the new items.
            anyItemSelected.set(false);
            BottomSheetLayout.Actions bottomSheetActions = presenter.bottomSheetActions;
            if (bottomSheetActions != null) {
               bottomSheetActions.closeBottomSheet();
            }
            presenter.scanInProgress = false;
            presenter.scanning.set(true);
            presenter.networkItems.clear();
            presenter.networkItems.addAll(scaleWifiList);
            // Only a non-empty list gets a selection; an empty one leaves networkItems empty and
            // shows the scan error.
            if (!presenter.networkItems.isEmpty()) {
               WifiData selectedNetwork = presenter.selectedNetwork;
               if (selectedNetwork != null) {
                  // Finds the first item whose wifiName equals the selected network's ssid; if
                  // none matches, or no network was selected, index stays 0 and the first item is
                  // chosen.
                  Iterator<WifiItem> its = presenter.networkItems.iterator();
                  Object elem;
                  do {
                     if (!its.hasNext()) {
                        elem = null;
                        break;
                     }
                     elem = its.next();
                  } while (!Intrinsics.areEqual(((WifiItem) elem).wifiName, selectedNetwork.ssid));
                  WifiItem it = (WifiItem) elem;
                  if (it != null) {
                     index = presenter.networkItems.indexOf(it);
                  }
               }
               presenter.selectNetwork(presenter.networkItems.get(index).nameRes);
               if (presenter.isScanEnabled) {
                  // The delay is 9000 ms when reconnecting and 7000 ms otherwise.
                  presenter.handler.postDelayed(new androidx.compose.ui.platform.r_2(presenter, 11), (restart ? 2000L : 0L) + 7000L);
               }
            } else {
               presenter.scanErrorVisible.set(true);
            }
            return;
         }
         default: {
            boolean newReconnect = this.reconnect;
            RegisterPresenter registerPresenter = (RegisterPresenter) this.target;
            // With the flag set, loading is handed on with true; otherwise the username becomes
            // the analytics user id and the main screen opens if a view is attached.
            if (newReconnect) {
               registerPresenter.handleLoading(newReconnect);
            } else {
               registerPresenter.analytics.userId = registerPresenter.username;
               RegisterPresenter.RegisterView view = registerPresenter.view;
               if (view != null) {
                  view.showMainScreen();
               }
            }
            return;
         }
      }
   }
}
