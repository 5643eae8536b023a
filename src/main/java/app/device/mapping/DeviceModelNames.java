/*
 * Maps a DeviceType to the discovery names of its matching DeviceModel. The switch picks the
 * DeviceModel constant of the same name, and the names that constant reports come back as a List.
 * Any DeviceType value without a case here reaches the default branch and throws.
 */
package app.device.mapping;

import kotlin.jvm.internal.Intrinsics;

import app.device.model.DeviceType;

import kotlin.NoWhenBranchMatchedException;


import devices.DeviceModel;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Holds only a static helper; nothing is stored between calls.
 */
public final class DeviceModelNames {

    /**
     * Given a DeviceType, returns the names listed for its model. For example, BC87W selects
     * DeviceModel.BC87W, and the result is that model's discover names.
     */
    public static List<String> toDiscoverNames(DeviceType deviceType) {
        // A null type fails here, before the switch, which would otherwise throw a
        // NullPointerException on the enum lookup.
        Intrinsics.checkNotNullParameter(deviceType, "<this>");

        DeviceModel deviceModel;
        // Each case maps to the DeviceModel constant with the same spelling, apart from GL50_EVO
        // below. No two types share a model.
        switch (deviceType) {
            case BC57:
                deviceModel = DeviceModel.BC57;
                break;
            case BC85:
                deviceModel = DeviceModel.BC85;
                break;
            case BC87:
                deviceModel = DeviceModel.BC87;
                break;
            case BC87W:
                deviceModel = DeviceModel.BC87W;
                break;
            case BC54:
                deviceModel = DeviceModel.BC54;
                break;
            case BM69:
                deviceModel = DeviceModel.BM69;
                break;
            case SERIES800:
                deviceModel = DeviceModel.SERIES800;
                break;
            case BM54:
                deviceModel = DeviceModel.BM54;
                break;
            case SERIES600:
                deviceModel = DeviceModel.SERIES600;
                break;
            case BM57:
                deviceModel = DeviceModel.BM57;
                break;
            case BM77:
                deviceModel = DeviceModel.BM77;
                break;
            case BM81:
                deviceModel = DeviceModel.BM81;
                break;
            case BM85:
                deviceModel = DeviceModel.BM85;
                break;
            case BM93:
                deviceModel = DeviceModel.BM93;
                break;
            case BM95:
                deviceModel = DeviceModel.BM95;
                break;
            case BM96:
                deviceModel = DeviceModel.BM96;
                break;
            case SRBM1:
                deviceModel = DeviceModel.SRBM1;
                break;
            case BF105:
                deviceModel = DeviceModel.BF105;
                break;
            case BF405:
                deviceModel = DeviceModel.BF405;
                break;
            case BF500:
                deviceModel = DeviceModel.BF500;
                break;
            case BF600:
                deviceModel = DeviceModel.BF600;
                break;
            case BF700:
                deviceModel = DeviceModel.BF700;
                break;
            case BF710:
                deviceModel = DeviceModel.BF710;
                break;
            case BF720:
                deviceModel = DeviceModel.BF720;
                break;
            case BF850:
                deviceModel = DeviceModel.BF850;
                break;
            case BF950:
                deviceModel = DeviceModel.BF950;
                break;
            case BF980:
                deviceModel = DeviceModel.BF980;
                break;
            case BF915:
                deviceModel = DeviceModel.BF915;
                break;
            case BF1000:
                deviceModel = DeviceModel.BF1000;
                break;
            case GS435:
                deviceModel = DeviceModel.GS435;
                break;
            case SRBF1:
                deviceModel = DeviceModel.SRBF1;
                break;
            // This is the one case whose DeviceModel name differs: the underscore is dropped, so
            // GL50_EVO maps to GL50EVO.
            case GL50_EVO:
                deviceModel = DeviceModel.GL50EVO;
                break;
            case GL49:
                deviceModel = DeviceModel.GL49;
                break;
            case PO60:
                deviceModel = DeviceModel.PO60;
                break;
            case FT95:
                deviceModel = DeviceModel.FT95;
                break;
            case AS80:
                deviceModel = DeviceModel.AS80;
                break;
            case AS81:
                deviceModel = DeviceModel.AS81;
                break;
            case AS87:
                deviceModel = DeviceModel.AS87;
                break;
            case AS97:
                deviceModel = DeviceModel.AS97;
                break;
            case AS98:
                deviceModel = DeviceModel.AS98;
                break;
            case AS99:
                deviceModel = DeviceModel.AS99;
                break;
            case DM20:
                deviceModel = DeviceModel.DM20;
                break;
            case ME90:
                deviceModel = DeviceModel.ME90;
                break;
            // Any DeviceType value not listed above lands here and throws
            // NoWhenBranchMatchedException, so a new enum constant needs its own case.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // toList turns whatever getDiscoverNames returns into a List. An empty set of names gives
        // an empty list, not an error.
        return CollectionsKt.toList(deviceModel.getDiscoverNames());
    }
}
