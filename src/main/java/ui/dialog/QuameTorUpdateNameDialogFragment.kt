/*
 * Dialog for changing a name. Its presenter is seeded with the optional "args.name" argument. A
 * submitted name is passed to the target fragment if that fragment implements the callback
 * interface, and the dialog then dismisses itself. Closing only dismisses.
 */
package ui.dialog

import android.content.Context
import app.presenter.input.TextInputPresenter
import app.presenter.input.TextInputPresenter.TextInputActions
import app.ui.dialog.BaseDialogFragment
import de.renvivex.mvplib.presenter.MVPPresenter

class QuameTorUpdateNameDialogFragment : BaseDialogFragment<TextInputPresenter>(), TextInputActions {

    private var listener: QuameTorUpdateNameDialogFragmentActions? = null


    /**
     * A missing arguments bundle or key gives the presenter a null initial name.
     */
    override fun createPresenter(): TextInputPresenter {
        return TextInputPresenter(
            arguments?.getString("args.name"),
            this
        )
    }

    override fun onClose() {
        dismiss()
    }

    override fun onSubmit(name: String?) {

        // With no listener attached, the name is dropped and the dialog still closes.
        listener?.onQuameTorNameChanged(
            name
        )
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The listener is set only when the target fragment implements the interface; any other
        // host leaves it null.
        if (targetFragment is QuameTorUpdateNameDialogFragmentActions) {
            this.listener = targetFragment as QuameTorUpdateNameDialogFragmentActions
        }
    }


    interface QuameTorUpdateNameDialogFragmentActions {

        fun onQuameTorNameChanged(
            name: String?
        )
    }

    companion object {
    }
}
