/*
 * Maps stored Range2 rows to TemperatureGoalData and back. toData requires the enabled flag, both
 * bounds and a title, which comes from getLabel2 of the RecordHandle contract; sync info is built
 * from the entity's start and end. toEntity writes the id, the enabled flag, min, max and both
 * sync times.
 */
package app.repository3;

import app.goal.Range2;
import app.realmdb.UserRealmProvider;
import app.repository2.ReportRepository;
import app.sync.SyncInfoData;

import kotlin.jvm.internal.Intrinsics;

import temperature2.TemperatureGoalData;

public final class FloatItemRepository extends RealmRepository<TemperatureGoalData, Range2> implements ReportRepository {
    public final Class<Range2> modelClass = Range2.class;

    public FloatItemRepository(UserRealmProvider userRealmProvider) {
        super(userRealmProvider);
    }

    @Override
    public final Class<Range2> getEntityClass() {
        return this.modelClass;
    }

    @Override
    public final TemperatureGoalData toData(Range2 range2) {
        Boolean enabled = range2.getEnabled();
        Intrinsics.checkNotNull(enabled);
        boolean booleanValue = enabled.booleanValue();
        Float min = range2.getMin();
        // Each bound must be non-null or the read throws, and the two values are passed on in min,
        // max order.
        Intrinsics.checkNotNull(min);
        float floatValue = min.floatValue();
        Float max = range2.getMax();
        Intrinsics.checkNotNull(max);
        float floatValue2 = max.floatValue();
        String title = range2.getLabel2();
        Intrinsics.checkNotNull(title);
        return new TemperatureGoalData(booleanValue, floatValue, floatValue2, title, new SyncInfoData(range2.getStart(), range2.getEnd()));
    }

    @Override
    public final Range2 toEntity(TemperatureGoalData temperatureGoalData) {
        Intrinsics.checkNotNullParameter(temperatureGoalData, "data");
        return new Range2(temperatureGoalData.id, Boolean.valueOf(temperatureGoalData.isEnabled), Float.valueOf(temperatureGoalData.min), Float.valueOf(temperatureGoalData.max), temperatureGoalData.syncInfo.syncUpdateInSeconds, temperatureGoalData.syncInfo.itemUpdateInSeconds, 64);
    }
}
