@file:JvmName("BindingAdapters")

package app.compose.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Base64
import android.view.View
import android.widget.CheckedTextView
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableList
import androidx.viewpager.widget.ViewPager
import app.analytics.InitialsAvatar
import app.model8.DropdownModel
import app.model8.TextDropdownItem
import app.userprofile2.ProfileColors
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.obbetia.healthmanager.ui.utils.ZoomOutPageTransformer
import com.obbetia.healthmanager.ui.view.DropdownInputView
import de.renvivex.mvplib.bindings.ViewPagerBindings
import dropdown.DropDownSelection
import dropdown.DropdownSelectionListener

/**
 * Scales the image to the view's width, keeping its aspect ratio and its top edge (the bottom is
 * cut off when the scaled image is taller than the view). Runs again on every layout change.
 */
fun ImageView.scaleImageToWidth() {
    scaleType = ImageView.ScaleType.MATRIX
    applyWidthScale(this)
    addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ -> applyWidthScale(view as ImageView) }
}

private fun applyWidthScale(imageView: ImageView) {
    val drawable = imageView.drawable ?: return
    val drawableWidth = drawable.intrinsicWidth
    if (drawableWidth <= 0 || imageView.width <= 0) return
    val scale = imageView.width.toFloat() / drawableWidth.toFloat()
    imageView.imageMatrix = Matrix().apply { setScale(scale, scale) }
}

// ---- DropdownInputView ----

/**
 * Shows a DropDownSelection: its subtitle as hint, its items with the selected item (or the
 * position) preselected, the required mark and error state; picks are written back into the
 * selection. A null selection leaves the view as it is.
 */
fun <T> DropdownInputView<T>.bindDropdownState(selection: DropDownSelection<T>?) {
    if (selection == null) return
    selection.title?.let { setLabel(it) }
    setHint(selection.subtitle)
    setIsRequired(selection.required)
    updateIsError(selection.hasError)
    @Suppress("UNCHECKED_CAST")
    val writeBack = selection as DropDownSelection<Any?>
    @Suppress("UNCHECKED_CAST")
    onItemSelectedListener = DropdownSelectionListener(writeBack) as DropdownInputView.OnItemSelectedListener<T>
    @Suppress("UNCHECKED_CAST")
    setPreselectedItem(writeBack.items as ArrayList<TextDropdownItem<T>>, writeBack.selectedItem as TextDropdownItem<T>?,
        writeBack.position, false)
}

fun <T> DropdownInputView<T>.setDropdownSelection(selection: DropDownSelection<T>?) = bindDropdownState(selection)

/** Shows a unit dropdown: the model's items with its selected item, picks reported to the model. */
fun <T> DropdownInputView<T>.bindDropdownConfig(model: DropdownModel<*>?) {
    if (model == null) return
    @Suppress("UNCHECKED_CAST")
    val items = model.items as List<TextDropdownItem<T>>
    @Suppress("UNCHECKED_CAST")
    onItemSelectedListener = model.itemSelectedListener as DropdownInputView.OnItemSelectedListener<T>
    @Suppress("UNCHECKED_CAST")
    bindPreselectedItem(items, model.selectedItems.get() as TextDropdownItem<T>?, 0)
}

/** Fills the dropdown with items (a null list changes nothing) and preselects item or index. */
fun <T> DropdownInputView<T>.bindPreselectedItem(items: List<TextDropdownItem<T>>?, item: TextDropdownItem<T>?, index: Int) {
    if (items == null) return
    setPreselectedItem(ArrayList(items), item, index, false)
}

fun <T> DropdownInputView<T>.setItems(items: List<TextDropdownItem<T>>?, item: TextDropdownItem<T>?, index: Int) =
    bindPreselectedItem(items, item, index)

fun <T> DropdownInputView<T>.setOptions(items: List<TextDropdownItem<T>>?, item: TextDropdownItem<T>?, index: Int) =
    bindPreselectedItem(items, item, index)

fun <T> DropdownInputView<T>.bindOnItemSelected(listener: DropdownInputView.OnItemSelectedListener<T>?) {
    onItemSelectedListener = listener
}

fun <T> DropdownInputView<T>.setOnItemSelected(listener: DropdownInputView.OnItemSelectedListener<T>?) =
    bindOnItemSelected(listener)

fun <T> DropdownInputView<T>.setOnItemSelectedListener(listener: DropdownInputView.OnItemSelectedListener<T>?) =
    bindOnItemSelected(listener)

fun <T> DropdownInputView<T>.setSelectionListener(listener: DropdownInputView.OnItemSelectedListener<T>?) =
    bindOnItemSelected(listener)

fun DropdownInputView<*>.bindText(text: String?) = setText(text)

fun DropdownInputView<*>.setDropdownValue(text: String?) = setText(text)

fun DropdownInputView<*>.setValueText(text: String?) = setText(text)

fun DropdownInputView<*>.setText(text: String?) = setText(text)

fun DropdownInputView<*>.bindHint(hint: String?) = setHint(hint)

fun DropdownInputView<*>.bindLabel(label: String?) = setLabel(label)

fun DropdownInputView<*>.setLabelText(label: String?) = setLabel(label)

fun DropdownInputView<*>.bindEnabled(enabled: Boolean?) {
    isEnabled = enabled == true
}

fun DropdownInputView<*>.bindIsError(isError: Boolean) = updateIsError(isError)

/** The message shown under the dropdown while it is in the error state. */
fun DropdownInputView<*>.bindError(message: String?) {
    errorMessage = message
}

/** Makes the opened list as wide as the dropdown. */
fun DropdownInputView<*>.bindFullWidth(fullWidth: Boolean) {
    useFullDropDownWidth = fullWidth
}

fun DropdownInputView<*>.applyArrowDimensions() = setArrowDimensions(true)

/** Goal dropdowns: the list opens as wide as the dropdown and the arrow keeps its 1:1.33 ratio. */
fun DropdownInputView<*>.prepareDropdown() {
    useFullDropDownWidth = true
    setArrowDimensions(true)
}

fun DropdownInputView<*>.setupView() = prepareDropdown()

/** Shows value formatted by formatter (context, value) -> text; without a formatter nothing changes. */
fun DropdownInputView<*>.bindSleepGoalText(value: Int, formatter: Function2<*, *, *>?) {
    if (formatter == null) return
    @Suppress("UNCHECKED_CAST")
    setText((formatter as Function2<Context, Int, Any?>).invoke(context, value)?.toString())
}

fun DropdownInputView<*>.setFormattedValue(value: Int, formatter: Function2<*, *, *>?) = bindSleepGoalText(value, formatter)

// ---- images ----

/** Sets the drawable resource; null leaves the image as it is, 0 clears it. */
fun ImageView.bindImageResource(resId: Int?) {
    if (resId != null) setImageResource(resId)
}

fun ImageView.setImageResource(resId: Int?) = bindImageResource(resId)

fun ImageView.setImage(resId: Int) = setImageResource(resId)

/** Sets the drawable resource only for a real id (not null, not 0). */
fun ImageView.setImageResourceSafe(resId: Int?) {
    if (resId != null && resId != 0) setImageResource(resId)
}

/** Shows the item's (state coloured) icon resource. */
fun ImageView.setImageTint(iconRes: Int) = setImageResourceSafe(iconRes)

/** Tints the image with the colour resource. */
fun ImageView.tintImage(colorRes: Int) {
    if (colorRes == 0) return
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
}

/** Loads url (Glide), showing placeholder while loading and when it fails. */
fun ImageView.loadImage(url: String?, placeholder: Int?) {
    var request = Glide.with(context).load(url)
    if (placeholder != null && placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
    request.into(this)
}

fun ImageView.loadImageWithPlaceholder(url: String?, placeholder: Int?) = loadImage(url, placeholder)

/** Loads url, falling back to fallbackUrl and then to placeholder. */
fun ImageView.loadImage(url: String?, fallbackUrl: String?, placeholder: Int?) {
    if (url.isNullOrBlank()) {
        loadImage(fallbackUrl, placeholder)
        return
    }
    var fallback = Glide.with(context).load(fallbackUrl)
    var request = Glide.with(context).load(url)
    if (placeholder != null && placeholder != 0) {
        fallback = fallback.error(placeholder)
        request = request.placeholder(placeholder)
    }
    request.error(fallback).into(this)
}

/**
 * The profile picture: the base64 image when there is one, else the name's initials on a circle
 * in the profile colour (index into ProfileColors, modulo their count). No name, no avatar.
 */
fun ImageView.setProfileAvatar(name: String?, base64Image: String?, colorIndex: Int) {
    if (!base64Image.isNullOrEmpty()) {
        val bytes = Base64.decode(base64Image, Base64.DEFAULT)
        setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
        return
    }
    if (name.isNullOrEmpty()) {
        setImageDrawable(null)
        return
    }
    val colors = ProfileColors.colors
    setImageDrawable(InitialsAvatar.factory.createAvatar(context, name, colors[Math.floorMod(colorIndex, colors.size)]))
}

// ---- buttons and text ----

/** The drawable resource (the category icon) as the button's background. */
fun TextView.setBackgroundRes(resId: Int) {
    if (resId != 0) setBackgroundResource(resId)
}

/** The category icon, coloured by its state, as the toggle's background. */
fun TextView.setIconColor(iconRes: Int) = setBackgroundRes(iconRes)

/** Sets the text resource; null leaves the text as it is. */
fun TextView.setTextRes(resId: Int?) {
    if (resId != null && resId != 0) setText(resId)
}

fun TextView.setButtonText(resId: Int?) = setTextRes(resId)

/** Sets the state only when it differs, so that no change is reported for an unchanged value. */
fun CompoundButton.setChecked(checked: Boolean) {
    if (isChecked != checked) isChecked = checked
}

/** Reports each change of the checked state to listener (null removes the listener). */
fun CompoundButton.setCheckedListener(listener: InverseBindingListener?) {
    setOnCheckedChangeListener(if (listener == null) null else CompoundButton.OnCheckedChangeListener { _, _ -> listener.onChange() })
}

fun CompoundButton.setCheckedChangedListener(listener: InverseBindingListener?) = setCheckedListener(listener)

fun CompoundButton.setSwitchEnabled(enabled: Boolean) {
    isEnabled = enabled
}

/** Clicks reach listener only while clickable is true; otherwise the view takes no clicks. */
fun View.setClickable(listener: View.OnClickListener?, clickable: Boolean) {
    setOnClickListener(if (clickable) listener else null)
    isClickable = clickable
}

fun View.setClickableListener(listener: View.OnClickListener?, clickable: Boolean) = setClickable(listener, clickable)

fun View.bindCheckedState(listener: View.OnClickListener?, clickable: Boolean) = setClickable(listener, clickable)

/** The group decides whether a tap may change the mark (the last checked day may not be unchecked); taps go to listener. */
fun CheckedTextView.setCheckedWithGroup(listener: View.OnClickListener?, clickable: Boolean) = setClickable(listener, clickable)

// ---- view pager ----

/**
 * Gives the pager an adapter of class adapterClassName (an MVPViewPagerAdapter) over items, once,
 * and links the tabs to it.
 */
fun <T> ViewPager.bindViewPager(tabs: TabLayout?, items: ObservableList<T>?, adapterClassName: String) {
    if (items == null) return
    ViewPagerBindings.setItems(this, items, adapterClassName)
    tabs?.setupWithViewPager(this)
}

/** The space between pages, in pixels (as resolved from the dimension resource). */
fun ViewPager.setPageMarginDp(margin: Float) {
    pageMargin = margin.toInt()
}

fun ViewPager.setZoomOutPageTransformer() = setPageTransformer(false, ZoomOutPageTransformer())
