/*
 * Bottom-sheet presenter for choosing a device type. It starts with every DeviceType, fills its
 * TextValidationItem's dropdown with one localized entry per type, and starts a background read of
 * owned devices whose result removes those types again. Submit and cancel are passed on to
 * ContactFormCallbacks through two small lambdas. The loading flag is shared with the model, and
 * DeviceListSuccessHandler sets statusText.
 */
package app.devicesettings2;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.SyncStatusChecker;
import app.data.loader.BottomSheetPresenter;
import app.data.loader.PresenterErrorHandler;
import app.device.model.DeviceType;
import app.model8.TextDropdownItem;
import app.model8.TextValidationItem;
import app.resourcemap.DeviceResources;

import de.renvivex.mvplib.util.ObservableString;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceTypePresenter extends BottomSheetPresenter {
   public final ContactFormCallbacks contactFormCallbacks;
   public final MeasurementDataLogic devicesRepository;
   public final SyncStatusChecker deviceUseCase;
   public final ArrayList deviceTypes;
   public final TextValidationItem deviceTypeModel;
   public final ObservableBoolean loading;
   public final Function0 onCancelAction;
   public ObservableString statusText;

   public DeviceTypePresenter(ContactFormCallbacks contactFormCallbacks, MeasurementDataLogic devicesRepository, SyncStatusChecker deviceUseCase, DeviceResources resources) {
      super(null, 1, null);
      // Given to the model, which decides when to call it.
      final class SubmittedCallback extends Lambda implements Function0 {
         SubmittedCallback() {
            super(0);
         }

         @Override
         public final Object invoke() {
            DeviceTypePresenter.this.contactFormCallbacks.onSubmitted();
            return Unit.INSTANCE;
         }
      }

      // Kept as onCancelAction instead of being given to the model.
      final class CancelledCallback extends Lambda implements Function0 {
         CancelledCallback() {
            super(0);
         }

         @Override
         public final Object invoke() {
            DeviceTypePresenter.this.contactFormCallbacks.onCancelled();
            return Unit.INSTANCE;
         }
      }
      // Only this constructor argument is null-checked, and the check runs before any field is
      // set.
      Intrinsics.checkNotNullParameter(contactFormCallbacks, "contactFormCallbacks");
      this.contactFormCallbacks = contactFormCallbacks;
      this.devicesRepository = devicesRepository;
      this.deviceUseCase = deviceUseCase;
      this.loading = new ObservableBoolean(false);
      // statusText starts as an empty string and is not final, unlike the other observables.
      this.statusText = new ObservableString("");
      TextValidationItem model = new TextValidationItem(resources, this.loading, new SubmittedCallback());
      this.deviceTypeModel = model;
      this.onCancelAction = new CancelledCallback();
      // Starts with every DeviceType value and must stay mutable, because DeviceListSuccessHandler
      // removes the types already owned.
      this.deviceTypes = (ArrayList)(ArraysKt.toMutableList(DeviceType.values()));
   }

   @Override
   public final void onPresenterCreated() {
      super.onPresenterCreated();
      Context context = this.getContext();
      // Without a context nothing is loaded, and the dropdown stays empty.
      if (context != null) {
         // Runs asynchronously; its result feeds selectionEvents through DeviceListSuccessHandler
         // mode 0, which also takes the owned types out of the dropdown built below.
         this.doInBackground(1, new DeviceCleanupTask(this, 0)).addOnSuccess(new DeviceListSuccessHandler(this, 0)).addOnError(new PresenterErrorHandler(context, 3)).execute();
         // This notification fires before the dropdown entries below are added.
         this.notifyChange();
         TextValidationItem model = this.deviceTypeModel;
         ArrayList types = this.deviceTypes;
         Objects.requireNonNull(model);
         Intrinsics.checkNotNullParameter(types, "deviceTypes");
         ArrayList items = model.items;
         ArrayList dropdownItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));

         for(Object type : types) {
            DeviceType deviceType = (DeviceType)type;
            // The display name is resolved through this context's resources, from the resource id
            // that the model's provider gives for the type.
            String name = context.getString(model.resourceProvider.getDeviceNameRes(deviceType));
            Intrinsics.checkNotNullExpressionValue(name, "context.getString(device…der.provideNameResId(it))");
            dropdownItems.add(new TextDropdownItem(deviceType, name));
         }

         // Entries are added to the model's existing list and nothing clears it first, so each
         // call adds a full set.
         items.addAll(dropdownItems);
      }
   }

   public interface ContactFormCallbacks {
      void onCancelled();

      void onSubmitted();
   }
}
