/*
 * A zero-argument function that always returns DefaultRippleTheme.INSTANCE; RippleSizes passes it
 * as the default supplier of a composition key.
 */
package app.ui.indication;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultRippleShapeAction extends Lambda implements Function0 {
    public static final DefaultRippleShapeAction INSTANCE = new DefaultRippleShapeAction();

    public DefaultRippleShapeAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return DefaultRippleTheme.INSTANCE;
    }
}
