/*
 * Wraps one opcode for an oximeter command; the nested enum gives each opcode its byte value
 * through getValue.
 */
package app.oximeter;

import kotlin.jvm.internal.Intrinsics;

public final class OximeterCommand {
  public final Opcode option;

  public OximeterCommand(Opcode option) {
    // A null opcode throws at construction.
    Intrinsics.checkNotNullParameter(
        option, "option");
    this.option = option;
  }

  public enum Opcode {
    START((byte) 0x0),
    NEXT_PAGE((byte) 0x1),
    RESEND_LAST_PAGE((byte) 0x2),
    SAVE_RECORDS((byte) 0x7E),
    DELETE_RECORDS((byte) 0x7F);

    private final byte value;

    private Opcode(byte value) {
      this.value = value;
    }

    public final byte getValue() {
      return this.value;
    }
  }
}
