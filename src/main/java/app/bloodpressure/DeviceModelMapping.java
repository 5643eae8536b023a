/*
 * Indexing the array with a model's ordinal gives 1 to 16 for the sixteen listed models and 0 for
 * any other DeviceModel constant.
 */
package app.bloodpressure;

import devices.DeviceModel;

// Switch table from DeviceModel ordinals to case numbers
public final class DeviceModelMapping {
    public static final int[] $SwitchMap$devices$DeviceModel;

    static {
        // The array is sized from values() when the class loads and filled through ordinal(), so
        // it follows the enum's current order; for example, cases[BM54.ordinal()] is 5.
        int[] cases = new int[DeviceModel.values().length];
        cases[DeviceModel.BC57.ordinal()] = 1;
        cases[DeviceModel.BC85.ordinal()] = 2;
        cases[DeviceModel.BC87.ordinal()] = 3;
        cases[DeviceModel.BC87W.ordinal()] = 4;
        cases[DeviceModel.BM54.ordinal()] = 5;
        cases[DeviceModel.SERIES600.ordinal()] = 6;
        cases[DeviceModel.BM57.ordinal()] = 7;
        cases[DeviceModel.BM77.ordinal()] = 8;
        cases[DeviceModel.BM85.ordinal()] = 9;
        cases[DeviceModel.BC54.ordinal()] = 10;
        cases[DeviceModel.SRBM1.ordinal()] = 11;
        cases[DeviceModel.SERIES800.ordinal()] = 12;
        cases[DeviceModel.BM69.ordinal()] = 13;
        cases[DeviceModel.BM81.ordinal()] = 14;
        cases[DeviceModel.BM93.ordinal()] = 15;
        cases[DeviceModel.BM95.ordinal()] = 16;
        $SwitchMap$devices$DeviceModel = cases;
    }
}
