package app.alarm3;

import com.obbetia.healthmanager.logic.alarm.RestartService;

/**
 * Hilt entry point that injects the dependencies of a {@link RestartService}.
 */
public interface RestartServiceInjector {
    /**
     * Called once from RestartServiceBase.onCreate, before super.onCreate runs.
     */
    void injectRestartService(RestartService service);
}
