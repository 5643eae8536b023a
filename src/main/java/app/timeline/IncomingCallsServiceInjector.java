/*
 * Hilt entry point that HiltServiceBase casts its component to, so it can inject
 * IncomingCallsService once.
 */
package app.timeline;

public interface IncomingCallsServiceInjector {
    void injectIncomingCallsService(IncomingCallsService service);
}
