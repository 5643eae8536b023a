/*
 * Holds one shared inclusive integer range, from 4 through 19.
 */
package app.ble3;

import kotlin.ranges.IntRange;


public final class ProtocolVersions {
   public static final IntRange CURRENT_VERSION;

   static {
      CURRENT_VERSION = new IntRange(4, 19);
   }
}
