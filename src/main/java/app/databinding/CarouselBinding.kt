/*
 * Binds a picker model to one RecyclerView carousel, driving its alpha, visibility, item list,
 * start position, scroll lock and scroll callbacks. Setters and observable callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes those bits and updates only
 * the view properties whose inputs changed. Each observable part of the model is registered again
 * under its own local field id during binding, so later changes to it come back through
 * onFieldChange. Every read and write of mDirtyFlags happens under the binding's own lock, so
 * setters and binding never see a half-updated mask.
 */
package app.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.obbetia.healthmanager.ui.utils.CarouselLayoutManager
import de.renvivex.mvplib.R
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import app.animation.CarouselSetupListener
import app.animation.ScrollIdleListener
import app.animation.ScrollToPositionListener
import app.animation.RecyclerBindings
import app.model8.PickerItem

class CarouselBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>,
) : ValueItemBinding(bindingComponent, root) {

    /**
     * Bit meanings: 0x1 model replaced, 0x2 alpha, 0x4 enabledState, 0x8 items, 0x10
     * highlightedItemState, 0x20 itemIndex, 0x40 full invalidate. The mask starts at -1, with all
     * bits set, until invalidateAll in init narrows it to 0x40.
     */
    var mDirtyFlags = -1L
    val carousel: RecyclerView
    /**
     * Kept so the previous idle listener can be removed when the callbacks are bound again. It is
     * null when the model has no onEnabledChanged.
     */
    private var mScrollIdleListener: ScrollIdleListener? = null


    /**
     * mapBindings gives the root FrameLayout at index 0 and the RecyclerView at index 1, and their
     * tags are cleared. The root is then tagged with this binding, and invalidateAll schedules the
     * first full pass.
     */
    init {
        (bindings[0] as FrameLayout).tag = null
        this.carousel = bindings[1] as RecyclerView
        this.carousel.tag = null

        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Finds the two bound views under root and hands them to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null)
        ){

    }

    /**
     * Reports pending work whenever any dirty bit is set, including the initial full invalidate.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the mask with only 0x40. Every group test in executeBindings includes that bit, so
     * the next pass refreshes every view property.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * The data binding runtime calls this when an observable registered through updateRegistration
     * changes. The local field id picks the handler, a true result makes the runtime schedule a
     * rebind, and unknown ids return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            LOCAL_FIELD_0 -> {
                return onChangeValueModel(`object` as PickerItem?, fieldId)
            }
            LOCAL_FIELD_1 -> {
                return onChangeValueModelAlpha(`object` as ObservableFloat?, fieldId)
            }
            LOCAL_FIELD_2 -> {
                return onChangeValueModelItemChanged(`object` as ObservableBoolean?, fieldId)
            }
            LOCAL_FIELD_3 -> {
                return onChangeValueModelItems(`object` as ObservableList<*>?, fieldId)
            }
            LOCAL_FIELD_4 -> {
                return onChangeValueModelItemIndex(`object` as ObservableInt?, fieldId)
            }
        }
        return false
    }

    /**
     * Each of these handlers marks its bit only for field id 0, the whole-object change. Any other
     * property id of that observable is ignored and returns false.
     */
    private fun onChangeValueModel(ValueModel: PickerItem?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }



    private fun onChangeValueModelAlpha(ValueModelAlpha: ObservableFloat?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeValueModelItemChanged(ValueModelItemChanged: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x8 reruns the list branch in executeBindings, so the carousel gets its items and start
     * position again.
     */
    private fun onChangeValueModelItems(ValueModelItems: ObservableList<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeValueModelItemIndex(ValueModelItemIndex: ObservableInt?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * Variable id 35 sets the model and id 66 sets itemIndex. Any other id returns false so the
     * caller knows it was not handled. A change to id 66 sets only 0x20, which reaches just the
     * visibility step.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (35 == variableId) {
            setValueModel(variable as PickerItem?)
        } else {
            if (66 != variableId) {
                return false
            }
            this.itemIndex = variable as Int?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            notifyPropertyChanged(66)
            requestRebind()
        }
        return true
    }

    /**
     * The new model is registered under local field 0 so its own change notifications reach
     * onChangeValueModel. Bit 0x1 is in every group test except visibility, so replacing the model
     * rebinds alpha, list, scroll lock, position and callbacks.
     */
    override fun setValueModel(valueModel: PickerItem?) {
        updateRegistration(LOCAL_FIELD_0, valueModel)
        this.valueModel = valueModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(35)
        requestRebind()
    }

    /**
     * Snapshots and clears the mask under the lock first, so a change that arrives during binding
     * sets fresh bits for the next pass. Example: if only the alpha observable fires, flags is 0x2
     * and only the 0x43 branches run. After setValueModel, flags is 0x1 and every branch except
     * visibility runs.
     */
    public override fun executeBindings() {
        var flags = 0x0L
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0x0L
        }

        val ValueModel = valueModel
        val inputItemIndex = itemIndex

        var Alpha = 0f
        var ValueModelItemChanged = false
        var ValueModelItemIndexV = 0
        var ValueModelItemIndex = 0
        var ValueModelList: ObservableList<MVPRecyclerItem>? = null
        // Both callbacks are read only when the model is replaced or on a full invalidate. They
        // may be null there, and the branch that uses them then skips the missing one.
        val ValueModelCarouselScrollIdle = if (flags and 0x41L != 0L) ValueModel?.onEnabledChanged else null
        val layoutScrollListener = if (flags and 0x41L != 0L) ValueModel?.onPositionChanged else null

        // 0x5f covers every bit except itemIndex, so this block runs on every change that needs a
        // read from the model.
        if (flags and 0x5fL != 0L) {
            if (flags and 0x43L != 0L) {
                val viewVisibilityAlpha = ValueModel?.alpha
                // Registering again on each pass moves the listener to the alpha observable of the
                // current model, or drops it when that is null. In that case Alpha stays 0f and
                // the carousel is fully transparent.
                updateRegistration(LOCAL_FIELD_1, viewVisibilityAlpha)
                Alpha = viewVisibilityAlpha?.get() ?: 0f
            }
            if (flags and 0x49L != 0L) {
                if (ValueModel != null) {
                    // without a preset position the carousel starts at its last item
                    ValueModelItemIndex = if (ValueModel.isEnabled) {
                        ValueModel.position
                    } else if (ValueModel.items.isEmpty()) {
                        0
                    } else {
                        ValueModel.items.size - 1
                    }
                    ValueModelList = ValueModel.items
                }
                // Registered even when ValueModelList is null, which clears any listener left on a
                // previous model's list.
                updateRegistration(LOCAL_FIELD_3, ValueModelList)
            }
            if (flags and 0x45L != 0L) {
                val itemChanged = ValueModel?.enabledState
                updateRegistration(LOCAL_FIELD_2, itemChanged)
                ValueModelItemChanged = itemChanged?.get() ?: false
            }
            if ((flags and 0x51L) != 0L) {
                val selectedPosition = ValueModel?.highlightedItemState
                updateRegistration(LOCAL_FIELD_4, selectedPosition)
                // A null model or highlightedItemState gives position 0.
                ValueModelItemIndexV = selectedPosition?.get() ?: 0
            }
        }

        val visibility = flags and 0x60L
        // safeUnbox turns a null itemIndex into 0, which equals View.VISIBLE, so an unset index
        // leaves the carousel shown.
        val viewVisibility = if (visibility != 0L) ViewDataBinding.safeUnbox(inputItemIndex) else 0

        if (flags and 0x43L != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                carousel.alpha = Alpha
            }
        }

        if (visibility != 0x0L) {
            carousel.visibility = viewVisibility
        }

        // Runs only when the model is replaced or on a full invalidate, because the callbacks are
        // read only then.
        if (flags and 0x41L != 0L){
            val lineV = carousel
            if (layoutScrollListener != null) {
                lineV.viewTreeObserver.addOnGlobalLayoutListener(
                    CarouselSetupListener(
                        lineV,
                        layoutScrollListener
                    )
                )
            }
            val view1 = carousel
            // The old idle listener is removed before the new one is made, so at most one such
            // listener stays on the carousel.
            mScrollIdleListener?.let { view1.removeOnScrollListener(it) }
            mScrollIdleListener = ValueModelCarouselScrollIdle?.let { ScrollIdleListener(it) }
            mScrollIdleListener?.let { view1.addOnScrollListener(it) }
        }

        if(flags and 0x51L != 0L){
            val view = carousel
            // Scrolls at once and also hands the same index to a global layout listener for the
            // next layout pass.
            view.scrollToPosition(ValueModelItemIndexV)
            val listener = ScrollToPositionListener(
                view,
                ValueModelItemIndexV)
            view.viewTreeObserver.addOnGlobalLayoutListener(
                listener)
        }


        if(flags and 0x45L != 0L){
            if (carousel.layoutManager is CarouselLayoutManager) {
                val layout = carousel.layoutManager as CarouselLayoutManager
                // A true enabledState locks scrolling. A null model or state gives false, so
                // scrolling stays on. Any other layout manager is left unchanged.
                layout.scrollEnabled = !ValueModelItemChanged
            }
        }


        if(flags and 0x49L != 0L){
            // Sends the list and the start index from the 0x49 branch in one call. With a null
            // model they are null and 0.
            RecyclerBindings.setItemsAndScrollTo(carousel,
                ValueModelList,
                ValueModelItemIndex)
        }


    }

    /**
     * Local field ids passed to updateRegistration and matched in onFieldChange; each ties one
     * observable to its own dirty bit.
     */
    companion object {
        private val LOCAL_FIELD_0 = 0
        private val LOCAL_FIELD_1 = 1
        private val LOCAL_FIELD_2 = 2
        private val LOCAL_FIELD_3 = 3
        private val LOCAL_FIELD_4 = 4
    }

}
