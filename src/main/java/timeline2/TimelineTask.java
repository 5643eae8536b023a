package timeline2;

import android.net.Uri;

import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Objects;

/**
 * Runnable that dispatches on the int type given at construction. Receiver and argument are cast
 * per branch, so a mismatched pair fails with ClassCastException only when run.
 */
public final class TimelineTask implements Runnable {
    public final int type;
    public final Object receiver;
    public final Object argument;

    public TimelineTask(Object object, Object object2, int n) {
        this.type = n;
        this.receiver = object;
        this.argument = object2;
    }

    // type selects which deferred call is run
    @Override
    public final void run() {
        int n = this.type;
        boolean bl = false;
        switch (n) {
            // Type 0 scrolls the presenter to the captured date; both presenter and date must be
            // non-null.
            case 0: {
                TimelineFragmentPresenter presenter = (TimelineFragmentPresenter) this.receiver;
                Calendar date = (Calendar) this.argument;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(date, "$date");
                presenter.scrollToDate(date);
                return;
            }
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
                // Type 3 computes a flag that is true only when both conditions below hold. The
                // flag selects 7 instead of the default 1.
                int defaultType = 1;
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
                // Type 5 clears the flag before passing the uri on.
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
