package app.ble3;

import app.accumulate.ByteArrayAccumulators;

import app.combine.ResultCombiners;

import app.selranor.SelraNorOperation;

import app.packets.PacketOperators;

import av.q_2;
import av.u_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Given an id, combines the merged packet stream with the request built for that id.
 */
public final class DelayedMergeFunction extends Lambda implements Function1 {
   public final av.j_2<byte[]> packets;
   public final Function1<Integer, q_2<byte[]>> requestForId;

   public DelayedMergeFunction(av.j_2<byte[]> packets, Function1<? super Integer, ? extends q_2<byte[]>> requestForId) {
      super(1);
      this.packets = packets;
      this.requestForId = (Function1<Integer, q_2<byte[]>>) (Function1) requestForId;
   }

   @Override
   public final Object invoke(Object value) {
      try {
         int id = ((Number)value).intValue();
         // Pauses the calling thread 3 ms before building anything. An interrupt during the pause
         // raises InterruptedException.
         Thread.sleep(3L);
         q_2 merged = this.packets.V(16L).E(PacketOperators.PAYLOAD_OPERATOR).K(new byte[0], ByteArrayAccumulators.ACCUMULATOR);
         u_2 response = this.requestForId.invoke(id);
         SelraNorOperation.Companion companion = SelraNorOperation.Companion;
         SelraNorOperation.Companion companion1 = SelraNorOperation.Companion;
         return q_2.B(merged, response, ResultCombiners.COMBINER);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as the one from Thread.sleep) without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
