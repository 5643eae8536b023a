/*
 * Decision dialog driven by ItemActionPresenter over an ItemDialogModel read from the fragment
 * arguments. The presenter's ItemActions callbacks are turned into Actions calls on the host, each
 * carrying the dialog's DialogType. newInstance shows it through NavigationUtils with addExtras
 * and the given fragment as target.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.analytics.ItemDialogModel
import app.analytics.DialogType
import app.data.loader.ItemActionPresenter
import app.data.loader.ItemActionPresenter.ItemActions
import app.data.loader.NavigationEvent
import app.di.NavigationUtils
import de.renvivex.mvplib.presenter.MVPPresenter
import de.renvivex.mvplib.presenter.MVPRecyclerItem

class DecisionDialogFragment : BaseDialogFragment<ItemActionPresenter>(), ItemActions {
    companion object {
        /**
         * Returns null when there is neither a fragment with an activity nor an activity.
         */
        fun newInstance(
            fragment: Fragment? = null,
            type: DialogType,
            isPopups: Boolean = true,
            activity: FragmentActivity? = null,
            addExtras: (Bundle) -> Unit = {}
        ): DialogFragment? {
            return (
                (
                    fragment?.activity ?: activity
                    )?.let { act ->
                    NavigationUtils.showDialog(
                    act,
                    DecisionDialogFragment::class.java,
                        ShowDialogAction(type, addExtras),
                    SetTargetFragmentAction(fragment), isPopups)
                }
                )
        }
    }


    /**
     * Implemented by the target fragment or the host activity to receive the dialog's outcome.
     */
    interface Actions {
        fun onDismissed(dialog: DialogFragment, type: DialogType)
        fun onTextEntered(dialog: DialogFragment, type: DialogType, text: String?)
        fun onConfirmed(dialog: DialogFragment, type: DialogType)
        fun onAction(action: app.data.loader.NavigationEvent)
    }

    private var actions: Actions? = null

    override fun createPresenter(): ItemActionPresenter {
        return ItemActionPresenter(ItemDialogModel(arguments), this)
    }

    override fun onClose() {
        dismiss()
        actions?.onDismissed(this, (mPresenter as ItemActionPresenter).dialogModel.type)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The target fragment wins over the activity; when neither implements Actions, the return
        // leaves actions unchanged (null on first attach) and every host callback below is
        // skipped.
        actions = when {
            targetFragment is Actions -> targetFragment as Actions
            activity is Actions -> activity as Actions
            else -> return
        }
    }

    override fun onDeepLink(action: NavigationEvent) {
        this.actions?.onAction(action)
    }

    override fun onPrimary(text: String?) {
        actions?.onTextEntered(this, (mPresenter as ItemActionPresenter).dialogModel.type, text)
    }

    /**
     * The entered text is dropped; only the confirmation is reported.
     */
    override fun onSecondary(text: String?) {
        actions?.onConfirmed(this, (mPresenter as ItemActionPresenter).dialogModel.type)
    }


    /**
     * Null while no presenter exists.
     */
    fun getSelectedItem(): MVPRecyclerItem? {
        return (mPresenter as ItemActionPresenter?)?.dialogModel?.item
    }
}
