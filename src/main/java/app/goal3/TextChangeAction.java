/*
 * Zero-argument callback that reads textState when invoked and passes that current text to
 * onChange. When onChange is null it does nothing and still returns Unit.
 */
package app.goal3;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Passes the current text to the change callback
 */
public final class TextChangeAction  extends Lambda implements Function0  {

    public final Function1<String,Unit> onChange;
    public final MutableState<String> textState;


    @Override
    public final Object invoke() {
        Function1 onChange = this.onChange;
        if (onChange != null) {
            // The value is read at call time, not at construction, so the latest edit is sent.
            onChange.invoke(this.textState.getValue());
        }

        return Unit.INSTANCE;
    }

    public TextChangeAction(Function1<? super String, Unit> onChange, MutableState<String> textState) {
        super(0);

        this.onChange = (Function1<String,Unit>)onChange;
        this.textState = textState;
    }
}
