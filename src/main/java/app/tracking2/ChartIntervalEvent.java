/*
 * Describes a chart-interval selection as a tracking event. All four constants report the same
 * category, action and name, and differ only in the numeric value read from their own string
 * resource.
 */
package app.tracking2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obbetia.healthmanager.R;

public enum ChartIntervalEvent implements AnalyticsReporter.EventInfo {
  DAY(R.string.tracking_event_value_chart_interval_day),
  WEEK(R.string.tracking_event_value_chart_interval_week),
  MONTH(R.string.tracking_event_value_chart_interval_month),
  YEAR(R.string.tracking_event_value_chart_interval_year);

  public static final Companion Companion = new Companion();

  private final int valueResId;

  ChartIntervalEvent(int valueResId) {
    this.valueResId = valueResId;
  }

  public String getCategory(@NonNull Context context) {
    return context.getString(R.string.tracking_event_category_chart_interval);
  }

  public String getAction(@NonNull Context context) {
    return context.getString(R.string.tracking_event_action_chart_interval);
  }

  public String getName(@NonNull Context context) {
    return context.getString(R.string.tracking_event_name_chart_interval);
  }

  /**
   * The value is kept as a string resource and parsed here, so that resource must hold a number
   * such as 7 or 7.0; anything else makes Float.parseFloat throw NumberFormatException.
   */
  public Float getValue(@NonNull Context context) {
    String applicationRateString = context.getString(valueResId);
    return Float.parseFloat(applicationRateString);
  }

  public static final class Companion {}
}
