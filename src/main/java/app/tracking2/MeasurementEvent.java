/*
 * Enumerates the measurement kinds whose add button is tracked, with one constant per kind. Every
 * constant reports the same button category, button action and add-measurement name, so only the
 * numeric value tells them apart, and it is read from each constant's string resource when the
 * event is sent.
 */
package app.tracking2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbetia.healthmanager.R;

public enum MeasurementEvent implements AnalyticsReporter.EventInfo {
  ACTIVITY(R.string.tracking_event_value_measurement_activity),
  ACTIVITY_PULSE(R.string.tracking_event_value_measurement_activity_pulse),
  BLOOD_GLUCOSE(R.string.tracking_event_value_measurement_blood_glucose),
  BLOOD_PRESSURE(R.string.tracking_event_value_measurement_blood_pressure),
  ECG(R.string.tracking_event_value_measurement_ecg),
  PULSE_OXY(R.string.tracking_event_value_measurement_pulse_oxy),
  SLEEP(R.string.tracking_event_value_measurement_sleep),
  TEMPERATURE(R.string.tracking_event_value_measurement_temperature),
  WATER(R.string.tracking_event_value_category_water),
  WATER_WIDGET(R.string.tracking_event_value_measurement_water_widget),
  WEIGHT(R.string.tracking_event_value_measurement_weight);

  public static final Companion Companion = new Companion();

  private final int valueResId;

  MeasurementEvent(int valueResId) {
    this.valueResId = valueResId;
  }

  @Nullable
  public String getCategory(@NonNull Context context) {
    return context.getString(R.string.tracking_event_category_button);
  }

  public String getAction(@NonNull Context context) {
    return context.getString(R.string.tracking_event_action_button);
  }

  public String getName(@NonNull Context context) {
    return context.getString(R.string.tracking_event_name_measurement_add);
  }

  /**
   * Parses the constant's value resource on each call. The resource must contain a plain number,
   * for example 3 gives 3.0f; otherwise Float.parseFloat throws NumberFormatException and the
   * event is never sent.
   */
  public Float getValue(@NonNull Context context) {
    String applicationRateString = context.getString(valueResId);
    return Float.parseFloat(applicationRateString);
  }

  public static final class Companion {}
}
