/*
 * Reports settings changes as tracking events under one settings category and action, naming each
 * setting by its own string resource. The value comes from a custom number attached with
 * withCustomValue, which takes precedence over any value resource, so a caller who wants a value
 * sets it before passing the constant to trackEvent.
 */
package app.tracking2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbetia.healthmanager.R;

public enum PreferenceEvent implements AnalyticsReporter.EventInfo {
  DATE_TIME_ORDER(R.string.tracking_event_name_date_time_order),
  DATE_TIME_SEPARATOR(R.string.tracking_event_name_date_time_separator),
  DATE_TIME_TIME_FORMAT(R.string.tracking_event_name_date_time_format),
  DATE_TIME_WEEK_START(R.string.tracking_event_name_date_time_week_start),
  UNITS_LENGTH(R.string.tracking_event_name_units_length),
  UNITS_WEIGHT(R.string.tracking_event_name_units_weight),
  UNITS_BLOOD_GLUCOSE(R.string.tracking_event_name_units_blood_glucose),
  UNITS_TEMPERATURE(R.string.tracking_event_name_units_temperature),
  UNITS_WATER(R.string.tracking_event_name_units_water),
  HEALTH_ENABLED(R.string.tracking_event_name_health),
  /**
   * Shares its name resource with HEALTH_ENABLED, so the two can only be distinguished through a
   * custom value.
   */
  HEALTH_DISABLED(R.string.tracking_event_name_health);

  @NonNull private final int nameResId;
  @Nullable private final Integer valueResId;
  /**
   * This is mutable state on a shared enum constant: once set, it stays attached to that constant
   * for every later event until it is overwritten.
   */
  @Nullable private Integer customValue;

  PreferenceEvent(@NonNull int nameResId) {
    this(nameResId, null);
  }

  PreferenceEvent(@NonNull int nameResId, @Nullable Integer valueResId) {
    this.nameResId = nameResId;
    this.valueResId = valueResId;
  }

  @Nullable
  public String getCategory(@NonNull Context context) {
    return context.getString(R.string.tracking_event_category_settings);
  }

  public String getAction(@NonNull Context context) {
    return context.getString(R.string.tracking_event_action_settings);
  }

  public String getName(@NonNull Context context) {
    return context.getString(nameResId);
  }

  public Float getValue(@NonNull Context context) {
    Float value = null;
    if (customValue != null) {
      value = customValue.floatValue();
    } else if (valueResId != null) {
      // the value resource only enables this branch; the name resource is what gets parsed
      String rawValue = context.getString(nameResId);
      value = Float.parseFloat(rawValue);
    }
    return value;
  }

  /**
   * Returns the same constant for chaining; for example, UNITS_WEIGHT.withCustomValue(2) then
   * yields 2.0f from getValue.
   */
  public PreferenceEvent withCustomValue(int customValue) {
    this.customValue = customValue;
    return this;
  }
}
