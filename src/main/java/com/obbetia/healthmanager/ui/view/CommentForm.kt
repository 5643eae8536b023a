/*
 * Shows a comment input with a remaining-character counter. Typing copies the input's text into
 * `text`, and each change of `text` recomputes the remaining count, `isFull` and `charLeftText`,
 * then tells the one registered listener. Changing `maxCharCount` recomputes the counter from the
 * current text.
 */
package com.obbetia.healthmanager.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.obbetia.healthmanager.R
import app.databinding.CommentFormBinding4 as CommentFormBinding
import de.renvivex.mvplib.util.ObservableString
import extensions.addOnPropertyChangedCallback
import androidx.core.widget.addTextChangedListener
import extensions.onValueChanged

class CommentForm @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var onTextChangedListener: ((s: String) -> Unit)? = null

    /**
     * The after-text-changed callback reads `text` only when the user types, after every property
     * below has been initialized.
     */
    init {
        DataBindingUtil.inflate<CommentFormBinding>(
            LayoutInflater.from(this.context),
            R.layout.item_comment_form,
            this,
            true
        ).apply {
            commentForm = this@CommentForm
        }.commentInput.apply {
            addTextChangedListener(
                afterTextChanged = { editable ->
                    this@CommentForm.text.set(editable.toString())
                },
            )
        }
    }

    /**
     * Changing the limit shows the limit minus the current text length as remaining.
     */
    val maxCharCount = ObservableInt(0).apply {
        // Example: raising the limit to 200 while the text holds 5 characters shows 195 left.
        addOnPropertyChangedCallback { sender, _ ->
            val value = (sender as ObservableInt).get()
            charLeftText.set(context.getString(R.string.chars_left, value - (text.get() ?: "").length))
        }
    }

    /**
     * True only when exactly zero characters remain.
     */
    val isFull = ObservableBoolean(false)

    val charLeftText = ObservableString()

    // starts empty: comment reads it as non-null text
    val text = ObservableString("")

    init {
        // Null is counted as empty. Example: a limit of 10 and a 10-character text give 0 left and
        // set `isFull`.
        text.onValueChanged { value ->
            val s = value ?: ""
            val sLength = s.length
            val charsLeft = maxCharCount.get() - sLength
            isFull.set(charsLeft == 0)
            updateCharLeft(charsLeft)
            onTextChangedListener?.invoke(s)
        }
    }

    private fun updateCharLeft(charLeft: Int) {
        charLeftText.set(context.getString(R.string.chars_left, charLeft))
    }

    /**
     * Holds a single listener, so each call replaces the previous one.
     */
    @Suppress("unused")
    fun addOnTextChangedListener(listener: (s: String) -> Unit) {
        this.onTextChangedListener = listener
    }

    /**
     * Assigning it goes through `text`, so the counters and the listener update just as they do
     * for typed input.
     */
    var comment: String
        get() = text.get()
        set(text) {
            this.text.set(text)
        }
}
