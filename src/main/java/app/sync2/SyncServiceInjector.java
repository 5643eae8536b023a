package app.sync2;

import com.obbetia.healthmanager.utils.service.SyncService;

/**
 * Entry point to inject into {@link SyncService}.
 */
public interface SyncServiceInjector {
    /**
     * Called from InjectedService.onCreate once per instance, before super.onCreate.
     */
    void injectSyncService(SyncService service);
}
