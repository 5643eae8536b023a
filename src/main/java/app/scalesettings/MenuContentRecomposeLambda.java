/*
 * Captures the arguments of one ScaleDeviceSettingsMenuScreen call so Compose can run that call
 * again later; invoking it with a Composer replays the same selection flag, menu data, entries and
 * callbacks.
 */
package app.scalesettings;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MenuContentRecomposeLambda extends Lambda implements Function2 {
    public final boolean $isSelected;
    public final ScaleDeviceSettingsMenuData $menuData;
    public final List<ScaleMenuItem> $entries;
    public final Function1<ScaleMenuItem, Unit> $onItemClick;
    public final Function0<Unit> $onBack;
    /**
     * Changed flags of the captured call; they are passed on with the lowest bit added, so 6
     * becomes 7 and 7 stays 7.
     */
    public final int $$default;

    public MenuContentRecomposeLambda(boolean isSelected, ScaleDeviceSettingsMenuData menuData,
                                      List<? extends ScaleMenuItem> entries,
                                      Function1<? super ScaleMenuItem, Unit> onItemClick, Function0<Unit> onBack,
                                      int changed) {
        super(2);
        this.$isSelected = isSelected;
        this.$menuData = menuData;
        this.$entries = (List<ScaleMenuItem>) entries;
        this.$onItemClick = (Function1<ScaleMenuItem, Unit>) onItemClick;
        this.$onBack = onBack;
        this.$$default = changed;
    }

    // Restarts the menu screen composable with the force-recompose bit set
    @Override
    public final Object invoke(Object o1, Object o2) {
        // The second argument is unboxed but its value is thrown away; only the stored flags reach
        // the screen, so flags supplied by the caller of invoke have no effect.
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        ScaleDeviceSettingsDashboardScreenKt.ScaleDeviceSettingsMenuScreen(
                this.$isSelected, this.$menuData, this.$entries, this.$onItemClick, this.$onBack, composer,
                this.$$default | 1);
        return Unit.INSTANCE;
    }
}
