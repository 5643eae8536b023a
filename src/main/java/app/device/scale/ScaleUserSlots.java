package app.device.scale;

import app.device.model.DeviceType;

/**
 * The user-slot count of a scale, in the compiler's switch-mapping form that the pairing user
 * selection reads (PresenterSuccessHandler case 15): branch 4 and branch 7 are the scales with ten
 * user slots, BF105 and BF1000, as ScaleUserListScreen and ScaleCreateUserScreen count them; every
 * other type (0) has eight.
 */
public final class ScaleUserSlots {
    private ScaleUserSlots() {
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0 = new int[DeviceType.values().length];

        static {
            $EnumSwitchMapping$0[DeviceType.BF105.ordinal()] = 4;
            $EnumSwitchMapping$0[DeviceType.BF1000.ordinal()] = 7;
        }

        private WhenMappings() {
        }
    }
}
