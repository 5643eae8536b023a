package app.oximeter;

import gw.Pair2;

public final class CommandCodes {
  /**
   * Two zero bytes, created once when the class is loaded.
   */
  public static final Pair2<Byte, Byte> zeroPair;

  static {
    Byte zero = (byte) 0x0;
    zeroPair = new Pair2<Byte, Byte>(zero, zero);
  }
}
