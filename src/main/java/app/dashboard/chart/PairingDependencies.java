/*
 * Groups five pairing collaborators in one object whose references cannot change after
 * construction. The constructor stores each argument as given, with no null checks, and callers
 * read the public final fields directly.
 */
package app.dashboard.chart;

public final class PairingDependencies {

    public final app.contract2.SessionContract sessionStore;
    public final app.user.UserLoginManager sensorSource;
    public final app.profile.store.GlucoseReadingStore userRepository;
    public final app.profile.store.ProfileSource profileRepository;
    public final app.token.TokenLogic analytics;

    public PairingDependencies(app.contract2.SessionContract sessionStore, app.user.UserLoginManager sensorSource, app.profile.store.GlucoseReadingStore userRepository, app.profile.store.ProfileSource profileRepository, app.token.TokenLogic analytics) {
        this.sessionStore = sessionStore;
        this.sensorSource = sensorSource;
        this.userRepository = userRepository;
        this.profileRepository = profileRepository;
        this.analytics = analytics;
    }
}
