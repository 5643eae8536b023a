/*
 * No-op Function0 whose invoke just returns Unit; ScaleErrorHandler passes the shared INSTANCE to
 * a retry prompt.
 */
package app.model.radio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda implements Function0 {

	public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return Unit.INSTANCE;
	}
}
