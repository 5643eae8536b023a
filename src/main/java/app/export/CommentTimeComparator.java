/*
 * Orders CommentData items by ascending timestamp, in epoch milliseconds; any element that is not
 * a CommentData fails the cast.
 */
package app.export;

import app.response.CommentData;
import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class CommentTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return Intrinsics.compare(((CommentData)a).getTimestamp().getTime(), ((CommentData)b).getTimestamp().getTime());
    }
}
