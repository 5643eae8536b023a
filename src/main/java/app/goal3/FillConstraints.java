package app.goal3;

import ex.f0_2;

import tw.j_2;
import sw.l_2;
import androidx.constraintlayout.compose.ConstrainScope;

/**
 * Shared stateless instance applied to the value text. Because it captures nothing, it is never
 * rebuilt or remembered.
 */
public final class FillConstraints extends j_2 implements l_2 {
    public static final FillConstraints INSTANCE;
    
    static {
        INSTANCE = new FillConstraints();
    }
    
    @Override
    public final Object h(final Object p0) {
        final ConstrainScope constrain = (ConstrainScope)p0;
        f0_2.j(constrain, "$this$constrainAs");
        // Both helpers are applied against the receiver's own reference, in this order.
        ConstrainScope.centerHorizontallyTo$default(constrain, constrain.getParent());
        ConstrainScope.centerVerticallyTo$default(constrain, constrain.getParent());
        return gw.o_2.a;
    }

    public FillConstraints() {
        super(1);
    }
}
