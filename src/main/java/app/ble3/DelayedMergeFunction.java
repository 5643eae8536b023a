package app.ble3;

import app.accumulate.ByteArrayAccumulators;

import app.combine.ResultCombiners;

import app.selranor.SelraNorOperation;

import app.packets.PacketOperators;

import av.q_2;
import av.u_2;

import sw.l_2;

import tw.j_2;

/**
 * Given an id, combines the merged packet stream with the request built for that id.
 */
public final class DelayedMergeFunction extends j_2 implements l_2 {
   public final av.j_2<byte[]> packets;
   public final l_2<Integer, q_2<byte[]>> requestForId;

   public DelayedMergeFunction(av.j_2<byte[]> packets, l_2<? super Integer, ? extends q_2<byte[]>> requestForId) {
      super(1);
      this.packets = packets;
      this.requestForId = (l_2<Integer, q_2<byte[]>>) (l_2) requestForId;
   }

   @Override
   public final Object h(Object value) {
      try {
         int id = ((Number)value).intValue();
         // Pauses the calling thread 3 ms before building anything. An interrupt during the pause
         // raises InterruptedException.
         Thread.sleep(3L);
         q_2 merged = this.packets.V(16L).E(PacketOperators.PAYLOAD_OPERATOR).K(new byte[0], ByteArrayAccumulators.ACCUMULATOR);
         u_2 response = this.requestForId.h(id);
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
