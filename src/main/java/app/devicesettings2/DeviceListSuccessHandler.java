/*
 * Main-thread success callback for DeviceTypePresenter's background work. Mode 0 takes a list of
 * device types, turns each one into a DeviceTypeItem for the model's selectionEvents, and removes
 * those types from the lists the user can choose from. Any other mode shows a Boolean result as
 * "ON" or "OFF" in statusText. The result is cast according to the mode, so the mode and the
 * result type must match.
 */
package app.devicesettings2;

import androidx.databinding.ObservableField;

import app.bloodpressure4.DashboardSummary;
import app.device.model.DeviceType;
import app.model8.DeviceTypeItem;
import app.model8.TextDropdownItem;
import app.model8.TextValidationItem;
import app.model8.TypeSelectionListener;

import de.renvivex.mvplib.async.AsyncOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceListSuccessHandler implements AsyncOperation.IOnSuccess {
   public final int mode;
   public final DeviceTypePresenter presenter;

   public DeviceListSuccessHandler(DeviceTypePresenter presenter, int mode) {
      this.mode = mode;
      this.presenter = presenter;
   }

   @Override
   public final void onSuccess(Object result) {
      switch(this.mode) {
      case 0: {
         DeviceTypePresenter owner = this.presenter;
         Iterable devicesList = (List)result;
         Intrinsics.checkNotNullParameter(owner, "this$0");
         TextValidationItem model = owner.deviceTypeModel;
         // A null list throws here, before any item is built.
         Intrinsics.checkNotNullExpressionValue(devicesList, "devicesList");
         Objects.requireNonNull(model);
         DashboardSummary selectionEvents = model.selectionEvents;
         ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(devicesList, 10));

         for(Object device : devicesList) {
            // Each item gets its own TypeSelectionListener bound to the same model, so a type that
            // appears twice gives two items.
            items.add(new DeviceTypeItem(model.resourceProvider, (DeviceType)device, new TypeSelectionListener(model)));
         }

         selectionEvents.addAll(items);
         // Here, on the main thread after the presenter's dropdown loop, every occurrence of each
         // owned type leaves the presenter's list and the dropdown, which is bound again.
         owner.deviceTypes.removeAll((List) devicesList);
         model.items.removeIf(item -> ((List) devicesList).contains(((TextDropdownItem) item).value));
         owner.notifyChange();
         return;
      }
      default: {
         DeviceTypePresenter owner = this.presenter;
         Boolean state = (Boolean)result;
         Intrinsics.checkNotNullParameter(owner, "this$0");
         ObservableField statusText = owner.statusText;
         // A null result throws here, before the text changes.
         Intrinsics.checkNotNullExpressionValue(state, "state");
         statusText.set(state.booleanValue() ? "ON" : "OFF");
         return;
      }
      }
   }
}
