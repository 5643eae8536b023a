/*
 * Lists miscellaneous button events under one shared button category and action. Each constant
 * picks its own name resource and may add a value resource. Constants that share a name, such as
 * the two exports and the two fitness toggles, are told apart only by that value.
 */
package app.tracking2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbetia.healthmanager.R;

public enum MiscEvent implements AnalyticsReporter.EventInfo {
  CATEGORY_SHOW_ALL_MEASUREMENT(R.string.tracking_event_name_category_show_all_measurement),
  PROFILE_ADD_USER(R.string.tracking_event_name_profile_add_user),
  EXPORT_PDF(R.string.tracking_event_name_export, R.string.tracking_event_value_export_pdf),
  EXPORT_CSV(R.string.tracking_event_name_export, R.string.tracking_event_value_export_csv),
  TUTORIAL_SHOW(R.string.tracking_event_name_tutorial_show),
  GOOGLE_FIT_ENABLED(R.string.tracking_event_name_health, R.string.tracking_event_value_health_enabled),
  GOOGLE_FIT_DISABLED(R.string.tracking_event_name_health, R.string.tracking_event_value_health_disabled);

  @NonNull
  private final int eventNameResId;
  @Nullable
  private final Integer eventValueResId;

  /**
   * Name-only constants go through this constructor and get a null value resource, which makes
   * getValue return null.
   */
  MiscEvent(@NonNull int eventNameResId) {
    this(eventNameResId, null);
  }

  MiscEvent(@NonNull int eventNameResId, @Nullable Integer eventValueResId) {
    this.eventNameResId = eventNameResId;
    this.eventValueResId = eventValueResId;
  }

  @Nullable
  public String getCategory(@NonNull Context context) {
    return context.getString(R.string.tracking_event_category_button);
  }

  public String getAction(@NonNull Context context) {
    return context.getString(R.string.tracking_event_action_button);
  }

  public String getName(@NonNull Context context) {
    return context.getString(eventNameResId);
  }

  /**
   * When a value resource is present its string is parsed, so EXPORT_PDF reports whatever number
   * its value resource holds; when there is none, the event carries no value.
   */
  public Float getValue(@NonNull Context context) {
    @Nullable Float value = null;
    if (eventValueResId != null) {
      String rawValue = context.getString(eventValueResId);
      value = Float.parseFloat(rawValue);
    }
    return value;
  }
}
