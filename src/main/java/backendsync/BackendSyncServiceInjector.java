package backendsync;

import com.obbetia.healthmanager.utils.service.backendsync.BackendSyncService;

/**
 * Entry point to inject into {@link BackendSyncService}.
 */
public interface BackendSyncServiceInjector {
    void injectBackendSyncService(BackendSyncService service);
}
