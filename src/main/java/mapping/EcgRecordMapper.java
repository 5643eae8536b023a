/*
 * Converts between stored Settings2 entities and BloodPressureGoal values for a Realm repository.
 * toData turns each Coordinates child into a typed min-max range and wraps the two timestamps in
 * SyncInfoData. toEntity builds the matching Coordinates list from each range's type code and
 * bounds.
 */
package mapping;

import app.goal.Coordinates;
import app.goal.Settings2;
import app.realmdb.UserRealmProvider;
import app.repository3.RealmRepository;
import app.sync.SyncInfoData;

import bloodpressure.BloodPressureGoal;
import bloodpressure.BloodPressureParameterGoal;
import bloodpressure.BloodPressureType;

import data.source.ReadingSource;


import io.realm.RealmList;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class EcgRecordMapper
	extends RealmRepository<BloodPressureGoal, Settings2>
	implements ReadingSource
{
	public final Class<Settings2> modelClass;

	public EcgRecordMapper(UserRealmProvider userRealmProvider) {
		super(userRealmProvider);
		this.modelClass = Settings2.class;
	}

	@Override
	public final BloodPressureGoal toData(Settings2 entry) {
		String name = entry.getName();
		// A null name throws NullPointerException here, before any child is read.
		Objects.requireNonNull(name);
		Boolean flagB = entry.isFlagB();
		// Null children leave this empty list in place rather than failing.
		ArrayList ranges = new ArrayList();
		RealmList children = entry.getChildren();
		if (children != null) {
			// The list is presized to the child count; 10 is only the fallback for iterables that
			// are not collections.
			ranges = new ArrayList(CollectionsKt.collectionSizeOrDefault(children, 10));

			for (Object coordinate: (RealmList<Coordinates>) children) {
				int min = ((Coordinates)coordinate).getY();
				int max = ((Coordinates)coordinate).getZ();
				int typeCode = ((Coordinates)coordinate).getX();
				Object type;
				// x selects the type: 2 is DIASTOLE, 3 is PULSE, and 1 or any other value is
				// SYSTOLE. Example: x=3, y=60, z=100 gives a PULSE range from 60 to 100.
				if (typeCode != 1) {
					if (typeCode == 2) {
						type = BloodPressureType.DIASTOLE;
					} else if (typeCode == 3) {
						type = BloodPressureType.PULSE;
					} else {
						type = BloodPressureType.SYSTOLE;
					}
				} else {
					type = BloodPressureType.SYSTOLE;
				}

				BloodPressureParameterGoal range = new BloodPressureParameterGoal(min, max, (BloodPressureType) type);
				((ArrayList) ranges).add(range);
			}

		}

		Long createdAt = entry.getCreatedAt();
		Long updatedAt = entry.getUpdatedAt();
		Object reminder = new SyncInfoData(createdAt, updatedAt);
		return new BloodPressureGoal(name, flagB, (List) ranges, (SyncInfoData)reminder);
	}

	@Override
	public final Settings2 toEntity(BloodPressureGoal goal) {
		String goalId = goal.goalId;
		Boolean enabled = goal.enabled;
		Object coordinates = new RealmList();
		for (Object range: (List)goal.ranges) {
			int code = (int) ((BloodPressureParameterGoal)range).type.getCode();
			int min = ((BloodPressureParameterGoal)range).min;
			int max = ((BloodPressureParameterGoal)range).max;
			Object coordinate = new Coordinates(code, min, max);
			((RealmList) coordinates).add(coordinate);
		}

		// goal.syncInfo must not be null, or reading its fields throws NullPointerException.
		SyncInfoData syncInfo = goal.syncInfo;
		Long syncUpdateInSeconds = syncInfo.syncUpdateInSeconds;
		syncInfo = goal.syncInfo;
		Long itemUpdateInSeconds = syncInfo.itemUpdateInSeconds;
		return new Settings2(goalId, enabled, (RealmList)coordinates, syncUpdateInSeconds, itemUpdateInSeconds, 32);
	}

	@Override
	public final Class<Settings2> getEntityClass() {
		return this.modelClass;
	}

}
