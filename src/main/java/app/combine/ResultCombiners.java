package app.combine;

import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Zip combiners of the record download (DelayedMergeFunction): COMBINER keeps the merged record
 * bytes, the first value, once the request written for them (the second) has gone out.
 */
public final class ResultCombiners implements BiFunction {
    public static final ResultCombiners COMBINER = new ResultCombiners(0);

    public final int caseId;

    public ResultCombiners(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object first, Object second) {
        Intrinsics.checkNotNullParameter(second, "<anonymous parameter 1>");
        return first;
    }
}
