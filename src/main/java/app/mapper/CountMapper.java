/*
 * Converts a MyHeartFavoriteData into MyHeartFavoriteJson by parsing the favorite id as a long and
 * copying the article id and sync timestamps, using the stateless shared INSTANCE.
 */
package app.mapper;

import app.favorites.MyHeartFavoriteData;
import app.health.json.MyHeartFavoriteJson;
import app.sync.SyncInfoData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountMapper extends Lambda implements Function1 {
    public static final CountMapper INSTANCE = new CountMapper();

    @Override
    public final Object invoke(Object obj) {
        MyHeartFavoriteData myHeartFavoriteData = (MyHeartFavoriteData) obj;
        long parseLong = Long.parseLong(myHeartFavoriteData.getFavoriteId());
        int articleId = myHeartFavoriteData.getArticleId();
        SyncInfoData syncInfo = myHeartFavoriteData.getSyncInfo();
        Long syncUpdateInSeconds = syncInfo.getSyncUpdateInSeconds();
        Long itemUpdateInSeconds = syncInfo.getItemUpdateInSeconds();
        // A missing item update time becomes 0 because the JSON takes a primitive long here, while
        // the sync update time stays nullable.
        return new MyHeartFavoriteJson(articleId, parseLong, syncUpdateInSeconds, itemUpdateInSeconds != null ? itemUpdateInSeconds.longValue() : 0);
    }

    public CountMapper() {
        super(1);
    }
}
