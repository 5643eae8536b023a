/*
 * Binds one sync-state row: a loader animation, a status text, a message view and an icon, plus a
 * height animation that collapses or expands the row. The item is registered as local field 0 and
 * its loadingFlag as local field 1. Their change callbacks and setVariable OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the affected views. A click on the message view goes through PositionClickListener back to
 * onItemClick, which forwards the item's device type and sync state, and then the item itself, to
 * its events.
 */
package app.databinding

import android.animation.ValueAnimator
import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import de.renvivex.mvplib.R
import de.renvivex.mvplib.bindings.BindingConversions
import app.model8.SyncStateItem
import app.ui.listener.PositionClickListener
import app.animation.ShrinkAlphaListener
import app.animation.ShrinkAnimatorListener
import app.animation.setVisibilityAnimated
import app.animation.TextViewKt
import app.compose.util.bindImageResource

class NotificationItemBinding private constructor(bindingComponent: DataBindingComponent?,
     root: View,
     bindings: Array<Any?>
     ) : InputFieldBinding2(bindingComponent, root, 2,
        bindings[2] as LottieAnimationView,
        bindings[4] as TextView,
        bindings[1] as ImageView),
    PositionClickListener.ClickCallback {

    /**
     * Bit meanings: 0x1 item replaced, 0x2 loadingFlag changed, 0x4 item property id 47 changed,
     * 0x8 full invalidate.
     */
    var mDirtyFlags = -1L
    val container: ConstraintLayout
    val statusText: TextView
    /**
     * Created once in init with this binding as its callback, and attached to the message view on
     * a full-invalidate pass.
     */
    val clickListener: PositionClickListener
    // The base holds these views as inputView, titleView and hintView.
    val loader: LottieAnimationView get() = inputView as LottieAnimationView
    val message: TextView get() = titleView as TextView
    val hint: ImageView get() = hintView as ImageView

    /**
     * Views come from mapBindings: index 0 container, 1 icon, 2 loader, 3 status text, 4 message.
     * The base class receives three of them, and all tags are cleared before the root is tagged.
     * clickListener is assigned before invalidateAll so the first pass can attach it.
     */
    init {
        loader.tag = null
        this.container = bindings[0] as ConstraintLayout
        this.container.tag = null
        this.statusText = bindings[3] as TextView
        this.statusText.tag = null
        message.tag = null
        hint.tag = null

        root.setTag(R.id.dataBinding, this)
        // listeners
        clickListener = PositionClickListener(this, 1)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5,
            null,
            null)) {
    }

    /**
     * Sets only 0x8, which every group test in executeBindings includes. The next pass therefore
     * refreshes everything and also attaches the click listener, the only step keyed to 0x8 alone.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Dispatches registered observable changes by local field id. A true result makes the runtime
     * schedule a rebind, and unknown ids return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            LOCAL_FIELD_0 -> {
                return onChangeItem(`object` as SyncStateItem?, fieldId)
            }
            LOCAL_FIELD_1 -> {
                return onChangeItemLoadingFlag(`object` as ObservableBoolean?, fieldId)
            }
        }
        return false
    }

    private fun onChangeItemLoadingFlag(ItemLoadingFlag: ObservableBoolean?, fieldId: Int): Boolean {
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

    /**
     * Field id 0 means the whole item changed. Id 47 marks 0x4, which reruns only the
     * state-dependent 0xd branch. Any other id returns false.
     */
    private fun onChangeItem(Item: SyncStateItem?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            47 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Called through clickListener, and does nothing when no item is bound.
     */
    override fun onItemClick(position: Int, view: View) {
        val viewModel = item as SyncStateItem?
        viewModel?.apply {
            events.onStateUpdated(deviceType, syncState)
            events.onSyncResult(this)
        }
    }

    /**
     * Only variable id 35 is handled. The item is registered under local field 0 so its own
     * notifications reach onChangeItem.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = false
        if (35 == variableId) {
            val viewModel = variable as SyncStateItem?
            updateRegistration(LOCAL_FIELD_0, viewModel)
            item = viewModel
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(35)
            requestRebind()
            variableSet = true
        }
        return variableSet
    }

    /**
     * Takes and clears the mask under the lock, so changes made during binding stay set for the
     * next pass.
     */
    public override fun executeBindings() {
        var loaderFlag = 0x0L
        synchronized(this) {
            // flag
            loaderFlag = mDirtyFlags
            mDirtyFlags = 0x0L
        }
        val itemStateItem = item as SyncStateItem?

        var showMessage = false
        var updating = false
        var messageFlag: String? = null
        var animate = false
        var drawableValue = 0
        var successDisplay: Int? = null

        // 0xf is any of the four input bits. 0xb reads loadingFlag when the item or that flag
        // changed. 0xd reads the state when the item or property 47 changed.
        if (loaderFlag and 0xfL != 0L) {
            if (loaderFlag and 0xbL != 0L) {
                val loadingFlag = itemStateItem?.loadingFlag
                updateRegistration(LOCAL_FIELD_1, loadingFlag)
                // A null item or loadingFlag counts as not loading, so showMessage becomes true
                // and the row collapses.
                showMessage = !(loadingFlag?.get() ?: false)
            }

            if (loaderFlag and 0xdL != 0L) {
                val state = itemStateItem?.state
                if (state != null) {
                    updating = state.isHelpVisible
                    successDisplay = state.iconResId
                }
                if (itemStateItem != null) {
                    val context = root.context
                    // For SUCCESS, an attemptCount of 1 picks a fixed text, while a count of 3 is
                    // passed as a format argument. LOADING fills in the device name looked up from
                    // deviceType.
                    messageFlag = when (state!!) {
                        SyncStateItem.SyncStateDisplay.LOADING -> context.getString(
                            2131822111,
                            context.getString(itemStateItem.deviceTypeResources.getDeviceNameRes(itemStateItem.deviceType))
                        )
                        SyncStateItem.SyncStateDisplay.SUCCESS -> {
                            val attemptCount = itemStateItem.attemptCount
                            if (attemptCount == 1) {
                                context.getString(2131822105)
                            } else {
                                context.getString(2131822104, attemptCount)
                            }
                        }
                        SyncStateItem.SyncStateDisplay.ERROR -> context.getString(2131822103)
                    }
                }

                // animate is true when the state gives no icon, which includes a null item. The
                // loader then shows and the icon is hidden. With an icon, the loader hides and the
                // icon shows.
                animate = successDisplay == null
                if (loaderFlag and 0xdL != 0L) {
                    loaderFlag = loaderFlag or if (animate) 0x10L else 0x20L
                }
                drawableValue = if (animate) View.INVISIBLE else View.VISIBLE
            }
        }

        if (loaderFlag and 0xdL != 0L) {
            // The status text fades to messageFlag, which is null when no item is bound. updating
            // decides whether the message view shows.
            loader.setVisibilityAnimated(BindingConversions.convertBooleanToVisibility(animate), 0, null)
            TextViewKt.setTextWithFade(statusText, messageFlag, 0L)
            message.setVisibilityAnimated(BindingConversions.convertBooleanToVisibility(updating), 0, null)
            hint.bindImageResource(successDisplay)
            hint.setVisibilityAnimated(drawableValue, 0, null)
        }
        if (loaderFlag and 0xbL != 0L) {
            // collapses the row while nothing is loading, otherwise expands it to the screen width
            if (showMessage) {
                // Starts from the current measured height, so a row that was never measured
                // animates from 0 to 0.
                val originalHeight = container.measuredHeight

                val valueAnimator = ValueAnimator.ofInt(originalHeight, 0)
                valueAnimator.addUpdateListener(ShrinkAlphaListener(container, originalHeight))
                valueAnimator.duration = 400
                valueAnimator.start()
            }
            else if(container.context is Activity) {
                // Measures at the exact screen width with a height spec of 0, which is unspecified
                // mode, so targetHeight is the content's natural height. The height is then set to
                // 0 and the animator grows it from 1 to targetHeight over 400 ms. When the context
                // is not an Activity, nothing is animated.
                val displayMetrics = DisplayMetrics()
                ((container.context as Activity)).windowManager
                    .defaultDisplay.getMetrics(displayMetrics)
                container.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        displayMetrics.widthPixels,
                        View.MeasureSpec.EXACTLY
                    ), 0
                )
                val targetHeight = container.measuredHeight
                container.layoutParams.height = 0
                container.layoutParams.width = displayMetrics.widthPixels
                val valueAnimator = ValueAnimator.ofInt(1, targetHeight)
                valueAnimator.addUpdateListener(
                    ShrinkAnimatorListener(
                        container,
                        targetHeight
                    )
                )
                valueAnimator.duration = 400
                valueAnimator.start()
            }
        }
        // Attached only on a full invalidate, since the listener object never changes.
        if (loaderFlag and 0x8L != 0L) {
            message.setOnClickListener(clickListener)
        }
    }

    /**
     * Local field ids for updateRegistration: 0 is the item and 1 is its loadingFlag.
     */
    companion object {
        private val LOCAL_FIELD_0 = 0
        private val LOCAL_FIELD_1 = 1
    }

}
