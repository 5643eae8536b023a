package pager;

import app.device.model.DeviceType;

/**
 * Maps DeviceType ordinals to the case labels of the tutorial pages switch in
 * PairingTutorialFragmentPresenter. Each label is the case whose pages name the device; the
 * scales whose pages are shared take the case that ScalePairingStepsScreen gives them the same
 * pages in, and SRBM1 the BM57 pages (its resources are BM57's). Types without tutorial pages
 * stay 0 and are refused by the switch.
 */
public final class PagerDeviceTypeOrdinals {
    public static final int[] $SwitchMap$device$DeviceType;

    static {
        int[] labels = new int[DeviceType.values().length];
        labels[DeviceType.AS80.ordinal()] = 1;
        labels[DeviceType.AS81.ordinal()] = 2;
        labels[DeviceType.AS87.ordinal()] = 3;
        labels[DeviceType.AS97.ordinal()] = 4;
        labels[DeviceType.AS98.ordinal()] = 5;
        labels[DeviceType.AS99.ordinal()] = 6;
        labels[DeviceType.GL50_EVO.ordinal()] = 7;
        labels[DeviceType.GL49.ordinal()] = 8;
        labels[DeviceType.BC57.ordinal()] = 9;
        labels[DeviceType.BC85.ordinal()] = 10;
        labels[DeviceType.BC87.ordinal()] = 11;
        labels[DeviceType.BC87W.ordinal()] = 12;
        labels[DeviceType.BC54.ordinal()] = 13;
        labels[DeviceType.BM69.ordinal()] = 14;
        labels[DeviceType.SERIES800.ordinal()] = 15;
        labels[DeviceType.BM54.ordinal()] = 16;
        labels[DeviceType.SERIES600.ordinal()] = 17;
        labels[DeviceType.SRBM1.ordinal()] = 18;
        labels[DeviceType.BM57.ordinal()] = 19;
        labels[DeviceType.BM77.ordinal()] = 20;
        labels[DeviceType.BM81.ordinal()] = 21;
        labels[DeviceType.BM85.ordinal()] = 22;
        labels[DeviceType.BM93.ordinal()] = 23;
        labels[DeviceType.BM96.ordinal()] = 24;
        labels[DeviceType.BM95.ordinal()] = 25;
        labels[DeviceType.DM20.ordinal()] = 26;
        labels[DeviceType.ME90.ordinal()] = 27;
        labels[DeviceType.PO60.ordinal()] = 28;
        labels[DeviceType.FT95.ordinal()] = 29;
        labels[DeviceType.BF105.ordinal()] = 30;
        labels[DeviceType.BF600.ordinal()] = 31;
        labels[DeviceType.SRBF1.ordinal()] = 32;
        labels[DeviceType.GS435.ordinal()] = 33;
        labels[DeviceType.BF850.ordinal()] = 34;
        labels[DeviceType.BF950.ordinal()] = 35;
        labels[DeviceType.BF980.ordinal()] = 36;
        labels[DeviceType.BF720.ordinal()] = 37;
        labels[DeviceType.BF500.ordinal()] = 38;
        labels[DeviceType.BF405.ordinal()] = 39;
        labels[DeviceType.BF915.ordinal()] = 40;
        labels[DeviceType.BF700.ordinal()] = 41;
        labels[DeviceType.BF710.ordinal()] = 42;
        labels[DeviceType.BF1000.ordinal()] = 43;
        $SwitchMap$device$DeviceType = labels;
    }

    private PagerDeviceTypeOrdinals() {
    }
}
