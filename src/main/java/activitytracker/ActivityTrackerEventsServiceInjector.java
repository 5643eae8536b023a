package activitytracker;

import com.obbetia.healthmanager.utils.service.activitytrackerevents.ActivityTrackerEventsService;

/**
 * Entry point to inject into {@link ActivityTrackerEventsService}.
 */
public interface ActivityTrackerEventsServiceInjector {
    /**
     * Called from Hilt_ActivityTrackerEventsService.onCreate once per instance, before super.onCreate.
     */
    void injectActivityTrackerEventsService(ActivityTrackerEventsService service);
}
