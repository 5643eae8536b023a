/*
 * Names the timeline and medical cabinet screens for tracking. Each path is the constant's string
 * resource resolved with the caller's Context, and the title is always null.
 */
package app.tracking2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obbetia.healthmanager.R;

public enum TimelineScreen implements AnalyticsReporter.ScreenInfo {
  MEDICAL_CABINET(R.string.tracking_screen_timeline_medical_cabinet),
  TIMELINE(R.string.tracking_screen_timeline);

  private final int pathResId;

  TimelineScreen(int pathResId) {
    this.pathResId = pathResId;
  }

  public String getPath(@NonNull Context context) {
    return context.getString(pathResId);
  }

  public String getTitle(@NonNull Context context) {
    return null;
  }
}
