/*
 * Zero-argument wrapper that calls the stored handler with the one menu item captured at
 * construction, so each row passes its own item without knowing the handler's parameter type.
 */
package app.scalesettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MenuItemSelectAction extends Lambda implements Function0 {
    public final ScaleMenuItem $item;
    public final Function1<ScaleMenuItem, Unit> $onClick;

    public MenuItemSelectAction(Function1<? super ScaleMenuItem, Unit> $onClick, ScaleMenuItem $item) {
        super(0);
        this.$onClick = (Function1<ScaleMenuItem, Unit>) $onClick;
        this.$item = $item;
    }

    @Override
    public final Object invoke() {
        this.$onClick.invoke(this.$item);
        return Unit.INSTANCE;
    }
}
