/*
 * Packs one of several actions into a type code plus a receiver and an argument, so a single
 * Runnable class can be posted for each. run casts both objects to the types of the chosen case
 * and calls into them. Types 1, 2 and the default hand a value, an exception or a name to the
 * target held in the receiver's field b. Type 3 stores seek information on a period and reports it
 * to the period's listener, type 5 clears a flag before passing a Uri on, and type 6 passes a
 * value to its handler.
 */
package timeline2;

import android.net.Uri;

import java.util.Objects;

/**
 * ExoPlayer's branches of the merged runnable TimelineTask (its loader and media-period callbacks, the extractor's
 * seek-map hand-over, the data-source and playback listeners): a copy of the player library's internals, which the
 * build leaves out (README: library copies). TimelineTask keeps the project's branch.
 */
public final class TimelineTaskLibraryCopy implements Runnable {
    public final int type;
    public final Object receiver;
    public final Object argument;

    /**
     * The parameter order is not the field order: the receiver comes first, the argument second
     * and the type code last.
     */
    public TimelineTaskLibraryCopy(Object object, Object object2, int n) {
        this.type = n;
        this.receiver = object;
        this.argument = object2;
    }

    @Override
    public final void run() {
        int n = this.type;
        boolean bl = false;
        switch (n) {
            case 1: {
                lo.l_2.a_2 handler = (lo.l_2.a_2) this.receiver;
                mo.d_2 payload = (mo.d_2) this.argument;
                Objects.requireNonNull(handler);
                synchronized (payload) {}
                lo.l_2 target = handler.b;
                int ignored = hq.a0_2.a;
                target.n(payload);
                return;
            }
            case 2: {
                lo.l_2.a_2 handler = (lo.l_2.a_2) this.receiver;
                Exception exception = (Exception) this.argument;
                lo.l_2 target = handler.b;
                int ignored = hq.a0_2.a;
                target.I(exception);
                return;
            }
            case 3: {
                lp.x_2 period = (lp.x_2) this.receiver;
                po.u_2 seekInfo = (po.u_2) this.argument;
                period.N = period.G == null ? seekInfo : new po.u_2.b_2(-9223372036854775807L);
                period.O = seekInfo.j();
                long l = period.U;
                int defaultType = 1;
                // P becomes true only when U is -1 and seekInfo.j() returns the same constant used
                // two lines above. Q is then 7, and otherwise 1.
                if (l == -1L && seekInfo.j() == -9223372036854775807L) {
                    bl = true;
                }
                period.P = bl;
                period.Q = bl ? 7 : defaultType;
                lp.x_2.b_2 listener = period.v;
                long duration = period.O;
                boolean seekable = seekInfo.e();
                boolean flag = period.P;
                ((lp.y_2) listener).y(duration, seekable, flag);
                // A() runs only while K is unset, after the listener has already had the duration
                // and flags.
                if (!period.K) {
                    period.A();
                }
                return;
            }
            case 4: {
                v2.j_2.a(this.receiver);
                lp.q_2.a_2 staticValue = mp.b_2.y;
                throw null;
            }
            case 5: {
                rp.b_2.a_2 bundle = (rp.b_2.a_2) this.receiver;
                Uri uri = (Uri) this.argument;
                bundle.x = false;
                bundle.c(uri);
                return;
            }
            case 6: {
                gq.m_2.a_2 handler = (gq.m_2.a_2) this.receiver;
                gq.m_2 value = (gq.m_2) this.argument;
                gq.m_2.a_2 sharedInstance = gq.m_2.a_2.c;
                handler.b(value);
                return;
            }
            // Any code other than 1 to 6 ends here, so the receiver must then be of the handler
            // type cast below.
            default: {
                iq.s_2.a_2 handler = (iq.s_2.a_2) this.receiver;
                String name = (String) this.argument;
                iq.s_2 target = handler.b;
                int ignored = hq.a0_2.a;
                target.b(name);
                return;
            }
        }
    }
}
