package scale.mapper;

import kotlin.jvm.internal.Intrinsics;

import app.goal.Task;

import io.realm.RealmModel;

import app.realmdb.UserRealmProvider;
import app.repository3.RealmRepository;
import app.sync.SyncInfoData;
import quavinex.QuavinexGoal;
import store.EcgRecordStore;

/**
 * Converts between stored Task rows and QuavinexGoal values.
 */
public final class UserRealmMapper extends RealmRepository<QuavinexGoal, Task> implements EcgRecordStore {
  public final Class<Task> modelClass = Task.class;

  public UserRealmMapper(UserRealmProvider realmProvider) {
    super(realmProvider);
  }

  @Override
  public final QuavinexGoal toData(Task realmModel) {
    Task task = realmModel;
    String goalId = task.a();
    Intrinsics.checkNotNull(goalId);
    Boolean isEnabled = task.e();
    // A null enabled flag reads as false and a null target as 0. A row holding nulls therefore
    // comes back from toEntity as FALSE and 0.
    boolean enabled = isEnabled != null ? isEnabled.booleanValue() : false;
    Integer rawTarget = task.n();
    int goalValue = rawTarget != null ? rawTarget.intValue() : 0;
    SyncInfoData syncInfo = new SyncInfoData(task.b(), task.c());
    return new QuavinexGoal(goalId, enabled, goalValue, syncInfo);
  }

  @Override
  public final Task toEntity(QuavinexGoal data) {
    QuavinexGoal quavinexGoal = data;
    Intrinsics.checkNotNullParameter(quavinexGoal, "data");
    // syncInfo is dereferenced without a check, so it must be non-null.
    return new Task(
        quavinexGoal.id,
        Boolean.valueOf(quavinexGoal.enabled),
        Integer.valueOf(quavinexGoal.value),
        quavinexGoal.syncInfo.syncUpdateInSeconds,
        quavinexGoal.syncInfo.itemUpdateInSeconds,
        32);
  }

  @Override
  public final Class<Task> getEntityClass() {
    return this.modelClass;
  }
}
