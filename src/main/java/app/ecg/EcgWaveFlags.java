/*
 * Lists ECG wave flags. Codes 1, 4 and 8 are distinct bits, so they combine into one mask, and bit
 * 2 is unused.
 */
package app.ecg;

public enum EcgWaveFlags {
  OK(1),
  RHYTHM(4),
  WAVE(8);

  private final int code;

  public final int getCode() {
    return this.code;
  }

  private EcgWaveFlags(int code) {
    this.code = code;
  }

  public static final EcgWaveFlagsCompanion Companion = new EcgWaveFlagsCompanion();

  public static final class EcgWaveFlagsCompanion {
  }
}
