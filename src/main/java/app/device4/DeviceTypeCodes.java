/*
 * Translates each DeviceType constant into a fixed integer code with one static switch that holds
 * no state, and every listed constant gets a distinct code. The codes are neither contiguous nor
 * in switch order: 6, 14, 18 and 36 are skipped and a few models take values from 63 up, so a code
 * can never be derived from an enum ordinal or a position.
 */
package app.device4;

import app.device.model.DeviceType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class DeviceTypeCodes {
  /**
   * The null check runs before the switch, so a null argument is rejected there. For example, BC87
   * yields 63 and BM54 yields 2. A constant added to DeviceType without a case here makes this
   * call throw.
   */
  public static final int toDeviceCode(DeviceType deviceType) {
    Intrinsics.checkNotNullParameter(deviceType, "<this>");
    int code;
    switch (deviceType) {
      case BC57:
        code = 0;
        break;
      case BC85:
        code = 1;
        break;
      case BC87:
        code = 63;
        break;
      case BC87W:
        code = 65;
        break;
      case BM54:
        code = 2;
        break;
      case SERIES600:
        code = 69;
        break;
      case BM69:
        code = 66;
        break;
      case SERIES800:
        code = 67;
        break;
      case BM57:
        code = 3;
        break;
      case BM77:
        code = 4;
        break;
      case BM85:
        code = 5;
        break;
      case SRBM1:
        code = 7;
        break;
      case BC54:
        code = 8;
        break;
      case BM81:
        code = 9;
        break;
      case BM93:
        code = 10;
        break;
      case BM95:
        code = 11;
        break;
      case BM96:
        code = 12;
        break;
      case ME90:
        code = 13;
        break;
      case PO60:
        code = 15;
        break;
      case GL50_EVO:
        code = 16;
        break;
      case GL49:
        code = 17;
        break;
      case AS80:
        code = 19;
        break;
      case AS81:
        code = 20;
        break;
      case AS87:
        code = 21;
        break;
      case AS97:
        code = 22;
        break;
      case AS98:
        code = 23;
        break;
      case AS99:
        code = 24;
        break;
      case BF105:
        code = 25;
        break;
      case BF600:
        code = 26;
        break;
      case BF700:
        code = 27;
        break;
      case BF710:
        code = 28;
        break;
      case BF850:
        code = 29;
        break;
      case BF950:
        code = 30;
        break;
      case BF1000:
        code = 31;
        break;
      case SRBF1:
        code = 32;
        break;
      case BF720:
        code = 33;
        break;
      case DM20:
        code = 34;
        break;
      case FT95:
        code = 35;
        break;
      case BF980:
        code = 37;
        break;
      case BF405:
        code = 38;
        break;
      case BF500:
        code = 64;
        break;
      case BF915:
        code = 39;
        break;
      case GS435:
        code = 68;
        break;
      // Reached only by a constant with no case above; it throws NoWhenBranchMatchedException
      // instead of returning a default code.
      default:
        throw new NoWhenBranchMatchedException();
    }
    return code;
  }
}
