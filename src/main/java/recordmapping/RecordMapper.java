/*
 * Converts favorites between MyHeartFavoriteData and the Realm RecordEntity for a Realm-backed
 * repository. The id maps to the entity text, the article id to the count, and the two sync times
 * to the start and end times.
 */
package recordmapping;

import app.favorite.RecordEntity;
import app.favorites.MyHeartFavoriteData;
import app.realmdb.UserRealmProvider;
import app.report.ReportRepository;
import app.repository.realm.RealmRepository;
import app.sync.BaseSyncable;
import app.sync.DeleteModelData;
import app.sync.SyncInfoData;

import io.realm.RealmModel;

import kotlin.jvm.internal.Intrinsics;

public final class RecordMapper extends RealmRepository<MyHeartFavoriteData, RecordEntity>
        implements ReportRepository {

    public final Class<RecordEntity> modelClass = RecordEntity.class;

    public RecordMapper(UserRealmProvider provider) {
        super(provider);
    }

    @Override
    public final Class<RecordEntity> getEntityClass() {
        return this.modelClass;
    }

    @Override
    public final MyHeartFavoriteData entityToData(RecordEntity model) {
        RecordEntity entity = model;
        String id = entity.getId();
        // Throws when the stored text or count is null, so only complete entities convert.
        Intrinsics.checkNotNull(id);
        Integer count = entity.getCount();
        Intrinsics.checkNotNull(count);
        return new MyHeartFavoriteData(id, count, new SyncInfoData(entity.getFirstValue(), entity.getSecondValue()));
    }

    @Override
    public final DeleteModelData entityToItem(RecordEntity model) {
        String id;
        String text = model.getId();
        if (text != null) {
            id = text;
        } else {
            // A null id becomes an empty string, and the summary timestamp is always 0.
            id = "";
        }
        return new DeleteModelData(id, 0L);
    }

    @Override
    public final RecordEntity dataToEntity(MyHeartFavoriteData model) {
        Intrinsics.checkNotNullParameter(model, "data");
        MyHeartFavoriteData myHeartFavoriteData = model;
        String favoriteId = myHeartFavoriteData.favoriteId;
        Integer articleId = Integer.valueOf(myHeartFavoriteData.articleId);
        SyncInfoData syncInfoData = myHeartFavoriteData.syncInfo;
        // Mask 16 keeps all four arguments and sets the flag to FALSE; the int article id is boxed
        // into the count.
        return new RecordEntity(favoriteId, articleId, syncInfoData.syncUpdateInSeconds, syncInfoData.itemUpdateInSeconds, 16);
    }

}
