/*
 * Hilt entry point that HiltNotificationListenerBase uses to inject NotificationService once.
 */
package app.timeline;

import com.obbetia.healthmanager.communication.activity.NotificationService;

public interface NotificationServiceInjector {
    void injectNotificationService(NotificationService service);
}
