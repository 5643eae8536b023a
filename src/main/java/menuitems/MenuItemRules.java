package menuitems;

import app.device.model.DeviceType;

/**
 * The switch map the compiler made for the scale settings menu's rules over DeviceType
 * (DashboardContent picks the menu rows by it): 1 and 2 are the scales that keep unknown
 * measurements (BF700 and BF710, the ones the settings view model asks for them), 6 the scale with
 * the pregnancy and tara modes (BF950, the type the menu's enable rules test); every other type
 * maps to 0.
 */
public final class MenuItemRules {
    private MenuItemRules() {
    }

    public static final class WhenMappings {
        public static final int[] $SwitchMap$device$DeviceType;

        static {
            int[] map = new int[DeviceType.values().length];
            map[DeviceType.BF700.ordinal()] = 1;
            map[DeviceType.BF710.ordinal()] = 2;
            map[DeviceType.BF950.ordinal()] = 6;
            $SwitchMap$device$DeviceType = map;
        }

        private WhenMappings() {
        }
    }
}
