/*
 * Groups screen descriptors whose tracked path is built from string resources. The nested enum
 * covers the measurement detail screens and reports no title, so only the path reaches the
 * tracker.
 */
package app.tracking2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obbetia.healthmanager.R;

public interface PathScreen extends AnalyticsReporter.ScreenInfo {

  int initialValue = 0;

  enum MeasurementPathScreen implements PathScreen {
    ACTIVITY(R.string.tracking_screen_measurement_activity),
    ACTIVITY_PULSE(R.string.tracking_screen_measurement_activity_pulse),
    BLOOD_GLUCOSE(R.string.tracking_screen_measurement_blood_glucose),
    BLOOD_PRESSURE(R.string.tracking_screen_measurement_blood_pressure),
    ECG(R.string.tracking_screen_measurement_ecg),
    PULSE_OXY(R.string.tracking_screen_measurement_pulse_oxy),
    SLEEP(R.string.tracking_screen_measurement_sleep),
    TEMPERATURE(R.string.tracking_screen_measurement_temperature),
    WATER(R.string.tracking_screen_measurement_water),
    WEIGHT(R.string.tracking_screen_measurement_weight);

    private final int pathResId;

    MeasurementPathScreen(int pathResId) {
      this.pathResId = pathResId;
    }

    public String getTitle(@NonNull Context context) {
      return null;
    }

    /**
     * Joins the shared measurement category and the screen's own segment with a slash: if the
     * category resolved to "m" and WEIGHT's resource to "weight", the path would be "m/weight".
     */
    public String getPath(@NonNull Context context) {
      String category = context.getString(R.string.tracking_screen_measurement_category);
      return category + "/" + context.getString(pathResId);
    }
  }
}
