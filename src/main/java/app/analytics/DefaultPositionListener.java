/*
 * Does-nothing position callback that CarouselSnapHelper starts with: it unboxes the given index
 * and returns Unit without storing or acting on it.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultPositionListener extends Lambda implements Function1 {
    public static final DefaultPositionListener INSTANCE = new DefaultPositionListener();

    public DefaultPositionListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object input) {
        ((Number) input).intValue();
        return Unit.INSTANCE;
    }
}
