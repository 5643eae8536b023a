package app.device.sync2;

import java.util.HashSet;

import tw.s_2;

public final class SelectionToggleReversedAction extends tw.j_2 implements sw.l_2 {
    public final s_2 first;
    public final sw.l_2<HashSet<Integer>, gw.o_2> onChanged;
    public final s_2 second;

    /**
     * Same flip of first.p, but with the indices swapped: 0 for second.p and 1 for first.p. For
     * example, first false and second false give {1} after the flip. A new set is built on each
     * call.
     */
    @Override
    public final Object h(Object o1) {
        ((Boolean) o1).booleanValue();
        first.p ^= true;
        HashSet<Integer> selectedLegibleLabelsMap = new HashSet<>();
        if (second.p) {
            selectedLegibleLabelsMap.add(0);
        }
        if (first.p) {
            selectedLegibleLabelsMap.add(1);
        }
        onChanged.h(selectedLegibleLabelsMap);
        return gw.o_2.a;
    }

    public SelectionToggleReversedAction(s_2 first, sw.l_2<? super HashSet<Integer>, gw.o_2> onChanged, s_2 second) {
        super(1);
        this.first = first;
        this.onChanged = (sw.l_2<HashSet<Integer>, gw.o_2>) (sw.l_2) onChanged;
        this.second = second;
    }
}
