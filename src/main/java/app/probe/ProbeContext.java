package app.probe;

/**
 * What a BF600 consent-code check asks the scale: the user's index on the scale and the consent
 * code the user entered (ServiceProbeTask keeps them as delayCount and retryCount).
 */
public final class ProbeContext {
    public final int userIndex;
    public final int consentCode;

    public ProbeContext(int userIndex, int consentCode) {
        this.userIndex = userIndex;
        this.consentCode = consentCode;
    }
}
