package app.device.sync2;

/**
 * Wraps an optional callback; a null callback makes the click do nothing.
 */
public final class DoneClickAction extends tw.j_2 implements sw.a_2 {
    public final sw.a_2<gw.o_2> val$callback;

    public DoneClickAction(sw.a_2<gw.o_2> action) {
        super(0);
        val$callback = action;
    }

    @Override
    public final Object r() {
        sw.a_2<gw.o_2> action = val$callback;
        if (action != null) {
            action.r();
        }
        return gw.o_2.a;
    }
}
