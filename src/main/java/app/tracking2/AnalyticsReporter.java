/*
 * Turns app-defined screen and event descriptors into Matomo tracking calls. Callers implement
 * ScreenInfo or EventInfo, whose getters resolve their text from the held Context, and pass it to
 * trackScreen or trackEvent. Those methods copy the values into a TrackHelper builder and send it
 * through the shared tracker.
 */
package app.tracking2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.TrackHelper;

public final class AnalyticsReporter {
  public final Context context;
  /**
   * The constructor does not set this field, so it is assigned from outside before trackEvent or
   * trackScreen is called.
   */
  public Tracker tracker;

  public interface ScreenInfo {
    @Nullable
    String getPath(@NonNull Context context);

    @Nullable
    String getTitle(@NonNull Context context);
  }

  public interface EventInfo {
    @Nullable
    String getCategory(@NonNull Context context);

    @Nullable
    String getAction(@NonNull Context context);

    @Nullable
    String getName(@NonNull Context context);

    @Nullable
    Float getValue(@NonNull Context context);
  }

  public AnalyticsReporter(Context context) {
    this.context = context;
  }

  public final void trackEvent(EventInfo event) {
    TrackHelper.EventBuilder eventBuilder = new TrackHelper.EventBuilder(
      new TrackHelper(),
      event.getCategory(context),
      event.getAction(context)
    );
    eventBuilder.name = event.getName(context);
    eventBuilder.value = event.getValue(context);
    eventBuilder.with(tracker);
  }

  public final void trackScreen(ScreenInfo screen) {
    TrackHelper.ScreenBuilder screenBuilder =
      new TrackHelper.ScreenBuilder(new TrackHelper(), screen.getPath(context));
    screenBuilder.title = screen.getTitle(context);
    screenBuilder.with(tracker);
  }
}
