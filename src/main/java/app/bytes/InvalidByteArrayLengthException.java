/*
 * Checked exception whose fixed message reports a byte array shorter than two bytes.
 */
package app.bytes;

public final class InvalidByteArrayLengthException extends Exception {
   public InvalidByteArrayLengthException() {
      super("The length of the byte array must be at least 2 bytes long");
   }
}
