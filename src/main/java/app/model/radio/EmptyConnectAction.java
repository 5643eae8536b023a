/*
 * Zero-argument callback that does nothing but return Unit; the static INSTANCE lets callers share
 * one object, though the public constructor allows more.
 */
package app.model.radio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyConnectAction extends Lambda implements Function0 {

	public static final EmptyConnectAction INSTANCE = new EmptyConnectAction();

    public EmptyConnectAction() {
        super(0);
    }

	@Override
	public final Object invoke() {
		return Unit.INSTANCE;
	}
}
