/*
 * Maps stored Gauge rows to WaterGoalData and back. toData requires the enabled flag, the ratio
 * and the label; it turns the ratio into the goal's double value and takes sync info from the
 * gauge's start and end. toEntity writes the goal id, the enabled flag, the goal value and both
 * sync times.
 */
package app.repository3;

import app.goal.Gauge;
import app.realmdb.UserRealmProvider;
import app.repository2.HistoryRepository;
import app.sync.SyncInfoData;
import app.watergoal.WaterGoalData;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleItemRepository extends RealmRepository<WaterGoalData, Gauge> implements HistoryRepository {
    public final Class<Gauge> modelClass = Gauge.class;

    public DoubleItemRepository(UserRealmProvider userRealmProvider) {
        super(userRealmProvider);
    }

    @Override
    public final Class<Gauge> getEntityClass() {
        return this.modelClass;
    }

    @Override
    public final WaterGoalData toData(Gauge gauge) {
        Boolean enabled = gauge.getEnabled();
        // A null enabled flag, ratio or label throws, so a single incomplete row fails the whole
        // read.
        Intrinsics.checkNotNull(enabled);
        boolean booleanValue = enabled.booleanValue();
        Double ratio = gauge.getRatio();
        Intrinsics.checkNotNull(ratio);
        double doubleValue = ratio.doubleValue();
        String label = gauge.getLabel();
        Intrinsics.checkNotNull(label);
        return new WaterGoalData(booleanValue, doubleValue, label, new SyncInfoData(gauge.getStart(), gauge.getEnd()));
    }

    @Override
    public final Gauge toEntity(WaterGoalData waterGoalData) {
        Intrinsics.checkNotNullParameter(waterGoalData, "data");
        return new Gauge(waterGoalData.goalId, Boolean.valueOf(waterGoalData.isEnabled), Double.valueOf(waterGoalData.goal), waterGoalData.syncInfo.syncUpdateInSeconds, waterGoalData.syncInfo.itemUpdateInSeconds, 32);
    }
}
