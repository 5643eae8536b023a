package app.analytics;

import core.Unit;
import functions.Function1;
import lambdas.LambdaBase;

/**
 * No-op position listener used until onPositionChanged is replaced.
 */
public final class DefaultPositionListener extends LambdaBase implements Function1 {
    public static final DefaultPositionListener INSTANCE = new DefaultPositionListener();

    public DefaultPositionListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
