package app.tutorial;

import app.tracking2.AnalyticsReporter;
import app.tracking2.MiscEvent;

import lang.Unit;

import functions.Action;

import lambdas.LambdaBase;

/**
 * Logs TUTORIAL_SHOW and then runs onShown, so the event is recorded before the follow-up action.
 */
public final class TutorialShownTracker extends LambdaBase implements Action {
    public final Action<Unit> onShown;
    public final AnalyticsReporter tracker;

    public TutorialShownTracker(AnalyticsReporter tracker, Action<Unit> onShown) {
        super(0);
        this.tracker = tracker;
        this.onShown = onShown;
    }

    @Override
    public final Object invoke() {
        this.tracker.trackEvent(MiscEvent.TUTORIAL_SHOW);
        this.onShown.invoke();
        return Unit.INSTANCE;
    }
}
