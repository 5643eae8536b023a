/*
 * Base dialog fragment that inflates layoutId with data binding and passes the binding to
 * bindBinding before returning its root. It shows frameless in AppTheme_TrainDoneDialogStyle at
 * full screen width, and keeps the target fragment as a ResultListener only while attached.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obbetia.healthmanager.R
import de.renvivex.mvplib.presenter.MVPPresenter
import de.renvivex.mvplib.view.MVPDialogFragment

abstract class BaseFragment2<Presenter: MVPPresenter, Binding: ViewDataBinding> : MVPDialogFragment<Presenter>() {

    private var listener: ResultListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Unchecked cast: the layout must generate the Binding type argument.
        bindBinding(binding as Binding)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A target fragment that is not a ResultListener leaves listener null.
        if (targetFragment is ResultListener) {
            listener = targetFragment as ResultListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_TrainDoneDialogStyle)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onStart() {
        super.onStart()
        // Set after super.onStart, which shows the dialog, so the size applies to the shown
        // window.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    protected abstract val layoutId: Int

    protected abstract fun bindBinding(binding: Binding)
}
