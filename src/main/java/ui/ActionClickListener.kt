/*
 * Turns a view click into one of several fragment-specific behaviours, picked by an integer action
 * code. Each branch casts target to the fragment type it expects. A mismatched pairing throws
 * ClassCastException when the click happens, not when the listener is built.
 */
package ui

import android.view.View
import androidx.fragment.app.Fragment
import app.dialog2.FenriRiaListFragment
import app.dialog2.PickerDialog
import app.ui.dialog.BaseMvpFragment
import app.tutorial.FragmentExtensionsKt
import app.filter.CategoryViewModel
import app.filter.FilterViewModel
import app.medication.MeasurementEditPresenter
import app.ralviro.HealthyArticlesListPresenter
import app.zaldato.RalviRoCategoryFragment
import app.zaldato.BottomSheetListener
import app.diet.DietType
import app.fenreria.TalvoMexDashboardFragment
import app.presenter.callbacks.DashboardDataTask
import app.presenter.callbacks.DashboardErrorHandler
import app.presenter.callbacks.DashboardSuccessHandler
import timeline.TimelineDetailFragment
import timeline.TimelineFragment
import app.pairing.PairingWifiCredentialsFragment
import addmeasurement.AddUpdateMeasurementFragment

class ActionClickListener(
        val target: Fragment,
        val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Action 0 turns on the options menu of a BaseMvpFragment.
            0 -> {
                (target as BaseMvpFragment<*>).setHasOptionsMenu(true)
            }
            1 -> {
                val fragment: FenriRiaListFragment = target as FenriRiaListFragment
                // Reading presenterLazy.value creates the presenter if needed. The presenter is
                // then shown as a PickerDialog through the fragment's dialog helper.
                FragmentExtensionsKt.showDialogFragment(fragment, fragment.presenterLazy.value as PickerDialog, -1)
            }
            2 -> {
                target as RalviRoCategoryFragment
                val presenter = target.mPresenter as HealthyArticlesListPresenter
                val listener = BottomSheetListener(target, presenter)
                // On first open this seeds the diet selection with vegan, vegetarian and
                // lactose-free. It is stored on the presenter, so later opens keep the user's
                // changes.
                if (presenter.dietSelection == null) {
                    presenter.dietSelection = CategoryViewModel.CategorySelection().apply {
                        selected.add(DietType.VEGAN)
                        selected.add(DietType.VEGETARIAN)
                        selected.add(DietType.LACTOSE_FREE)
                    }
                }
                val sheet = CategoryViewModel(listener, presenter.dietSelection
                        ?: CategoryViewModel.CategorySelection().apply {
                            selected.add(DietType.VEGAN)
                            selected.add(DietType.VEGETARIAN)
                            selected.add(DietType.LACTOSE_FREE)
                        }, presenter.dietaryFilter)
                // The sheet is kept on the fragment before it is shown so the fragment can reach
                // it later.
                target.bottomSheet = sheet
                target.showExpandedBottomSheet(sheet, false, true, 2131230936)
            }
            // Action 3 forwards a dismiss to the measurement edit presenter's actions.
            3 -> ((target as AddUpdateMeasurementFragment).mPresenter as MeasurementEditPresenter).actions.onDismiss()
            4 -> {
                val presenter = (target as TalvoMexDashboardFragment).mPresenter
                // With credit, the loading flag is set and DashboardDataTask runs in the
                // background under request code 70001. Success and error handlers are attached
                // before execute() starts it.
                if (presenter.hasCredit) {
                    presenter.loading.set(true)
                    presenter.doInBackground(70001, DashboardDataTask(presenter, 1))
                            .addOnSuccess(DashboardSuccessHandler(presenter, 2))
                            .addOnError(DashboardErrorHandler(presenter, 2))
                            .execute()
                } else {
                    val profile = presenter.measurementRepository.getUserProfile()
                    // Without credit, a missing or offline profile gets a purchase error.
                    // Otherwise billing is set up.
                    if (profile == null || !profile.isUserOnline) {
                        presenter.actions2.showPurchaseError()
                    } else {
                        presenter.initializeBilling()
                    }
                }
            }
            // Action 5 finishes the hosting activity and does nothing if the fragment is detached.
            5 -> (target as PairingWifiCredentialsFragment).activity?.finish()
            6 -> {
                target as TimelineDetailFragment
                val presenter = target.mPresenter
                // Action 6 reports a category added for the presenter's current type and date.
                presenter.actions.onCategoryAdded(presenter.type, presenter.date)
            }
            else -> {
                // Every other code, including negative ones, is treated as a TimelineFragment.
                // When its presenter is null, the click does nothing.
                val presenter = (target as TimelineFragment).mPresenter
                if (presenter != null) {
                    presenter.showBottomSheet(
                            FilterViewModel(presenter, presenter.filterSetup, presenter.tempSelectionState),
                            false,
                            false,
                            2131230936
                    )
                }
            }
        }
    }
}
