package extensions

import android.text.InputFilter
import android.widget.EditText

/**
 * Replaces every filter already on the field with a length filter, as app.mapper.AppUtils.setMaxLength.
 */
fun EditText.setMaxLength(maxLength: Int) {
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
}

/**
 * Puts [inputFilter] in front of the filters already on the field, as
 * app.animation.TextInputViewKt.addInputFilter does for a TextInputView.
 */
fun EditText.addInputFilter(inputFilter: InputFilter) {
    filters = arrayOf(inputFilter) + filters
}
