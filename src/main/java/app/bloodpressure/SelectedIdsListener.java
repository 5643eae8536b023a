/*
 * Selection-change callback that replaces the whole value of the selection state with the set it
 * receives, so composables reading that state recompose.
 */
package app.bloodpressure;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedIdsListener extends Lambda implements Function1 {
    public final MutableState<Set<Integer>> selectedIdsState;

    public SelectedIdsListener(MutableState<Set<Integer>> selectedIdsState) {
        super(1);
        this.selectedIdsState = selectedIdsState;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a non-null HashSet; any other Set type fails this cast.
        HashSet it = (HashSet) p1;
        Intrinsics.checkNotNullParameter(it,"it");
        selectedIdsState.setValue(it);
        return Unit.INSTANCE;

    }
}
