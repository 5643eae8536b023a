/*
 * Stateless constraint block, shared through INSTANCE, that centres a child in its parent
 * horizontally and vertically with a bias of 0.5 on each axis. ContentSlot uses it for the value
 * text, which the icon and the unit text hang from.
 */
package app.goal3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.constraintlayout.compose.ConstrainScope;

public final class FillConstraints extends Lambda implements Function1 {
    public static final FillConstraints INSTANCE;
    
    static {
        INSTANCE = new FillConstraints();
    }
    
    @Override
    public final Object invoke(final Object p0) {
        final ConstrainScope constrain = (ConstrainScope)p0;
        Intrinsics.checkNotNullParameter(constrain, "$this$constrainAs");
        constrain.centerHorizontallyTo(constrain.getParent(), 0.5f);
        constrain.centerVerticallyTo(constrain.getParent(), 0.5f);
        return kotlin.Unit.INSTANCE;
    }

    public FillConstraints() {
        super(1);
    }
}
