/*
 * Presents a user's body length and weight for editing and formats them for display. Each value
 * lives in an ObservableFloat whose property callback turns it into the matching ObservableString,
 * using the current unit and the presenter's Context: imperial length as feet and inches, metric
 * length and any weight with exactly one decimal and a unit label. submitMeasurement turns a
 * BigDecimal range and value into a PickerConfiguration and an integer/fraction pair handed to
 * BodyMeasurementActions. Background loads start on creation and each time data is bound.
 * lengthUnit and weightUnit must be set before a value changes while a context exists, or the
 * callbacks throw.
 */
package app.model.radio;

import activity.model.ActivityTrackerSettings;
import android.content.Context;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import app.activity.items.PresenterSuccessHandler;
import app.alarmsettings.ErrorHandler;
import app.analytics.DialogType;
import app.ble.steps.ActionDispatcher;
import app.bloodpressure4.OnboardingStep;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.data.loader.PairingPresenter;
import app.data.loader.SuccessCallback;
import app.device.model.DeviceType;
import app.protocol.CoroutineUtils;
import app.ui.bloodpressure.PickerConfiguration;
import app.units2.UnitLabelResolver;
import app.userprofile2.UserMigrationManager;
import kotlin.Pair;
import kotlin.Unit;
import de.renvivex.mvplib.util.ObservableString;
import device.settings.SettingsStore;
import decimal.HourFormatter;
import kotlin.jvm.functions.Function1;
import profilesync.ProfileSyncContext;
import kotlin.jvm.internal.Intrinsics;
import settings3.DistanceFormat;
import settings3.UserSettingsData;
import settings3.WeightFormat;
import mm.FloatFieldObserver;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class BodyMeasurementPresenter extends PairingPresenter {
   public final SettingsStore repository;
   public final BodyMeasurementPresenter.BodyMeasurementActions actions;
   public final boolean smartScale;
   public final DeviceType deviceType;
   public final ObservableFloat lengthValue = new ObservableFloat();
   public final ObservableString lengthText;
   public final ObservableFloat weightValue;
   public final ObservableString weightText;
   public final ObservableBoolean isLoading;
   public final boolean isPregnancySupported;
   /**
    * Built once in the static block from four device types; isPregnancySupported checks membership
    * in an equal set.
    */
   public static final Set<DeviceType> weightSupportedDevices;
   /**
    * Unit for the weight label; must be set before weightValue changes while a context exists.
    */
   public WeightFormat weightUnit;
   /**
    * Unit for the length label; IMPERIAL selects the feet-and-inches format, any other value the
    * decimal format.
    */
   public DistanceFormat lengthUnit;
   public UserSettingsData userSex;
   public float minHeight;
   public float maxHeight;
   public ActivityTrackerSettings weightData;
   public float minWeight;
   public float maxWeight;

   @Override
   public DeviceType getDeviceType() {
      // The constructor's device type wins; otherwise the device selected in pairingLogic is used,
      // and checkNotNull throws NullPointerException if that is null as well.
      DeviceType type = this.deviceType;
      if (type == null) {
         type = pairingLogic.selectedDevice;
         Intrinsics.checkNotNull(type);
      }

      return type;
   }

   @Override
   public void onDataBound() {
      // Runs on every data binding and, unlike the creation-time load, attaches an error handler.
      doInBackground(600, new PresenterTaskDispatcher(this, 3)).addOnSuccess(new SuccessCallback(this, 17)).addOnError(ErrorHandler.errorCase14).execute();
   }

   @Override
   public void onPresenterCreated() {
      super.onPresenterCreated();
      // One load when the presenter is created; this chain has no error handler.
      doInBackground(6000, new ActionDispatcher(this, 20)).addOnSuccess(new PresenterSuccessHandler(this, 11)).execute();
   }

   public final void submitMeasurement(BigDecimal min, BigDecimal max, BigDecimal value, int titleStringId, int kind) {
      // BigDecimal bounds are narrowed to float for the picker, so very precise limits are rounded
      // to float precision.
      PickerConfiguration.NumberBounds bounds = new PickerConfiguration.NumberBounds(min.floatValue(), max.floatValue());
      PickerConfiguration picker = new PickerConfiguration(kind, titleStringId, bounds, true);
      // The value is split into two numbers; the first and second parts of the pair become the
      // integer and fraction arguments passed to onValueSelected.
      Pair parts = HourFormatter.splitDecimal(value);
      int intValue = ((Number) parts.getFirst()).intValue();
      int fraction = ((Number) parts.getSecond()).intValue();
      this.actions.onValueSelected(DialogType.DECIMAL_VALUE_SELECTION, picker, intValue, fraction);
   }

   static {
      Set<DeviceType> devices = CoroutineUtils.setOf(new DeviceType[]{DeviceType.AS87, DeviceType.AS97, DeviceType.AS98, DeviceType.AS99});
      weightSupportedDevices = devices;
   }

   public BodyMeasurementPresenter(DeviceSyncManager deviceService, ChartItemFactory chartItemFactory, MeasurementDataLogic healthDataLogic, GoalsManager readApi, PairingProcess pairingProcessHandler, UserMigrationManager userManager, UserSessionLogic navigation, WeightScaleLogic onBoardingTracking, ProfileSyncContext profileTracking, SettingsStore repository, BodyMeasurementPresenter.BodyMeasurementActions actions, boolean smartScale, DeviceType synchableDeviceType) {
      super(deviceService, chartItemFactory, healthDataLogic, readApi, pairingProcessHandler, userManager, navigation, onBoardingTracking, profileTracking, OnboardingStep.ACTIVITY_TRACKER_SETTINGS_STEP);
      Intrinsics.checkNotNullParameter(actions, "actions");
      this.repository = repository;
      this.actions = actions;
      this.smartScale = smartScale;
      this.deviceType = synchableDeviceType;
      // Formats each new length into lengthText; a null value leaves the text unchanged and a
      // missing context gives an empty label.
      this.lengthValue.addOnPropertyChangedCallback(new FloatFieldObserver(new Function1() {
         @Override
         public Object invoke(Object value) {
            Float number = (Float) value;
            if (number != null) {
               BodyMeasurementPresenter presenter = BodyMeasurementPresenter.this;
               float it = number.floatValue();
               ObservableString text = presenter.lengthText;
               Context context = presenter.getContext();
               String label;
               if (context != null) {
                  DistanceFormat unit = presenter.lengthUnit;
                  if (unit == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("lengthUnit");
                     throw null;
                  }
                  if (unit == DistanceFormat.IMPERIAL) {
                     // The float is truncated to whole inches before splitting; for example 70.9
                     // becomes 70, which is 5 feet and 10 inches.
                     int totalInches = (int) it;
                     int feet = totalInches / 12;
                     int inches = totalInches % 12;
                     label = context.getString(2131822257, Integer.valueOf(feet), Integer.valueOf(inches));
                     Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.stri…es, feet, leftoverInches)");
                  } else {
                     // Uses the default-locale NumberFormat with exactly one fraction digit, so
                     // 172 becomes "172.0" in an English locale and "172,0" in a German one.
                     NumberFormat format = NumberFormat.getInstance();
                     format.setMaximumFractionDigits(1);
                     format.setMinimumFractionDigits(1);
                     String formatted = format.format(it);
                     Intrinsics.checkNotNullExpressionValue(formatted, "format.format(number)");
                     label = formatted + " " + context.getString(2131822251);
                  }

                  // Fallback so the observable string never receives null.
                  if (label == null) {
                     label = "";
                  }
               } else {
                  label = "";
               }

               text.set(label);
            }

            return Unit.INSTANCE;
         }
      }));
      this.lengthText = new ObservableString();
      this.weightValue = new ObservableFloat();
      // Formats each new weight into weightText the same way as length, with one fraction digit
      // and a unit name looked up for weightUnit.
      this.weightValue.addOnPropertyChangedCallback(new FloatFieldObserver(new Function1() {
         @Override
         public Object invoke(Object value) {
            Float number = (Float) value;
            if (number != null) {
               BodyMeasurementPresenter presenter = BodyMeasurementPresenter.this;
               float it = number.floatValue();
               ObservableString text = presenter.weightText;
               Context context = presenter.getContext();
               String label;
               if (context != null) {
                  StringBuilder builder = new StringBuilder();
                  NumberFormat format = NumberFormat.getInstance();
                  format.setMaximumFractionDigits(1);
                  format.setMinimumFractionDigits(1);
                  String formatted = format.format(it);
                  Intrinsics.checkNotNullExpressionValue(formatted, "format.format(number)");
                  StringBuilder withValue = builder.append(formatted).append(' ');
                  WeightFormat unit = presenter.weightUnit;
                  if (unit == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("weightUnit");
                     throw null;
                  }
                  // UnitLabelResolver maps the weight unit to a string resource, which is resolved
                  // with the current context.
                  label = withValue.append(context.getString(UnitLabelResolver.getUnitNameRes(unit))).toString();
                  if (label == null) {
                     label = "";
                  }
               } else {
                  label = "";
               }

               text.set(label);
            }

            return Unit.INSTANCE;
         }
      }));
      this.weightText = new ObservableString();
      this.isLoading = new ObservableBoolean(false);
      // True only when the constructor's device type is one of the four types listed.
      this.isPregnancySupported = CollectionsKt.contains(CoroutineUtils.setOf(new DeviceType[]{DeviceType.AS87, DeviceType.AS97, DeviceType.AS98, DeviceType.AS99}), synchableDeviceType);
   }

   /**
    * Implemented by the host: onValueSelected opens a picker with the prepared configuration and
    * split value.
    */
   public interface BodyMeasurementActions {
      void onValueSelected(DialogType type, PickerConfiguration picker, int integerPart, int fractionPart);

      void onDeviceTypeSelected(DeviceType deviceType);
   }
}
