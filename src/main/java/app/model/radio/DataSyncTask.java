/*
 * Serves two unrelated roles through one set of untyped fields, whose meaning depends on the entry
 * point. As an RxJava Consumer, it receives connection states and queues a SyncTask on the
 * SyncService executor while the pairing logic is at its sync step. As a background operation,
 * mode 0 stores the selected memories as the device type's memory setting. Any other mode saves a
 * timeline comment, first passing a replaced comment id to markSynced.
 */
package app.model.radio;

import app.ble2.BleUtilsKt;
import app.elrario.BTDevice;
import app.bloodpressure4.DeviceConnectionState;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.TimelineLogic;
import app.device.model.DeviceType;
import app.device.model.BtDeviceHolder;
import app.protocol.CoroutineUtils;
import app.response.CommentData;
import app.sync2.SyncTask;
import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;
import com.obbetia.healthmanager.utils.service.SyncService;
import de.renvivex.mvplib.async.AsyncOperation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import io.reactivex.functions.Consumer;

public final class DataSyncTask implements AsyncOperation.IDoInBackground, Consumer {
    /**
     * Selects the doInBackground branch; accept ignores it.
     */
    public final int mode;
    /**
     * Holds the SyncService for accept, the MemorySelectionPresenter in mode 0, and the comment's
     * previous, possibly null, id in other modes.
     */
    public final Object target;
    /**
     * deviceType holds a DeviceType for accept and mode 0, but the TimelineFragmentPresenter
     * otherwise; payload holds a BTDevice, the selected-memory ArrayList or the CommentData,
     * respectively.
     */
    public final Object deviceType, payload;

    @Override
    public final void accept(Object obj) {
        SyncService syncService = (SyncService) this.target;
        DeviceType deviceType = (DeviceType) this.deviceType;
        BTDevice btDevice = (BTDevice) this.payload;
        DeviceConnectionState state = (DeviceConnectionState) obj;
        SyncService.Companion companion = SyncService.Companion;
        Intrinsics.checkNotNullParameter(syncService, "this$0");
        Intrinsics.checkNotNullParameter(deviceType, "$deviceType");
        Intrinsics.checkNotNullParameter(btDevice, "$btDevice");
        // A sync task is queued only while the pairing process allows syncing (its sync step; the
        // BM96 measurement step clears it). The connection state passed in is not inspected.
        if (syncService.getPairingLogic().isSyncStep) {
            // A new SyncTask is created for each accepted state, so each qualifying emission
            // queues its own task.
            syncService.executor.execute(new SyncTask(deviceType, syncService, btDevice, 0));
        }
    }

    public DataSyncTask(Object target, Object deviceType, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.deviceType = deviceType;
        this.payload = payload;
    }

    @Override
    public final Object doInBackground() {
        switch (this.mode) {
            // Only an exact 0 runs this branch; every other value, negative included, takes the
            // comment branch.
            case 0: {
                MemorySelectionPresenter presenter = (MemorySelectionPresenter) this.target;
                DeviceType deviceType = (DeviceType) this.deviceType;
                ArrayList selectedMemories = (ArrayList) this.payload;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(deviceType, "$deviceType");
                Intrinsics.checkNotNullParameter(selectedMemories, "$selectedMemories");
                MeasurementDataLogic measurementDataLogic = presenter.dataLogic;
                // toHashSet drops duplicate selections before they are wrapped in a MemoryList;
                // for example, [1, 1, 3] becomes {1, 3}, and order is not kept.
                BtDeviceHolder memorySetting = new BtDeviceHolder(new BtDeviceHolder.MemoryList(CollectionsKt.toHashSet(selectedMemories)));
                // This throws NullPointerException when the presenter has no dataLogic, before
                // updateCategory is reached.
                Objects.requireNonNull(measurementDataLogic);
                measurementDataLogic.dataBaseRepo.updateCategory(deviceType, memorySetting);
                return Unit.INSTANCE;
            }
            default: {
                String originalId = (String) this.target;
                TimelineFragmentPresenter presenter = (TimelineFragmentPresenter) this.deviceType;
                CommentData commentData = (CommentData) this.payload;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(commentData, "$commentData");
                // A comment stored under another id replaces the old one
                if (originalId != null && !Intrinsics.areEqual(commentData.id, originalId)) {
                    // Reached only when the id changed; for example, with old id "a" and new id
                    // "b", "a" goes to markSynced with the current UTC seconds before the new
                    // comment is saved.
                    presenter.settingsStore.markSynced(CoroutineUtils.singletonList2(originalId), BleUtilsKt.currentUtcSeconds());
                }
                TimelineLogic timelineLogic = presenter.repository;
                Objects.requireNonNull(timelineLogic);
                // saveAll receives the comment as the list built by singletonList2.
                timelineLogic.commentDatabaseRepo.saveAll(CoroutineUtils.singletonList2(commentData));
                return Unit.INSTANCE;
            }
        }
    }
}
