/*
 * Takes successful ECG loads for the details screen and writes them into the presenter. Kind 0
 * takes a single record with its TalvoMex status and refreshes the measurement result. Any other
 * kind takes the full record list, the trend values and the status. It rebuilds the screen's item
 * list from a date selector, measurement card, note, trend section, an optional TalvoMex card and
 * a spacer. It then shows the first record and schedules a delayed follow-up on the main thread.
 */
package app.async.callback;

import android.os.Handler;
import android.os.Looper;

import com.obbetia.healthmanager.presenter.fragment.category.ecg.ECGDetailsFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Triple;
import app.model8.EmptySpaceItem;

import app.ecg.EcgRecord;
import app.dashboard.DashboardFeatureCardItem;
import app.model.list.ItemBase;
import app.measurementlist.MeasurementCard;
import app.measurementlist.MeasurementSection;
import app.talvomex.TalvoMexEcgMeasurementStatus;
import app.bloodpressure4.MainMenuItem;
import app.profile.model.ProfileFlag;
import app.profile.model.UserProfileDetailData;
import app.protocol.CoroutineUtils;
import app.report2.EcgReportManager;
import app.sync.SyncableModel;
import app.category.DateTimeSelectorItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SuccessCallback implements AsyncOperation.IOnSuccess 
{
    /**
     * Screen presenter that receives every result; both branches write into its fields and item
     * list.
     */
    public final ECGDetailsFragmentPresenter presenter;
    /**
     * 0 selects the Pair branch; any other value selects the Triple branch.
     */
    public final int kind;

    public SuccessCallback(ECGDetailsFragmentPresenter presenter, int kind) {
        this.kind=kind;
        this.presenter=presenter;
    }

    @Override 
    public final void onSuccess(Object result) 
    {
        switch(this.kind)
        {
            case 0: {
                ECGDetailsFragmentPresenter presenter = this.presenter;
                // Result must be a Pair of EcgRecord and TalvoMexEcgMeasurementStatus, or the
                // casts throw ClassCastException.
                Pair pair = (Pair) result;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.updateMeasurementResult((EcgRecord) pair.getFirst(), (TalvoMexEcgMeasurementStatus)pair.getSecond());
                return;
            }
            default: {
                ECGDetailsFragmentPresenter presenter = this.presenter;
                Triple triple = (Triple) result;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // The Triple's first element is the EcgRecord list, the second the trend values
                // for the section, and the third the status used for the record shown first.
                List records = (List) triple.getFirst();
                List trendValues = (List) triple.getSecond();
                TalvoMexEcgMeasurementStatus talvoMexEcgMeasurementStatus = (TalvoMexEcgMeasurementStatus) triple.getThird();
                // Records are converted in order, so the date selector's dates keep the list's order.
                ArrayList dates = new ArrayList(CollectionsKt.collectionSizeOrDefault(records, 10));
                Iterator iterator = records.iterator();
                while (iterator.hasNext()) {
                    dates.add(SyncableModel.DateHelper.secondsToDate((EcgRecord) iterator.next()));
                }
                // The date selector, measurement card and trend section must be assigned before the
                // item array reads them; the null checks below throw if they are missing.
                presenter.dateSelector = new DateTimeSelectorItem(presenter.getFormatSettings(), presenter.groupByDate(dates), presenter, presenter.getSelectedDate());
                presenter.measurementResultItem = new MeasurementCard(presenter.getContext(), new CardioRecordsAction(presenter), new CardioResultHandler(presenter));
                presenter.ecgItem = new MeasurementSection(trendValues, presenter.getFormatSettings(), new SyncStartAction(presenter), new EmptyStateAction(presenter));
                // Fixed item order: date selector, measurement card, note, trend; the TalvoMex card
                // and the spacer are appended after these. The note stays only when the selected
                // recording has one (updateCommentItem below).
                ItemBase[] items = new ItemBase[4];
                items[0] = presenter.getDateSelector();
                MeasurementCard measurementCard = presenter.measurementResultItem;
                if (measurementCard == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("measurementResultItem");
                    throw null;
                }
                items[1] = measurementCard;
                items[2] = presenter.getCommentItem();
                MeasurementSection measurementSection = presenter.ecgItem;
                if (measurementSection != null) {
                    items[3] = measurementSection;
                    List mutableListOf = CoroutineUtils.mutableListOf(items);
                    EcgReportManager ecgReportManager = presenter.ecgProvider;
                    boolean hasReportData = ecgReportManager.hasReportData();
                    boolean showTalvoMex = true;
                    // Without report data the card is shown only if it was not closed from the details and the user is online
                    if (!hasReportData) {
                        if (!ecgReportManager.userProfileKeyValueRepo.hasEvent(ProfileFlag.MY_CARDIO_IS_CLOSE_CLICKED_FROM_DETAIL)) {
                            UserProfileDetailData profileDetails = ecgReportManager.userSessionLogic.getProfileDetails();
                            if (profileDetails == null || !profileDetails.isUserOnline) {
                                showTalvoMex = false;
                            }
                        } else {
                            showTalvoMex = false;
                        }
                    }
                    if (showTalvoMex) {
                        MainMenuItem mainMenuItem = MainMenuItem.MY_CARDIO;
                        // When shown, the card is also stored in presenter.waveform and is passed
                        // a fresh hasReportData result.
                        mutableListOf.add(presenter.waveform = new DashboardFeatureCardItem(mainMenuItem, new DialogCloseHandler(presenter), new TalvoMexRemoveHandler(presenter), presenter.ecgProvider.hasReportData()));
                    }
                    // The spacer is added after the optional card, so it is the last item in every
                    // case.
                    mutableListOf.add(new EmptySpaceItem(2131165453));
                    // The list is installed before updateCommentItem, which decides whether the
                    // note item stays.
                    presenter.items.setItems(mutableListOf);
                    presenter.updateCommentItem();
                    // CollectionsKt.first throws NoSuchElementException for an empty record list,
                    // and by then the items are already set.
                    presenter.updateMeasurementResult((EcgRecord) CollectionsKt.first(records), talvoMexEcgMeasurementStatus);
                    // RunDispatcher receives the records and status and runs on the main looper
                    // 500 ms later, after this method has returned.
                    new Handler(Looper.getMainLooper()).postDelayed(new RunDispatcher(presenter, records, talvoMexEcgMeasurementStatus, 0), 500L);
                    presenter.actions.onMenuClicked();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("trendItem");
                throw null;
            }
        }
    }
}
