/*
 * For a given id, builds a Single that pairs a merged packet payload with the response to a per-id
 * request. It first blocks the calling thread for 3 ms. It then folds the payloads of up to 16
 * packets into one byte array and zips that with the Single from requestForId through
 * ResultCombiners.COMBINER.
 */
package app.ble3;

import app.bluetooth.handlers.ResponseCallback;

import app.combine.ResultCombiners;

import app.selranor.SelraNorOperation;

import app.packets.PacketOperators;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DelayedMergeFunction extends Lambda implements Function1 {
   public final Observable<byte[]> packets;
   public final Function1<Integer, Single<byte[]>> requestForId;

   public DelayedMergeFunction(Observable<byte[]> packets, Function1<? super Integer, ? extends Single<byte[]>> requestForId) {
      super(1);
      this.packets = packets;
      this.requestForId = (Function1<Integer, Single<byte[]>>) (Function1) requestForId;
   }

   @Override
   public final Object invoke(Object value) {
      try {
         int id = ((Number)value).intValue();
         Thread.sleep(3L);
         // Starting from an empty array, CALLBACK_5 folds in each payload; if the stream completes
         // before 16 packets arrive, only those received are folded.
         Single merged = this.packets.take(16L).map(PacketOperators.PAYLOAD_OPERATOR).reduce(new byte[0], ResponseCallback.CALLBACK_5);
         SingleSource response = this.requestForId.invoke(id);
         SelraNorOperation.Companion companion = SelraNorOperation.Companion;
         SelraNorOperation.Companion companion1 = SelraNorOperation.Companion;
         // Zip emits only after both Singles succeed, and fails if either one fails.
         return Single.zip(merged, response, ResultCombiners.COMBINER);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as the one from Thread.sleep) without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
