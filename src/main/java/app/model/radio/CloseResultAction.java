/*
 * Shared callback that takes no arguments, does nothing and returns Unit. The error and success
 * handlers here pass its INSTANCE to showRetryPrompt as the close action.
 */
package app.model.radio;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CloseResultAction extends Lambda implements Function0 {
    public static final CloseResultAction INSTANCE = new CloseResultAction();

    public CloseResultAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
