/*
 * Toggles the first of two shared boolean flags and reports the resulting selection to onChanged
 * as a new HashSet, where 0 stands for the first flag and 1 for the second. The flags live in
 * BooleanRefs, so the flip is visible to anything holding the same refs.
 */
package app.device.sync2;

import java.util.HashSet;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class SelectionToggleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BooleanRef first;
    public final kotlin.jvm.functions.Function1<HashSet<Integer>, kotlin.Unit> onChanged;
    public final BooleanRef second;

    @Override
    public final Object invoke(Object o1) {
        ((Boolean) o1).booleanValue();
        // The Boolean argument is unboxed but its value is ignored; the flag is flipped instead.
        // Example: first false and second true gives first true and the set {0, 1}.
        first.element ^= true;
        HashSet<Integer> selectedToLegibleLabelMap = new HashSet<>();
        if (first.element) {
            selectedToLegibleLabelMap.add(0);
        }
        if (second.element) {
            selectedToLegibleLabelMap.add(1);
        }
        onChanged.invoke(selectedToLegibleLabelMap);
        return kotlin.Unit.INSTANCE;
    }

    public SelectionToggleAction(BooleanRef first, kotlin.jvm.functions.Function1<? super HashSet<Integer>, kotlin.Unit> onChanged, BooleanRef second) {
        super(1);
        this.first = first;
        this.onChanged = (kotlin.jvm.functions.Function1<HashSet<Integer>, kotlin.Unit>) (kotlin.jvm.functions.Function1) onChanged;
        this.second = second;
    }
}
