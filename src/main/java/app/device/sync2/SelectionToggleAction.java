package app.device.sync2;

import java.util.HashSet;

import tw.s_2;

public final class SelectionToggleAction extends tw.j_2 implements sw.l_2 {
    public final s_2 first;
    public final sw.l_2<HashSet<Integer>, gw.o_2> onChanged;
    public final s_2 second;

    /**
     * The Boolean argument is unboxed and ignored, and null throws NullPointerException. Each call
     * flips first.p, then builds a new set holding 0 for first.p and 1 for second.p. For example,
     * first false and second false give {0} after the flip.
     */
    @Override
    public final Object h(Object o1) {
        ((Boolean) o1).booleanValue();
        first.p ^= true;
        HashSet<Integer> selectedToLegibleLabelMap = new HashSet<>();
        if (first.p) {
            selectedToLegibleLabelMap.add(0);
        }
        if (second.p) {
            selectedToLegibleLabelMap.add(1);
        }
        onChanged.h(selectedToLegibleLabelMap);
        return gw.o_2.a;
    }

    public SelectionToggleAction(s_2 first, sw.l_2<? super HashSet<Integer>, gw.o_2> onChanged, s_2 second) {
        super(1);
        this.first = first;
        this.onChanged = (sw.l_2<HashSet<Integer>, gw.o_2>) (sw.l_2) onChanged;
        this.second = second;
    }
}
