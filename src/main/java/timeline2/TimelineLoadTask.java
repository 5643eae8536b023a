/*
 * Background bodies for three timeline presenter operations, chosen by kind. Kind 0 deletes the
 * presenter's selected items: it groups them by category, expands blood pressure groups into their
 * member measurements, deletes per measurement type, passes the deleted comment and medication ids
 * with the current UTC seconds to markSynced and syncs when the profile is online. Kind 1 loads
 * formatting and filter settings into the presenter and returns the user settings paired with
 * whether the timeline tutorial should show. Any other kind returns the times of all timeline
 * items as a flat list of milliseconds.
 */
package timeline2;

import android.content.Context;

import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;


import app.ble2.BleUtilsKt;
import app.protocol.CoroutineUtils;
import app.sync.DeleteModelData;
import app.dashboard.chart.TimelineLogic;
import app.dashboard.chart.TargetNameFilter;
import bloodpressure2.SingleBloodPressureMeasurement;
import app.profile.model.UserProfileDetailData;
import app.model8.TimelineCategory;
import app.settings.DateTimeFormatSettings;
import app.settings.SelectionState;
import app.userprofile2.UserMigrationManager;
import measurement.types.MeasurementCategory;
import measurement.types.MeasurementType;
import settings3.UserSettingsData;
import app.bloodpressure4.TutorialPage;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class TimelineLoadTask implements AsyncOperation.IDoInBackground {
    public final int kind;
    public final TimelineFragmentPresenter presenter;

    public TimelineLoadTask(TimelineFragmentPresenter timelineFragmentPresenter, int kind) {
        this.kind = kind;
        this.presenter = timelineFragmentPresenter;
    }

    @Override
    public final Object doInBackground() {
        TimelineFragmentPresenter timelineFragmentPresenter;
        int categoryIndex = 0;
        ArrayList ids;
        switch (this.kind) {
            case 0:
                timelineFragmentPresenter = this.presenter;
                Intrinsics.checkNotNullParameter(timelineFragmentPresenter, "this$0");
                TimelineLogic repository = timelineFragmentPresenter.repository;
                HashMap<String, TimelineCategoryDeleteModel> selectedById = timelineFragmentPresenter.selectedById;
                Objects.requireNonNull(repository);
                Intrinsics.checkNotNullParameter(selectedById, "items");
                // Every category starts with an empty list so the later getValue lookup, which
                // throws for a missing key, always finds an entry, and every category is visited
                // in the deletion loop below.
                HashMap<MeasurementCategory, List> deleteMeasurementCategory = new HashMap<>();
                MeasurementCategory[] values = MeasurementCategory.values();
                int length = values.length;
                while (categoryIndex < length) {
                    deleteMeasurementCategory.put(values[categoryIndex], (List) EmptyList.INSTANCE);
                    categoryIndex++;
                }
                for (Map.Entry<String, TimelineCategoryDeleteModel> entry : selectedById.entrySet()) {
                    String id = entry.getKey();
                    TimelineCategoryDeleteModel timelineCategoryDeleteModel = entry.getValue();
                    // Each selected entry begins with one DeleteModelData for its own id.
                    List deleteModels = CoroutineUtils.mutableListOf(new DeleteModelData[]{new DeleteModelData(id, 0L)});
                    // A blood pressure id without a single measurement stands for a group: delete its members instead.
                    if (timelineCategoryDeleteModel.category == MeasurementCategory.BLOOD_PRESSURE && (SingleBloodPressureMeasurement) repository.bloodPressureRepo.getByKey(id) == null) {
                        // Example: a group id g whose lookup returns measurements m1 and m2
                        // contributes the ids m1 and m2 to the blood pressure list.
                        Iterable groupMeasurements = repository.bloodPressureRepo.resolveNames(CoroutineUtils.singletonList2(id));
                        CollectionsKt.removeAll(deleteModels, new TargetNameFilter(id));
                        Iterable<SingleBloodPressureMeasurement> iterable = groupMeasurements;
                        Collection memberModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (SingleBloodPressureMeasurement singleBloodPressureMeasurement : iterable) {
                            memberModels.add(new DeleteModelData(singleBloodPressureMeasurement.measurementId, 0L));
                        }
                        deleteModels.addAll(memberModels);
                    }
                    MeasurementCategory measurementCategory = timelineCategoryDeleteModel.category;
                    // The stored list may be the immutable EmptyList, so it is copied into a
                    // mutable list, extended and put back; entries of the same category accumulate
                    // across iterations.
                    List mutableList = CollectionsKt.toMutableList((Collection) MapsKt.getValue(deleteMeasurementCategory, measurementCategory));
                    ((ArrayList) mutableList).addAll(deleteModels);
                    deleteMeasurementCategory.put(measurementCategory, mutableList);
                }
                for (MeasurementCategory measurementCategory2 : deleteMeasurementCategory.keySet()) {
                    // Every category has a list here, possibly empty, because of the prefill
                    // above.
                    Iterable<DeleteModelData> categoryDeletions = (List) deleteMeasurementCategory.get(measurementCategory2);
                    ArrayList categoryIds;
                    if (categoryDeletions != null) {
                        categoryIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(categoryDeletions, 10));
                        for (DeleteModelData deleteModelData : categoryDeletions) {
                            categoryIds.add(deleteModelData.id);
                        }
                        ids = categoryIds;
                    } else {
                        ids = null;
                    }
                    MeasurementType measurementType = measurementCategory2.getMeasurementCategory();
                    // Categories without a measurement type are skipped here; comments and
                    // medications are handled after this loop whether or not they have one.
                    if (!(measurementType == null || ids == null)) {
                        repository.allMeasurementLogic.deleteMeasurements(measurementType, ids);
                    }
                }
                // One timestamp, in seconds, is shared by both markSynced calls.
                long currentUtcSeconds = BleUtilsKt.currentUtcSeconds();
                // Because of the prefill this list exists even when no comment was selected, so
                // markSynced may receive an empty list.
                Iterable<DeleteModelData> deletions = (List) deleteMeasurementCategory.get(MeasurementCategory.COMMENT);
                if (deletions != null) {
                    ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(deletions, 10));
                    for (DeleteModelData deleteModelData2 : deletions) {
                        ids.add(deleteModelData2.id);
                    }
                    repository.commentDatabaseRepo.markSynced(ids, currentUtcSeconds);
                }
                deletions = (List) deleteMeasurementCategory.get(MeasurementCategory.MEDICATION);
                if (deletions != null) {
                    ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(deletions, 10));
                    for (DeleteModelData deleteModelData3 : deletions) {
                        ids.add(deleteModelData3.id);
                    }
                    repository.medicationDatabaseRepo.markSynced(ids, currentUtcSeconds);
                }
                // Sync runs only when a current profile exists and is marked online; the deletions
                // above do not depend on it.
                UserProfileDetailData profile = repository.userSessionLogic.getCurrentProfile();
                if (profile != null && profile.isUserOnline) {
                    repository.syncManager.sync();
                }
                // The result is the active profile from the measurement store, read after all
                // deletions.
                return timelineFragmentPresenter.measurementStore.getActiveProfile();
            case 1:
                timelineFragmentPresenter = this.presenter;
                Intrinsics.checkNotNullParameter(timelineFragmentPresenter, "this$0");
                // Kind 1 stores settings on the presenter as side effects; the formatSettings set
                // here is what TimelineSuccessHandler kind 1 later requires to be present.
                timelineFragmentPresenter.formatSettings = (DateTimeFormatSettings) timelineFragmentPresenter.timeFormatter.getFormatSettings();
                SelectionState filterSetup = timelineFragmentPresenter.dataStore.repository.getSettings();
                MeasurementType measurementType = timelineFragmentPresenter.category;
                if (measurementType != null) {
                    // Adds the presenter's own category, when it has one that maps to a
                    // MeasurementCategory, to the loaded filter selection before storing it.
                    MeasurementCategory category = measurementType.toCategory();
                    if (category != null) {
                        filterSetup.selected.add(category);
                    }
                }
                timelineFragmentPresenter.filterSetup = filterSetup;
                UserSettingsData userSettings = timelineFragmentPresenter.notifier.getUserSettings();
                // The pair's first value is the user settings and its second the tutorial check
                // for the timeline page.
                return new Pair<>(userSettings, UserMigrationManager.shouldShowTutorial(timelineFragmentPresenter.notifier, TutorialPage.TUTORIAL_TIMELINE));
            default:
                timelineFragmentPresenter = this.presenter;
                Intrinsics.checkNotNullParameter(timelineFragmentPresenter, "this$0");
                TimelineLogic timelineRepository = timelineFragmentPresenter.repository;
                Context context = timelineFragmentPresenter.getContext();
                SelectionState selectionState = timelineFragmentPresenter.filterSetup;
                UserSettingsData userSettingsData = timelineFragmentPresenter.userSettingsData;
                // userSettingsData must be set before this kind runs, or
                // UninitializedPropertyAccessException is thrown.
                if (userSettingsData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userSettingsData");
                    userSettingsData = null;
                }
                // Only the first part of the built pair is used: a map whose values are lists of
                // timeline items.
                Map map = (Map) timelineRepository.buildTimelineItems(context, selectionState, userSettingsData).getFirst();
                ArrayList allItems = new ArrayList();
                // Lists are concatenated in the map's value order with no sorting or
                // de-duplication, so item times come out in that order.
                for (List list : (Collection<List>) map.values()) {
                    CollectionsKt.addAll(allItems, list);
                }
                Iterable<TimelineCategory> iterable4 = allItems;
                Collection times = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable4, 10));
                for (TimelineCategory timelineItem : iterable4) {
                    // Example: values [[a, b], [c]] with times 10, 20 and 5 yield [10, 20, 5].
                    times.add(Long.valueOf(timelineItem.timeInMillis));
                }
                return (List) times;
        }
    }
}
