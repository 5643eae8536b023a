/*
 * Converts a CommentData into CommentJson by parsing its id as a long and copying the comment text
 * and sync times, using the stateless shared INSTANCE.
 */
package app.mapper;

import app.health.json.CommentJson;
import app.response.CommentData;
import app.sync.SyncInfoData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimedValueMapper extends Lambda implements Function1 {
    public static final TimedValueMapper INSTANCE = new TimedValueMapper();

    @Override
    public final Object invoke(Object obj) {
        CommentData commentData = (CommentData) obj;
        long parseLong = Long.parseLong(commentData.getId());
        String comment = commentData.getComment();
        SyncInfoData syncInfo = commentData.getSyncInfo();
        Long syncUpdateInSeconds = syncInfo.getSyncUpdateInSeconds();
        Long itemUpdateInSeconds = syncInfo.getItemUpdateInSeconds();
        // A null item update time becomes 0 for the JSON's primitive long, while the sync update
        // time may stay null.
        return new CommentJson(comment, parseLong, syncUpdateInSeconds, itemUpdateInSeconds != null ? itemUpdateInSeconds.longValue() : 0);
    }

    public TimedValueMapper() {
        super(1);
    }
}
