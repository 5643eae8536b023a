/*
 * Renders its text as HTML and swaps every URL span for a `FocusableUrlSpan`, using one
 * `CustomLinkMovementMethod` shared by all instances. `onLinkClicked` hands the link to
 * `linkClickListener` when one is set. Otherwise, an email address opens a `mailto:` send intent.
 * A link whose scheme-stripped form equals a `LinkTarget`'s `link` navigates inside the hosting
 * `FragmentActivity`.
 */
package com.obbetia.healthmanager.ui.view

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.net.toUri
import com.obbetia.healthmanager.R
import com.obbetia.healthmanager.ui.activity.FragmentActivity
import app.settings.LinkTarget
import app.auth.ui.LoginFragment
import app.analytics.CustomLinkMovementMethod
import app.analytics.FocusableUrlSpan
import app.analytics.HtmlTextKt
import android.util.Patterns as LinkPatterns
import mm.FragmentTransition

class LinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {


    /**
     * When set, it takes over all link handling from the built-in routing.
     */
    var linkClickListener: LinkClickListener? = null

    interface LinkClickListener {
        fun onLinkClicked(link: String?)
    }

    init {
        // Created on first use and then reused by every instance.
        if (CustomLinkMovementMethod.instance == null) {
            CustomLinkMovementMethod.instance = CustomLinkMovementMethod()
        }
        movementMethod = CustomLinkMovementMethod.instance
        highlightColor = Color.TRANSPARENT

        // The link color is resolved from the theme's `textColorAccent`, falling back to
        // transparent, and only when attributes were passed.
        if (attrs != null) {
            context.obtainStyledAttributes(
                intArrayOf(R.attr.textColorAccent),
            ).also {
                setLinkTextColor(it.getColor(0, Color.TRANSPARENT))
                it.recycle()
            }
        }
    }

    fun onLinkClicked(link: String?) {
        // The listener returns `Unit`, so the fallback runs only when no listener is set.
        linkClickListener?.onLinkClicked(link) ?: run {
            if (!link.isNullOrEmpty()) {
                var context: Context? = this.context

                if (!TextUtils.isEmpty(link)) {
                    val linkUri = link.toUri()
                    // The whole link must match the email pattern; a link that merely contains an
                    // address falls through to target matching.
                    if (LinkPatterns.EMAIL_ADDRESS.matcher(link).matches()) {
                        context?.startActivity(Intent(Intent.ACTION_SENDTO, "mailto:$link".toUri()))
                    } else {
                        val cleanLink = link.replace("internal:///", "")
                            .replace("https://", "")
                            .replace("http://", "")
                        val linkType = LinkTarget.values().firstOrNull { it.link == cleanLink }
                        if (linkType != null && context != null) {
                            // Unwraps a single `ContextWrapper` layer. If the base context is not
                            // a `FragmentActivity`, nothing is opened.
                            if (context !is FragmentActivity) {
                                context = (context as? ContextWrapper)?.baseContext?.let {
                                    when (it) {
                                        is FragmentActivity -> it
                                        else -> null
                                    }
                                }
                            }
                            if (context is FragmentActivity) {
                                // `LOGIN` is the only target with an action here.
                                when (linkType) {
                                    LinkTarget.LOGIN -> {
                                        context.navigateTo(
                                            LoginFragment.factory.newInstance(
                                                false,
                                                null
                                            ), FragmentTransition.OPEN, true
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The `type` argument is ignored and the buffer is always spannable so spans can be replaced.
     * Each URL span is swapped at the same start and end with flags 0.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text?.toString()?.let { HtmlTextKt.toSpannedHtml(this, it) }, TextView.BufferType.SPANNABLE)
        val spannable = this.text as? Spannable
        spannable?.let { spannableObj ->
            urls.forEach { url ->
                val start = spannableObj.getSpanStart(url)
                val end = spannableObj.getSpanEnd(url)
                spannableObj.removeSpan(url)
                spannableObj.setSpan(
                    FocusableUrlSpan(url.url),
                    start,
                    end,
                    0
                )
            }
        }
    }
}
