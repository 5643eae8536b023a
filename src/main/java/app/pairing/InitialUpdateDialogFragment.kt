/*
 * Dialog for picking initials. The presenter is built from the argument list of existing initials
 * and the current initial. An accepted name goes to the target fragment before the dialog closes.
 */
package app.pairing

import android.content.Context
import app.model.radio.PairingNameInputItem
import app.ui.dialog.BaseDialogFragment
import de.renvivex.mvplib.presenter.MVPPresenter

class InitialUpdateDialogFragment : BaseDialogFragment<PairingNameInputItem>(),
    PairingNameInputItem.PairingNameInputActions {

    private var initialsListener: InitialUpdateDialogFragmentActions? = null

    override fun createPresenter(): PairingNameInputItem {
        // A missing list becomes an empty list, and the current initial may be null.
        val initials = arguments?.getStringArrayList("args.scale-initial-list")?.toList() ?: emptyList()
        val currentInitial = arguments?.getString("args.initials")
        return PairingNameInputItem(initials, currentInitial, this)
    }

    override fun onCancelled() {
        dismiss()
    }

    override fun onNameAccepted(name: String) {
        initialsListener?.onInitialsSelected(name)
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The listener is set only when the target fragment implements the interface. Without it,
        // an accepted name just closes the dialog.
        if (targetFragment is InitialUpdateDialogFragmentActions) {
            initialsListener = targetFragment as InitialUpdateDialogFragmentActions
        }
    }

    interface InitialUpdateDialogFragmentActions {
        fun onInitialsSelected(initials: String)
    }

}
