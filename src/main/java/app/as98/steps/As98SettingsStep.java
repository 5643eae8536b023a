package app.as98.steps;

/**
 * The AS98 settings write (SyncStepMapper case 4): profile, distance format, goal, heart rate
 * limits, zones and alarm go out one after another, each confirmed by its reply (the matchers in
 * app.heartrate.protocol). It carries no state of its own.
 */
public final class As98SettingsStep {
}
