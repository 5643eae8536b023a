/*
 * Rx mapping function whose mode picks the job: mode 0 pairs each incoming byte array with
 * headerId, and any other mode subtracts the incoming Long from headerId.
 */
package app.ble3;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseMapper implements Function {
   public final int mode;
   public final Integer headerId;

   public ResponseMapper(Integer headerId, int mode) {
      this.mode = mode;
      this.headerId = headerId;
   }

   @Override
   public final Object apply(Object value) {
      switch (this.mode) {
         case 0:
            Integer headerId = this.headerId;
            byte[] bytes = (byte[])value;
            Intrinsics.checkNotNullParameter(headerId, "$headerId");
            Intrinsics.checkNotNullParameter(bytes, "it");
            return new kotlin.Pair<>(bytes, headerId);
         default:
            Integer header = this.headerId;
            Long amount = (Long)value;
            Intrinsics.checkNotNullParameter(amount, "it");
            // The int is widened to long, so the result is a Long; for example, headerId 10 minus
            // 3L gives 7L.
            return header.intValue() - amount;
      }
   }
}
