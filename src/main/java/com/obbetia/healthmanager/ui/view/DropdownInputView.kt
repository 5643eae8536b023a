/*
 * Builds a card-style dropdown field on top of a `SpinnerEventsWrapper`. Callers supply items
 * through `setItems` or `setPreselectedItem`. Spinner selections, including picking the
 * already-selected item again, go through `setSelections`. That method looks the position up in
 * `items`, shows the item's text and notifies `onItemSelectedListener`. `suppressSelection` lets
 * one programmatic selection pass without changing the text or notifying. Items must be set before
 * a selection can be resolved.
 */
package com.obbetia.healthmanager.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.Spinner
import android.text.SpannableString
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obbetia.healthmanager.R
import com.obbetia.healthmanager.ui.adapter.DropdownValueAdapter
import app.model8.TextDropdownItem
import app.model8.ValueItemBase

class DropdownInputView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = de.renvivex.mvplib.R.attr.textInputStyle,
) : FrameLayout(context, attrs, defStyleAttr), SpinnerEventsWrapper.OnSpinnerEventsListener
 {

    // Only non-null items are passed from this class.
    interface OnItemSelectedListener<T> {
        fun onItemSelected(item: TextDropdownItem<T>?)
    }

    private val root: CardView
    private val label: CustomTextView
    private val requiredMark: AppCompatTextView
    private val text: CustomTextView
    private val errorText: AppCompatTextView
    private val arrow: CustomImageView
    private val background: CustomImageView
    private val spinner: SpinnerEventsWrapper
    // Maps spinner positions back to items. It is null until `setItems`, and `setSelections`
    // ignores events until then.
    private var items: ArrayList<ValueItemBase<T>>? = null
    // Read only by `updateIsError`. While it is null, the error text's visibility is never
    // changed.
    var errorMessage: String? = null
    var onItemSelectedListener: OnItemSelectedListener<T>? = null
    // skips the text update and listener call for the next selection event
    private var suppressSelection: Boolean = false
    // When true, the popup is widened to the spinner's width each time it opens.
    var useFullDropDownWidth: Boolean = false

    init {
        inflate(context, R.layout.view_dropdown_input, this)

        root = findViewById(R.id.dropdown_input_root)
        label = findViewById(R.id.dropdown_label)
        requiredMark = findViewById(R.id.dropdown_required)
        text = findViewById(R.id.dropdown_text)
        errorText = findViewById(R.id.dropdown_error_text)
        arrow = findViewById(R.id.dropdown_arrow)
        background = findViewById(R.id.dropdown_background)
        spinner = findViewById(R.id.dropdown_spinner)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DropdownInputView)
        for (index in 0 until typedArray.indexCount) {
            // Index 0 is the first attribute of the `DropdownInputView` styleable. Its string
            // becomes the label, which is hidden when the string is missing or blank.
            when (typedArray.getIndex(index)) {
                0 -> {
                    label.text = typedArray.getString(index)
                    label.visibility = if (typedArray.getString(index).isNullOrBlank()) View.GONE else View.VISIBLE
                }
            }
        }
        typedArray.recycle()

        spinner.onSpinnerEventsListener = this
        // Position changes go to `setSelections`. A repeated choice of the same position comes
        // through `onSpinnerSameItemSelected` instead.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                setSelections(p2)
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }
    }


    fun setLabel(spannableString: SpannableString?) {
          label.text = spannableString
    }


    fun setIsRequired(value: Boolean) {
        requiredMark.visibility = if (value) View.VISIBLE else View.GONE
    }

    // The styled children always get the error state. Turning the error off hides the message but
    // keeps its old text.
    fun updateIsError(value: Boolean) {
        label.updateIsError(value)
        text.updateIsError(value)
        background.updateIsError(value)

        errorMessage?.let {
            if (value) errorText.text = it
            errorText.visibility = if (value) View.VISIBLE else View.GONE
        }
    }

    fun updateVisibilityOfArrow(value: Boolean) {
        arrow.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * If [setArrowRatio] is true, sets the arrow's dimension ratio to 1:1.33.
     */
    fun setArrowDimensions(setArrowRatio : Boolean) {
        // This only takes effect when the arrow sits in a `ConstraintLayout`, whose "W:H" ratio
        // makes the height 1.33 times the width. `requestLayout` applies the new ratio.
        if (setArrowRatio) {
            val arrowLayoutParams = arrow.layoutParams as? ConstraintLayout.LayoutParams
            arrowLayoutParams?.let {
                arrowLayoutParams.dimensionRatio = "1:1.33"
                arrow.requestLayout()
            }
        }
    }

    // `requiredMark` and `errorText` keep their own state.
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        label.isEnabled = enabled
        text.isEnabled = enabled
        arrow.isEnabled = enabled
        background.isEnabled = enabled
        spinner.isEnabled = enabled
    }


    fun setLabel(text: String?) {
        label.text = text
    }

    fun setHint(hint: String?) {
        text.hint = hint
    }

    // The listener goes on `root` and every view beneath it, so a tap on any child reaches it.
    // Without the super call, this view's own listener is left untouched.
    override fun setOnClickListener(l: OnClickListener?) {
        setClickListenerRecursively(root, l)
    }

    private fun setClickListenerRecursively(view: View, clickListener: OnClickListener?) {
        view.setOnClickListener(clickListener)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                setClickListenerRecursively(view.getChildAt(i), clickListener)
            }
        }
    }

    // Also used as the accessibility description of the card.
    fun setText(value: String?) {
        text.text = value
        root.contentDescription = value
    }

    // Selects the last position, for example 2 for three items. The spinner reports this through
    // its item-selected callback, so it reaches `setSelections` like a user choice.
    fun setItems(items: ArrayList<ValueItemBase<T>>) {
        this.items = items
        spinner.adapter = DropdownValueAdapter(context, items, true)
        spinner.setSelection(items.size - 1)
    }



    // Does nothing when `items` is null. The index is chosen in this order: the position whose
    // value matches `preselectedItem`, if its `textValue` is non-empty; then `preselectedIx` if it
    // is above 0; then index 0 only with `selectFirst`. Index-based choices suppress the text
    // update and the listener call. Example: for [A, B, C], a `preselectedItem` with B's value
    // gives 1, reported normally, while no item and `preselectedIx` 2 gives 2, suppressed.
    fun setPreselectedItem(
        items: ArrayList<TextDropdownItem<T>>? = null,
        preselectedItem: TextDropdownItem<T>? = null,
        preselectedIx: Int? = null,
        selectFirst: Boolean = false
    ) {
            items?.let {
                val newItemsArray = ArrayList<ValueItemBase<T>>()
                // The copy is typed as `ValueItemBase`, because `ArrayList` is invariant and
                // `setItems` requires that element type.
                newItemsArray.addAll(items)

                setItems(newItemsArray)

                var ix = -1
                if (preselectedItem != null && preselectedItem.textValue.isNotEmpty()) {
                    ix = it.indexOfFirst { it.value == preselectedItem.value }
                }
                if (ix == -1 && preselectedIx != null && preselectedIx > 0) {
                    ix = preselectedIx
                    suppressSelection = true
                }
                if (ix == -1 && selectFirst && preselectedIx != null && preselectedIx == 0) {
                    ix = preselectedIx
                    suppressSelection = true
                }

                // At -1, the last-item selection made by `setItems` stays in place.
                if (ix >= 0) {
                    spinner.setSelection(ix)
                }
            }
    }

    override fun onSpinnerOpened(p0: Spinner?) {
        if (useFullDropDownWidth) {
            spinner.dropDownWidth = spinner.width
        }
    }

    override fun onSpinnerClosed(p0: Spinner?) {
    }

     // `Spinner` does not report a selection that leaves the position unchanged, so the wrapper's
     // event replays it and the text and listener run again.
     override fun onSpinnerSameItemSelected(selectedIndex: Int) {
        setSelections(selectedIndex)
    }

    // Items that are not `TextDropdownItem` are skipped and leave the suppress flag set.
    fun setSelections(ix : Int) {
        if (ix < 0) {
            return
        }
        val selectedItem = items?.get(ix) ?: return
        if (selectedItem is TextDropdownItem){
            if (!suppressSelection) {
                selectedItem.let {
                    this.setText(it.textValue)
                    onItemSelectedListener?.onItemSelected(it)
                }
            }
            // Clearing the flag here lets it swallow only one text-item selection.
            suppressSelection = false
        }

    }

}
