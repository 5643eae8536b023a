/*
 * Runs one of two presenter jobs in doInBackground, chosen by operationType. Type 0 deletes the
 * presenter's selected medicine and returns Unit. Any other value returns the list from the
 * presenter's repository. The presenter's selectedMedicine and repository are the state both jobs
 * read.
 */
package zenvilio;

import datetime.UtcCalendarHelper;

import app.profile.model.UserProfileDetailData;

import app.galrotia.SortedProfiles;

import app.protocol.CoroutineUtils;

import cabinet.model.MedicineData;

import com.obbetia.healthmanager.presenter.fragment.cabinet.ZenviLioPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.List;
import java.util.Objects;

import repository.DataRepository;

public final class ZenviLioBackgroundTask implements AsyncOperation.IDoInBackground {
    public final int operationType;
    public final ZenviLioPresenter presenter;

    @Override
    public final Object doInBackground() {
        switch (operationType) {
            // Background: delete medicine (mark synced or remove)
            case 0:
            {
                ZenviLioPresenter p = presenter;
                Intrinsics.checkNotNullParameter(p, "this$0");
                // The selection is cleared before the delete. A second run of this task then finds
                // null and changes nothing.
                MedicineData med = p.selectedMedicine.get();
                if (med != null) {
                    p.selectedMedicine.set(null);
                    SortedProfiles repo = p.repository;
                    Objects.requireNonNull(repo);
                    UserProfileDetailData profile = repo.userSessionLogic.getCurrentProfile();
                    // Only the one selected id is passed on.
                    List ids = CoroutineUtils.singletonList2(med.id);
                    // A missing profile counts as offline.
                    boolean isOnline = profile != null && profile.isUserOnline;
                    DataRepository dataRepo = repo.resultCallback;
                    // For an online user the record is marked with the current UTC seconds instead
                    // of removed. For an offline user it is removed by id.
                    if (isOnline) {
                        dataRepo.markSynced(ids, UtcCalendarHelper.currentUtcSeconds());
                    } else {
                        dataRepo.removeByIds(ids);
                    }
                }
                // Returns Unit whether or not a medicine was selected.
                return Unit.INSTANCE;
            }
            // Background: load the medicines
            default:
            {
                ZenviLioPresenter p = presenter;
                Intrinsics.checkNotNullParameter(p, "this$0");
                return p.repository.getSortedProfiles();
            }
        }
    }

    public ZenviLioBackgroundTask(ZenviLioPresenter presenter, int operationType) {
        this.operationType = operationType;
        this.presenter = presenter;
    }
}
