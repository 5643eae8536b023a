/*
 * Shared callback that takes no arguments, does nothing and returns Unit. Its INSTANCE is passed
 * to showRetryPrompt as the close action after failed heart-rate steps.
 */
package app.model.radio;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ClosePairingAction extends Lambda implements Function0 {
    public static final ClosePairingAction INSTANCE = new ClosePairingAction();

    public ClosePairingAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
