package app.goal3;

import app.weight.ActivityLevel;

/** Click action of the title text. */
public final class SelectFromTitle extends tw.j_2 implements sw.a_2 {
    public final sw.l_2<ActivityLevel, gw.o_2> onSelected;
    public final ActivityLevel activityLevel;

    @Override
    public final Object r() {
        // Reports the level captured at creation. The call site rebuilds this action when
        // onSelected or activityLevel changes.
        onSelected.h(activityLevel);
        return gw.o_2.a;
    }

    public SelectFromTitle(sw.l_2<? super ActivityLevel, gw.o_2> onSelected, ActivityLevel activityLevel) {
        super(0);
        this.onSelected = (sw.l_2<ActivityLevel, gw.o_2>) onSelected;
        this.activityLevel = activityLevel;
    }
}
