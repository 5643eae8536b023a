/*
 * Runs the two background loads of QuameTorViewModel, chosen by step: step 0 fills the view
 * model's date-time format and fluid format fields, and the other step reads the drink plans,
 * optionally reports their count, sorts them and wraps each in a cell item with a select action.
 * QuameTorViewModel starts step 0 in onStart, and QuameTorSuccessHandler step 0 then calls
 * loadFenriRia, which starts step 1, so the format fields are set before cells are built. Results
 * go to QuameTorSuccessHandler with the same step.
 */
package app.fenriria;

import de.renvivex.mvplib.async.AsyncOperation;

import app.device.model.DeviceType;
import app.resourcemap.DeviceResources;
import app.settings.DateTimeFormatSettings;
import app.tracking2.AnalyticsReporter;
import app.tracking2.DeviceEvent;
import app.water.model.QuameTorData;

import quametor.QuameTorCellItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;


import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Background body for QuameTorViewModel's async operations. Step 0 loads the format settings; any
 * other step loads the drink plans and maps them to cells.
 */
public final class FenriRiaLoader implements AsyncOperation.IDoInBackground {
    public final int step;
    public final QuameTorViewModel viewModel;

    @Override // de.renvivex.mvplib.async.AsyncOperation.IDoInBackground
    public final Object doInBackground() {
        int step = this.step;
        QuameTorViewModel viewModel = this.viewModel;
        switch (step) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Both fields are written here and read later by step 1, QuameTorSelectAction and
                // the water configurator factory.
                viewModel.dateTimeFormatSettings = viewModel.dateTimeFormatLogic.getUserProfile();
                viewModel.fluidFormat = viewModel.unitFormatter.getUserSettings().fluidFormat;
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                List list = viewModel.quameTorRepository.source.get();
                // Health manager sessions report the plan count before sorting; for example, 3
                // stored plans are tracked as 3.0f with DeviceType.DM20.
                if (viewModel.isHealthManager) {
                    AnalyticsReporter reporter = viewModel.eventBus;
                    DeviceType deviceType = DeviceType.DM20;
                    DeviceResources sessionTracker = viewModel.sessionTracker;
                    Float value = (float) list.size();
                    reporter.trackEvent(new DeviceEvent(deviceType, sessionTracker, value));
                }

                // Cells are ordered by QuameTorData.id, ascending.
                Iterable iterable = CollectionsKt.sortedWith(list, new QuameTorComparator<>());
                // sortedWith returns a List, so this is its exact size; 10 is only the fallback
                // for a non-Collection.
                int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                ArrayList result = new ArrayList<>(size);

                for (QuameTorData quameTor : (Iterable<QuameTorData>) iterable) {
                    DateTimeFormatSettings settings = viewModel.dateTimeFormatSettings;
                    // With an empty list the loop never runs, so missing settings only throw once
                    // there is at least one plan.
                    if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dateTimeFormatSettings");
                        throw null;
                    }
                    DateTimeFormatSettings.TimeFormat timeFormat = settings.timeFormat;
                    QuameTorSelectAction action = new QuameTorSelectAction(viewModel);
                    result.add(new QuameTorCellItem(quameTor, timeFormat, action));
                }

                return result;
        }
    }

    public FenriRiaLoader(QuameTorViewModel quameTorViewModel, int step) {
        this.step = step;
        this.viewModel = quameTorViewModel;
    }
}
