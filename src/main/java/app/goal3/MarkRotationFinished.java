package app.goal3;

import g0.v0_2;

/** Finish listener of the chevron rotation. */
public final class MarkRotationFinished extends tw.j_2 implements sw.l_2 {
    public final v0_2<Boolean> rotationFinished;

    @Override
    public final Object h(Object value) {
        ((Number) value).floatValue();
        rotationFinished.setValue(Boolean.TRUE);
        return gw.o_2.a;
    }

    public MarkRotationFinished(v0_2<Boolean> rotationFinished) {
        super(1);
        this.rotationFinished = rotationFinished;
    }
}
