/*
 * No-argument callback that calls the frame's startLoad and returns Unit. ErrorHandler step 1 uses
 * it as the retry prompt's action.
 */
package app.login;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StartLoadAction extends Lambda implements Function0 {
    public final FrameItem presenter;

    public StartLoadAction(FrameItem frameItem) {
        super(0);
        this.presenter = frameItem;
    }

    @Override
    public final Object invoke() {
        this.presenter.startLoad();
        return Unit.INSTANCE;
    }
}
