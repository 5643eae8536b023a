/*
 * Maps stored Event rows to SleepGoalData and back. toData requires enabled, priority and summary,
 * with priority becoming the first constructor argument, and rebuilds sync info from the event's
 * start and end. toEntity writes the id, the enabled flag, the goal and both sync times.
 */
package app.repository3;

import app.goal.Event;
import app.realmdb.UserRealmProvider;
import app.repository2.SessionRepository;
import app.sync.SyncInfoData;

import kotlin.jvm.internal.Intrinsics;

import sleep.data.SleepGoalData;

public final class BoolItemRepository extends RealmRepository<SleepGoalData, Event> implements SessionRepository {
    public final Class<Event> modelClass = Event.class;

    public BoolItemRepository(UserRealmProvider userRealmProvider) {
        super(userRealmProvider);
    }

    @Override
    public final Class<Event> getEntityClass() {
        return this.modelClass;
    }

    @Override
    public final SleepGoalData toData(Event event) {
        Boolean enabled = event.getEnabled();
        // A null value in any of the three required fields throws, which ends the repository call
        // that asked for the conversion.
        Intrinsics.checkNotNull(enabled);
        boolean booleanValue = enabled.booleanValue();
        Integer priority = event.getPriority();
        Intrinsics.checkNotNull(priority);
        int intValue = priority.intValue();
        String summary = event.getSummary();
        Intrinsics.checkNotNull(summary);
        return new SleepGoalData(intValue, booleanValue, summary, new SyncInfoData(event.getStart(), event.getEnd()));
    }

    @Override
    public final Event toEntity(SleepGoalData sleepGoalData) {
        Intrinsics.checkNotNullParameter(sleepGoalData, "data");
        return new Event(sleepGoalData.id, Boolean.valueOf(sleepGoalData.enabled), Integer.valueOf(sleepGoalData.goal), sleepGoalData.syncInfo.syncUpdateInSeconds, sleepGoalData.syncInfo.itemUpdateInSeconds, 32);
    }
}
