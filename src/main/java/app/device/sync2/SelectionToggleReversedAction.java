/*
 * Toggles the first shared boolean flag but numbers the result the other way round: 0 marks the
 * second flag and 1 the first. Each call passes a fresh HashSet to onChanged.
 */
package app.device.sync2;

import java.util.HashSet;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class SelectionToggleReversedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BooleanRef first;
    public final kotlin.jvm.functions.Function1<HashSet<Integer>, kotlin.Unit> onChanged;
    public final BooleanRef second;

    @Override
    public final Object invoke(Object o1) {
        ((Boolean) o1).booleanValue();
        // Example: first true flips to false; with second true the set is {0}, and with second
        // false it is empty.
        first.element ^= true;
        HashSet<Integer> selectedLegibleLabelsMap = new HashSet<>();
        if (second.element) {
            selectedLegibleLabelsMap.add(0);
        }
        if (first.element) {
            selectedLegibleLabelsMap.add(1);
        }
        onChanged.invoke(selectedLegibleLabelsMap);
        return kotlin.Unit.INSTANCE;
    }

    public SelectionToggleReversedAction(BooleanRef first, kotlin.jvm.functions.Function1<? super HashSet<Integer>, kotlin.Unit> onChanged, BooleanRef second) {
        super(1);
        this.first = first;
        this.onChanged = (kotlin.jvm.functions.Function1<HashSet<Integer>, kotlin.Unit>) (kotlin.jvm.functions.Function1) onChanged;
        this.second = second;
    }
}
