package app.mapper;

import app.favorites.MyHeartFavoriteData;
import app.health.json.MyHeartFavoriteJson;
import app.sync.SyncInfoData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a MyHeartFavoriteJson from the server back to MyHeartFavoriteData: the reverse of CountMapper
 * (the JSON's recordId is the favorite id, its favoriteId the article id).
 */
public final class SummaryMapper extends Lambda implements Function1 {
    public static final SummaryMapper INSTANCE = new SummaryMapper();

    @Override
    public final Object invoke(Object obj) {
        MyHeartFavoriteJson json = (MyHeartFavoriteJson) obj;
        return new MyHeartFavoriteData(String.valueOf(json.getRecordId()), json.getFavoriteId(), new SyncInfoData(json.getSyncUpdate(), json.getItemUpdate()));
    }

    public SummaryMapper() {
        super(1);
    }
}
