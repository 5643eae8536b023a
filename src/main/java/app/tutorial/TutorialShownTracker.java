/*
 * Logs MiscEvent.TUTORIAL_SHOW and then runs the wrapped callback on each call, the same steps as
 * TutorialShownCallback. An exception from trackEvent stops onShown from running.
 */
package app.tutorial;

import app.tracking2.AnalyticsReporter;
import app.tracking2.MiscEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TutorialShownTracker extends Lambda implements Function0 {
    public final Function0<Unit> onShown;
    public final AnalyticsReporter tracker;

    public TutorialShownTracker(AnalyticsReporter tracker, Function0<Unit> onShown) {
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
