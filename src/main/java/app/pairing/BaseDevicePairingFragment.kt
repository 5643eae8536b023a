/*
 * Base for pairing screens. On creation it reads from its arguments whether it runs as a
 * device-pairing step. If it does, it replaces the host's toolbar buttons with a single skip
 * button and enables the bottom sheet. Subclasses supply the pairing content.
 */
package app.pairing

import android.os.Bundle
import app.data.loader.PairingPresenter
import app.ui.list.ToolbarButton
import com.obbetia.healthmanager.R
import app.ui.dialog.BaseMvpFragment as ABaseMainInnerFragment

abstract class BaseDevicePairingFragment<T : PairingPresenter> : ABaseMainInnerFragment<T>() {

    /**
     * Set in onCreate from the host activity, so reading it before onCreate throws.
     */
    private lateinit var fragmentActions: ABaseMainInnerFragment.Navigator
    private var isDevicePairingStep = false


    // ---------------------------------------------------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The host activity must implement Navigator, or this cast throws a ClassCastException.
        fragmentActions = activity as ABaseMainInnerFragment.Navigator

        // A missing arguments bundle or key gives false, so the fragment then acts as a plain
        // screen with no skip button.
        isDevicePairingStep = arguments?.getBoolean("args.is-device-pairing-step") == true

        if (isDevicePairingStep) {
            // Clearing first leaves the skip button as the only toolbar button.
            getFragmentActions().clearToolbarButtons()

            val toolbarButton = ToolbarButton(
                R.string.ui_label_general_skip, PairingStepAction(this)
            )
            getFragmentActions().addToolbarButton(toolbarButton)
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Overrides
    // ---------------------------------------------------------------------------------------------

    override fun isBottomSheetEnabled(): Boolean = isDevicePairingStep


    // ---------------------------------------------------------------------------------------------
    // Methods
    // ---------------------------------------------------------------------------------------------

    fun getFragmentActions(): ABaseMainInnerFragment.Navigator = fragmentActions

    abstract fun initPairingContent()

}
