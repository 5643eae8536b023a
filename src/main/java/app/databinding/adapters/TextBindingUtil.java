package app.databinding.adapters;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The text adapters that the bindings call for android:text and its two-way form: text is only set
 * when it differs from the shown one, and a view holds one watcher at a time, which reports each
 * change of its text to the binding's inverse listener.
 */
public class TextBindingUtil {

    private static final Map<TextView, TextWatcher> WATCHERS = new WeakHashMap<>();

    protected TextBindingUtil() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void bindText(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void writeText(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setTextValue(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setButtonText(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setActionTitle(TextView view, CharSequence text) {
        setText(view, text);
    }

    /** The shown text as a String (the value that two-way bindings write back). */
    public static String getText(TextView view) {
        return view.getText().toString();
    }

    public static String readText(TextView view) {
        return getText(view);
    }

    /** Limits the text to maxLength characters, in place of an earlier length filter. */
    public static void setMaxLength(TextView view, int maxLength) {
        InputFilter[] filters = view.getFilters();
        InputFilter[] result = null;
        for (int i = 0; i < filters.length; i++) {
            if (filters[i] instanceof InputFilter.LengthFilter) {
                result = filters.clone();
                result[i] = new InputFilter.LengthFilter(maxLength);
                break;
            }
        }
        if (result == null) {
            result = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, result, 0, filters.length);
            result[filters.length] = new InputFilter.LengthFilter(maxLength);
        }
        view.setFilters(result);
    }

    /** Reports each change of the view's text to listener (null removes the watcher). */
    public static void setTextWatcher(TextView view, InverseBindingListener listener) {
        TextWatcher old = WATCHERS.remove(view);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        if (listener == null) {
            return;
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listener.onChange();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        WATCHERS.put(view, watcher);
        view.addTextChangedListener(watcher);
    }

    public static void setTextChangedListener(TextView view, InverseBindingListener listener) {
        setTextWatcher(view, listener);
    }

    public static void setTextChangeListener(TextView view, InverseBindingListener listener) {
        setTextWatcher(view, listener);
    }

    public static void bindTextWatcher(TextView view, InverseBindingListener listener) {
        setTextWatcher(view, listener);
    }

    public static void bindInverseListener(TextView view, InverseBindingListener listener) {
        setTextWatcher(view, listener);
    }
}
