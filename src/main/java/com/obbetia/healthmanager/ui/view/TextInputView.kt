/*
 * Wraps a Material TextInputLayout and its edit text in one view configured from XML. The init
 * block inflates the layout, attaches touch, editor-action and focus listeners that get this view,
 * then reads the styled attributes. If both digit-count attributes are present, it switches the
 * field to decimal input, and getText later normalises the separator. updateIsError drives the
 * error state, and updatePasswordVisibleIcon swaps the end drawable according to passwordVisible.
 */
package com.obbetia.healthmanager.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.obbetia.healthmanager.R
import extensions.addInputFilter
import com.google.android.material.textfield.TextInputLayout
import extensions.setMaxLength
import app.units.DecimalInputFilter
import ui.contactlog.FocusChangeListener
import java.text.DecimalFormatSymbols

@SuppressLint("ClickableViewAccessibility")
class TextInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = de.renvivex.mvplib.R.attr.textInputStyle
) : FrameLayout(context, attrs, defStyleAttr) {
    val textInputLayout: TextInputLayout
    val inputEditText: CustomTextInputEditText
    var onDoneListener: OnActionDoneListener? = null
    var onUnfocusedListener: OnUnfocusedListener? = null
    var onFocusedListener: OnFocusedListener? = null
    var onDrawableClickListener: (() -> Unit)? = null
    /**
     * Still false while init runs because it is initialised above the init block, so the icon
     * check in the attribute loop does not fire during construction.
     */
    var isAllowShowPassword = false
    var passwordVisible = false
    /**
     * Message used by updateIsError; when null, an error shows the layout's error styling with no
     * visible error line.
     */
    var errorText: String? = null
    /**
     * True only when both fractionDigitsCount and wholeDigitsCount were given; getText uses it to
     * decide whether to normalise the separator.
     */
    val isDecimalInput: Boolean


    init {
        inflate(context, R.layout.text_input_view, this)
        textInputLayout = findViewById(R.id.custom_text_input)
        inputEditText = findViewById(R.id.input_edit_text)

        inputEditText.setOnTouchListener(PasswordToggleTouchListener(this))

        inputEditText.setOnEditorActionListener(EditorDoneListener(this, 1))
        inputEditText.setOnFocusChangeListener(FocusChangeListener(this, 1))

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextInputView)
        var startDrawable: Drawable? = null
        var endDrawable: Drawable? = null
        var decimalDigits: Int? = null
        var decimalDigitsTotal: Int? = null
        with(typedArray) {
            // Only attributes actually set in XML are visited, so the defaults passed to getInt
            // are just fallbacks.
            for (i in 0 until indexCount) {
                when (getIndex(i)) {
                    R.styleable.TextInputView_hint -> textInputLayout.hint = getString(R.styleable.TextInputView_hint)
                    R.styleable.TextInputView_maxLength -> inputEditText.setMaxLength(
                        getInt(
                            R.styleable.TextInputView_maxLength,
                            Int.MAX_VALUE
                        )
                    )
                    R.styleable.TextInputView_digitsKeyListener -> getString(R.styleable.TextInputView_digitsKeyListener)?.let {
                        inputEditText.keyListener = DigitsKeyListener.getInstance(it)
                    }
                    R.styleable.TextInputView_android_inputType -> inputEditText.inputType =
                        getInt(R.styleable.TextInputView_android_inputType, 0)
                    R.styleable.TextInputView_start_drawable -> startDrawable =
                        getDrawable(R.styleable.TextInputView_start_drawable)
                    R.styleable.TextInputView_end_drawable -> endDrawable =
                        getDrawable(R.styleable.TextInputView_end_drawable)
                    R.styleable.TextInputView_fractionDigitsCount -> decimalDigits =
                        getInt(R.styleable.TextInputView_fractionDigitsCount, 0)
                    R.styleable.TextInputView_wholeDigitsCount -> decimalDigitsTotal =
                        getInt(R.styleable.TextInputView_wholeDigitsCount, 0)
                    R.styleable.TextInputView_errorText -> errorText = getString(R.styleable.TextInputView_errorText)
                    // LayoutParams resolves to FrameLayout.LayoutParams here; the params are
                    // assigned back so the new height is applied.
                    R.styleable.TextInputView_height -> {
                        val layoutParams = (inputEditText.layoutParams as LayoutParams)
                        layoutParams.height = getDimensionPixelSize(R.styleable.TextInputView_height, 0)
                        inputEditText.layoutParams = layoutParams
                    }
                }

                // Runs after every attribute, so the last pass applies both collected drawables.
                inputEditText.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, endDrawable, null)
                if (isAllowShowPassword) {
                    updatePasswordVisibleIcon()
                }
            }
            recycle()
        }

        isDecimalInput = decimalDigits != null && decimalDigitsTotal != null
        // Digits plus the locale's decimal separator; getText() turns that separator into a point
        if (decimalDigits != null && decimalDigitsTotal != null) {
            // Runs after the loop, so this input type and key listener replace any inputType or
            // digitsKeyListener given in XML; with a comma separator, only digits and commas can
            // be typed.
            inputEditText.addInputFilter(DecimalInputFilter(decimalDigitsTotal, decimalDigits))
            inputEditText.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
            inputEditText.keyListener = DigitsKeyListener
                .getInstance("0123456789${DecimalFormatSymbols.getInstance().decimalSeparator}")
        }
    }

    /**
     * Keeps the left, top and bottom compound drawables and replaces only the right one, index 2,
     * with the icon chosen by passwordVisible; toggle passwordVisible first, then call this.
     */
    fun updatePasswordVisibleIcon() {
        val drawable =
            ContextCompat.getDrawable(
                context,
                if (passwordVisible) R.drawable.icon_password_visible else R.drawable.icon_password_invisible
            )
        inputEditText.setCompoundDrawablesWithIntrinsicBounds(
            inputEditText.compoundDrawables[0],
            inputEditText.compoundDrawables[1],
            drawable,
            inputEditText.compoundDrawables[3]
        )
        inputEditText.invalidate()
    }

    /**
     * Reaches by reflection into TextInputLayout's private indicatorViewController and its
     * errorView, then sets the error line's height to WRAP_CONTENT or 0. getDeclaredField throws
     * NoSuchFieldException if either field name is absent, and a missing or non-TextView error
     * view leaves everything unchanged.
     */
    private fun setErrorViewVisibility(visible: Boolean) {
        val indicatorViewControllerField =
            textInputLayout::class.java.getDeclaredField("indicatorViewController")
        indicatorViewControllerField.isAccessible = true
        val indicatorViewController = indicatorViewControllerField.get(textInputLayout)

        val errorViewField =
            indicatorViewController::class.java.getDeclaredField("errorView")
        errorViewField.isAccessible = true
        val errorView = errorViewField.get(indicatorViewController) as? TextView

        val params = errorView?.layoutParams
        params?.height = if (visible) LayoutParams.WRAP_CONTENT else 0

        errorView?.layoutParams = params
    }

    /**
     * Returns null only when the edit text has no Editable; with decimal input and a comma
     * separator, "12,5" comes back as "12.5".
     */
    fun getText(): String? {
        val s = inputEditText.text ?: return null
        // For decimal input the locale's decimal separator is returned as a point
        return if (isDecimalInput) {
            s.toString().replace(DecimalFormatSymbols.getInstance().decimalSeparator.toString(), ".")
        } else {
            s.toString()
        }
    }

    fun setText(text: CharSequence?) {
        inputEditText.setText(text)
    }

    interface OnActionDoneListener {
        fun onDone()
    }

    interface OnFocusedListener {
        fun onFocused()
    }

    interface OnUnfocusedListener {
        fun onUnfocused()
    }

    interface AfterTextChangedListener {
        fun afterTextChanged(text: String)
    }

    /**
     * The parent must be a ViewGroup, or the cast throws. The delayed transition animates the
     * change in error text and error-line height. A null errorText still sets a single space, so
     * error styling appears while the error line stays at height 0.
     */
    fun updateIsError(isError: Boolean) {
        inputEditText.updateIsError(isError)
        val container = parent as ViewGroup

        TransitionManager.beginDelayedTransition(container, AutoTransition())

        textInputLayout.error = if (isError) {
            errorText ?: " "
        } else null

        setErrorViewVisibility(isError && errorText != null)
    }
}
