/*
 * Presents a list of medicines together with a bottom-sheet editor. When the presenter is created
 * it loads the medicines in the background. Tapping a medicine opens the editor on that medicine,
 * and the add menu item opens it with no medicine. Saving an edit runs a background task that
 * reports to a success handler or an error handler, while a delete only records the medicine and
 * asks the view to redraw. The view reference may be null, so calls to it are guarded.
 */
package com.obbetia.healthmanager.presenter.fragment.cabinet;

import android.content.Context;
import android.view.MenuItem;

import androidx.databinding.ObservableField;

import app.ble.steps.ResponseHandler;
import app.bloodpressure4.DashboardSummary;
import app.analytics.MVPItemDiffCallback;
import app.data.loader.BottomSheetPresenter;
import app.medicine.ui.MedicineEditListener;
import app.medicine.ui.MedicineEditViewModel;
import app.medicine.ui.MedicineListItem;
import app.galrotia.SortedProfiles;
import cabinet.model.MedicineData;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.presenter.events.OptionsItemEvents;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import zenvilio.ZenviLioBackgroundTask;
import zenvilio.ZenviLioErrorHandler;
import zenvilio.ZenviLioSuccessHandler;

public final class ZenviLioPresenter extends BottomSheetPresenter implements OptionsItemEvents, MedicineEditListener, MedicineListItem.MedicineItem.MedicineItemActions {
    public final DashboardSummary<MedicineListItem> subscriptions;
    public final MVPItemDiffCallback selectionState;
    /**
     * Holds the medicine last handed to onMedicineDelete; nothing else in this class writes it.
     */
    public final ObservableField<MedicineData> selectedMedicine;
    /**
     * May be null; each call on it in this class checks for null first.
     */
    public ZenviLioView view;
    public SortedProfiles repository;

    public ZenviLioPresenter(ZenviLioView view, SortedProfiles repository) {
        super(null, 1, null);
        this.view = view;
        this.repository = repository;
        this.subscriptions = new DashboardSummary<>();
        this.selectionState = new MVPItemDiffCallback<>();
        this.selectedMedicine = new ObservableField<>();
    }

    @Override
    public final void onMedicineDelete(final MedicineData medicineData) {
        // Records the medicine and then asks the view to redraw; no background task runs in this
        // method.
        this.selectedMedicine.set(medicineData);
        ZenviLioView zenviLioView = this.view;
        if (zenviLioView != null) {
            zenviLioView.refreshMedicines();
        }
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        loadMedicines();
    }

    public final void loadMedicines() {
        // A background call whose result goes to the success handler; unlike onMedicineEdit, it
        // attaches no error handler.
        doInBackground(419, new ZenviLioBackgroundTask(this, 1)).addOnSuccess(new ZenviLioSuccessHandler(this, 2)).execute();
    }

    @Override
    public final void onMedicineEdit(MedicineData medicineData) {
        doInBackground(421, new ResponseHandler(this, medicineData, 9)).addOnSuccess(new ZenviLioSuccessHandler(this, 1)).addOnError(new ZenviLioErrorHandler(this, 1)).execute();

    }

    @Override
    public final void onMedicineClicked(final MedicineData medicineData) {
        Intrinsics.checkNotNullParameter(medicineData, "medicineData");
        showMedicineDialog(medicineData);
    }

    public final void showMedicineDialog(MedicineData selectedMedicine) {
        Context context = getContext();
        // Without a context no sheet can be built, so the call does nothing.
        if (context == null) {
            return;
        }
        // A null medicine comes from the add menu item, so the same editor serves both adding and
        // editing.
        BottomSheetPresenter.showBottomSheet$default(this, new MedicineEditViewModel(context, this, selectedMedicine), false, false, 2131230936, 6, null);
    }

    @Override
    public final void onAddMedicine() {
        // Only closes the sheet; refresh is the method that reloads the list and also closes the
        // sheet.
        closeBottomSheet();
    }

    public final void refresh() {
        loadMedicines();
        closeBottomSheet();
    }

    @Override
    public final void onOptionsItemSelected(MenuItem menuItem) {
        // A null menu item or any other item is ignored.
        if(menuItem != null && menuItem.getItemId() == R.id.menu_cabinet_add_medicine) {
            showMedicineDialog((MedicineData)null);
        }
    }

    public interface ZenviLioView {
        void refreshMedicines();

        void showConfirmation(Function1<? super Boolean, Unit> userConfirmationCallback);
    }
}
