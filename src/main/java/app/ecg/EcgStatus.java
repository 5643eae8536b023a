/*
 * ECG rhythm and signal statuses, each with an int code, and a companion that maps codes back to
 * constants.
 */
package app.ecg;

public enum EcgStatus {
  OK(0),
  SLOW(1),
  /**
   * Declared out of code order, so ordinal() differs from getCode() for every constant after SLOW;
   * use the code.
   */
  AFIB(7),
  FAST(2),
  PAUSE(3),
  RHYTHM(4),
  WAVE(5),
  PVC(6);

  private final int code;

  public final int getCode() {
    return this.code;
  }

  private EcgStatus(int code) {
    this.code = code;
  }

  public static final EcgStatusCompanion Companion = new EcgStatusCompanion();

  public static final class EcgStatusCompanion {
    // Codes outside 0..6 map to AFIB.
    public final EcgStatus fromCode(int code) {
      EcgStatus status;
      // Every constant round-trips through getCode and fromCode; AFIB's code 7 reaches it through
      // the default branch.
      switch(code) {
      case 0:
        status = EcgStatus.OK;
        break;
      case 1:
        status = EcgStatus.SLOW;
        break;
      case 2:
        status = EcgStatus.FAST;
        break;
      case 3:
        status = EcgStatus.PAUSE;
        break;
      case 4:
        status = EcgStatus.RHYTHM;
        break;
      case 5:
        status = EcgStatus.WAVE;
        break;
      case 6:
        status = EcgStatus.PVC;
        break;
      default:
        status = EcgStatus.AFIB;
      }

      return status;
    }
  }
}
