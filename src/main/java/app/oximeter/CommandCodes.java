/*
 * Holds one shared constant, a pair of two zero bytes built once at class load.
 */
package app.oximeter;

import kotlin.Pair;

public final class CommandCodes {
  public static final Pair<Byte, Byte> zeroPair;

  static {
    Byte zero = (byte) 0x0;
    zeroPair = new Pair<Byte, Byte>(zero, zero);
  }
}
