/*
 * Kotlin function object that turns a CommentJson into CommentData: the id becomes a string, a
 * null comment becomes an empty string, and the sync and item update times are wrapped in
 * SyncInfoData.
 */
package app.mapper;

import app.health.json.CommentJson;
import app.response.CommentData;
import app.sync.SyncInfoData;

public final class EntryMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final EntryMapper INSTANCE = new EntryMapper();

    public EntryMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        CommentJson it = (CommentJson) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        String comment;
        return new CommentData(String.valueOf(it.getId()), (comment = it.getComment()) == null ? "" : comment, new SyncInfoData(it.getSyncUpdate(), it.getItemUpdate()));
    }
}
