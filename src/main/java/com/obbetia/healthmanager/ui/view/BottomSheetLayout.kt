/*
 * Inflates a fixed bottom-sheet skeleton and swaps the content container between a default and an
 * expanded layout, binding a variable into whichever one is shown. updateLayout drives the switch:
 * it steps the background TransitionDrawable, animates the container, re-inflates the chosen
 * layout, fades the expanded background and sets the container height. A global layout listener,
 * removed on detach and re-added on the next attach, copies the container height into
 * contentHeight. At most one callback, set through setOnContentHeightChangedCallback, follows that
 * value.
 */
package com.obbetia.healthmanager.ui.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.transition.AutoTransition
import androidx.transition.Fade
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import app.animation.setRoundedOutline
import app.compose.util.scaleImageToWidth
import de.renvivex.mvplib.BR
import com.obbetia.healthmanager.R
import de.renvivex.mvplib.presenter.MVPRecyclerItem

class BottomSheetLayout @JvmOverloads constructor(
	context: Context,
	attrs  : AttributeSet? = null,
	defStyleAttr: Int = 0,
	val contentHeight : ObservableInt = ObservableInt(),
) : FrameLayout(context, attrs, defStyleAttr) {

	@LayoutRes var defaultLayoutId  : Int? = null
	@LayoutRes var expandedLayoutId : Int? = null
	var variable        : Any? = null
	var isExpanded      : Boolean = false
	var isExpandedFullHeight : Boolean = false
	var contentContainerBgResId : Int = 0

	/**
	 * Holds the single registered height callback, so setting a new one replaces the old one
	 * instead of stacking.
	 */
	private var contentHeightCallback : Observable.OnPropertyChangedCallback? = null
	private val layoutListener = BottomSheetLayoutListener(this)
	/**
	 * True only between a detach and the next attach; init has already registered the listener, so
	 * the first attach does not add it a second time.
	 */
	private var layoutListenerRemoved = false
	private val contentContainer  : ViewGroup?
	private val contentBackground : ImageView
	val expandedBackground : ViewGroup
	private val bottomSheetRoot   : ViewGroup

	init {
		LayoutInflater.from(context).inflate(R.layout.bottom_sheet_layout, this)

		contentContainer = findViewById(R.id.content_container)
		contentBackground = findViewById(R.id.content_container_bg)
		expandedBackground = findViewById(R.id.expanded_background)
		bottomSheetRoot    = findViewById(R.id.bottom_sheet_root)

		// Registered in the constructor, so height updates start before the view is attached.
		contentContainer!!.viewTreeObserver.addOnGlobalLayoutListener(
			layoutListener,
		)

		val contentBackgroundOutlineCornerRadiusBottom = context.resources.getDimension(R.dimen.content_background_outline_corner_radius)
		contentBackground.setRoundedOutline(contentBackgroundOutlineCornerRadiusBottom)
		contentBackground.clipToOutline = true
		contentBackground.scaleImageToWidth()
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		if (layoutListenerRemoved) {
			viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
			layoutListenerRemoved = false
		}
	}

	override fun onDetachedFromWindow() {
		viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
		layoutListenerRemoved = true
		super.onDetachedFromWindow()
	}

	/**
	 * The background transition changes only when the expanded state changes. Expanding runs it
	 * forward, instantly when defaultLayoutId is null, and collapsing reverses it only when a
	 * default layout exists. Calling with expand false while already collapsed snaps the drawable
	 * back to its first layer. Any drawable that is not a TransitionDrawable throws on the cast.
	 */
	fun updateLayout(expand : Boolean, fullHeight : Boolean) {
		if (this.isExpanded != expand) {
			this.isExpanded = expand
			contentBackground.drawable?.let {
				val transitionDrawable = it as TransitionDrawable

				if (expand) {
					transitionDrawable.startTransition(if (defaultLayoutId != null) TRANSITION_DURATION_MILLIS else 0)
				} else {
					if (defaultLayoutId != null) {
						transitionDrawable.reverseTransition(TRANSITION_DURATION_MILLIS)
					}
				}
			}
		} else if (!expand) {
			contentBackground.drawable?.let {
				it as TransitionDrawable
				it.resetTransition()
			}
		}

		if (contentContainer != null) {
			val transition = if (fullHeight) {
				TransitionInflater.from(context).inflateTransition(R.transition.bottom_sheet_layout_expansion)
			} else {
				// A hidden TabLayout's children (a failure page's tab dots) would be put back into it by the
				// fade-out's view copy, which TabLayout refuses: they move with their TabLayout.
				AutoTransition().excludeChildren(com.google.android.material.tabs.TabLayout::class.java, true)
			}
			// Started before the views are removed, so the removal and the new inflation animate
			// as one change.
			TransitionManager.beginDelayedTransition(bottomSheetRoot, transition)
			contentContainer.removeAllViews()

			// A variable that is an MVPRecyclerItem overrides both choices in either state: its
			// own layoutId and itemId are used instead of the expanded or default id and
			// BR.presenter.
			var layoutId      : Int? = if (expand) expandedLayoutId else defaultLayoutId
			var variableId : Int = BR.presenter

			(variable as? MVPRecyclerItem)?.let {
				layoutId = it.layoutId
				variableId    = it.itemId
			}

			// A null or non-positive id leaves the container empty after the removal above.
			if (layoutId != null && layoutId!! > 0) {
				val binding = DataBindingUtil.inflate<ViewDataBinding>(
					LayoutInflater.from(context),
					layoutId!!,
					contentContainer,
					true
				)

				variable?.let {
					binding.setVariable(variableId, it)
				}
			}

			// Holds a visibility constant, and the fade runs only when the visibility actually
			// changes.
			val alpha = if (!expand) View.INVISIBLE else View.VISIBLE
			if (expandedBackground.visibility != alpha) {
				TransitionManager.beginDelayedTransition(expandedBackground, Fade(if (expand) Fade.IN else Fade.OUT))
				expandedBackground.visibility = alpha
			}

			// The fullHeight argument picks only the transition; the height comes from
			// isExpandedFullHeight, and MATCH_PARENT is used only while expanding.
			contentContainer.layoutParams?.let { params ->
				params.height = if (expand && isExpandedFullHeight) {
					ViewGroup.LayoutParams.MATCH_PARENT
				} else {
					ViewGroup.LayoutParams.WRAP_CONTENT
				}
			}
		}
	}

	/**
	 * Children whose tag equals the content tag string, such as those declared in XML, go into the
	 * content container; they fall back to this frame when no container exists.
	 */
	override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
		if (context.getString(R.string.tag_as_content) == child?.tag) {
			contentContainer?.addView(child, params) ?: super.addView(child, params)
		} else {
			super.addView(child, params)
		}
	}

	fun collapseLayout() {
		// Collapsing goes through the activity's back handling, and nothing happens when the
		// context is not an Activity itself.
		if (context is Activity) {
			(context as Activity).onBackPressed()
		}
	}

	/**
	 * Leaves contentHeightCallback set, so a later setOnContentHeightChangedCallback call removes
	 * the same callback again without effect.
	 */
	fun removeOnContentHeightChangedCallback() =
		contentHeightCallback?.let {
			contentHeight.removeOnPropertyChangedCallback(it)
		}

	/**
	 * ObservableInt notifies only when the stored value changes, so the lambda runs for new
	 * heights, not for every layout pass.
	 */
	fun setOnContentHeightChangedCallback(onContentHeightChanged : (contentHeight : Int) -> Unit) {
		contentHeightCallback?.let {
			contentHeight.removeOnPropertyChangedCallback(it)
		}

		val callback = object : Observable.OnPropertyChangedCallback() {
			override fun onPropertyChanged(sender: Observable, propertyId: Int) {
				onContentHeightChanged(contentHeight.get())
			}
		}
		contentHeightCallback = callback
		contentHeight.addOnPropertyChangedCallback(callback)
	}

	/**
	 * Called by BottomSheetLayoutListener on every layout pass of the content container.
	 */
	fun updateContentHeight() {
		contentHeight.set(contentContainer?.height ?: 0)
	}

	/**
	 * The image is loaded only when the id differs from the last one set; because the field starts
	 * at 0, passing 0 first does nothing.
	 */
	fun setTransitionDrawable(@DrawableRes contentContainerBgResId: Int) {
		if (this.contentContainerBgResId != contentContainerBgResId) {
			contentBackground.setImageResource(contentContainerBgResId)
			this.contentContainerBgResId = contentContainerBgResId
		}
	}

	companion object {
		/**
		 * The animated transition between layout's default state and detail state lasts 500ms.
		 */
		const val TRANSITION_DURATION_MILLIS : Int = 500
	}

	/**
	 * Implemented by the host to show the sheet with a variable and layout id or with a recycler
	 * item, with optional full-screen expansion and a background resource, and to close it.
	 */
	interface Actions {
		fun showBottomSheet(
			variable   : Any,
			layoutId   : Int,
			isExpanded : Boolean,
			contentBgResId : Int,
		)

		fun showExpandedBottomSheet(
			variable   : Any,
			layoutId   : Int,
			isExpanded : Boolean,
			isFullscreenExpansion : Boolean,
			contentBgResId : Int,
		)

		fun showBottomSheet(recyclerItem : MVPRecyclerItem, isExpanded : Boolean, contentBgResId : Int)

		fun showExpandedBottomSheet(
			recyclerItem   : MVPRecyclerItem,
			isFullscreenExpansion : Boolean,
			isExpanded : Boolean,
			contentBgResId : Int,
		)

		fun closeBottomSheet()
	}
}
