package app.ble3;

import yw.f_2;

public final class ProtocolVersions {
   public static final f_2 CURRENT_VERSION;

   static {
      // Set once at class load; instances of this class hold no state.
      CURRENT_VERSION = new f_2(4, 19);
   }
}
