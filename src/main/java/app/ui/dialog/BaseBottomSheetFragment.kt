/*
 * Base bottom-sheet dialog fragment that owns an MVP presenter and forwards each lifecycle step to
 * it. The presenter is created and restored in onCreate and is null before that, or for good if
 * createPresenter returns null, so every call goes through a safe call. Each time the sheet
 * reaches the expanded state, its background is rebuilt with the dialog shape overlay.
 */
package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import com.obbetia.healthmanager.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import de.renvivex.mvplib.presenter.MVPPresenter
import de.renvivex.mvplib.util.ViewHelper

abstract class BaseBottomSheetFragment<T> : BottomSheetDialogFragment() where T : MVPPresenter {
    protected var presenter: T? = null

    abstract fun createPresenter(): T?

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreate, so init receives the presenter created there.
        presenter?.init(activity, loaderManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = createPresenter()
        presenter?.onRestoreInstance(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment builds a BottomSheetDialog, so this cast holds.
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog)
            .behavior
            .addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        setupFullHeight(bottomSheet)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onHostDestroyed()
        presenter?.onDestroy()
    }

    override fun onDestroyView() {
        // Runs before super so the fragment's view can still be passed to ViewHelper.
        ViewHelper.destroyRecyclerViews(view)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        presenter?.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        // Loaders and event registration come before the presenter's onStart, all before
        // super.onStart; onStop unregisters only after super.onStop.
        presenter?.initLoaders()
        presenter?.registerOnEventManager()
        presenter?.onStart()
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter?.unregisterFromEventManager()
        presenter?.onStop()
    }

    // Replaces the sheet background with one using the dialog shape overlay, keeping the old colours
    private fun setupFullHeight(bottomSheet: View) {
        // DEFAULT_FLAGS (0) goes in as the base shape-appearance style, so the overlay style alone
        // defines the shape.
        val the: ShapeAppearanceModel = ShapeAppearanceModel
            .builder(context, DEFAULT_FLAGS, R.style.ShapeAppearanceOverlay_Dialog)
            .build()
        // The sheet background must be a MaterialShapeDrawable, or this cast throws
        // ClassCastException.
        val the1: MaterialShapeDrawable = bottomSheet.getBackground() as MaterialShapeDrawable
        val the2: MaterialShapeDrawable = MaterialShapeDrawable(the)
        the2.initializeElevationOverlay(context)
        the2.setFillColor(the1.getFillColor())
        the2.setTintList(the1.getTintList())
        the2.setElevation(the1.getElevation())
        the2.setStrokeWidth(the1.getStrokeWidth())
        the2.setStrokeColor(the1.getStrokeColor())
        // Runs on every expansion, each time copying from the drawable currently set.
        ViewCompat.setBackground(bottomSheet, the2)
    }

    companion object {
        private val DEFAULT_FLAGS = 0
    }
}
