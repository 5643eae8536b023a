/*
 * List item for the email-and-password registration layout that exposes observable state for data
 * binding: the entered text, a lowercase input filter, three boolean flags that start false and a
 * title resource that starts at the dynamic-string resource. Its text listener is public and stays
 * null until assigned; nothing in this class calls it.
 */
package app.settings4;

import com.obbetia.healthmanager.R;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.units.LowercaseInputFilter;
import de.renvivex.mvplib.util.ObservableString;

import app.model.list.ItemBase;

public final class TextInputItem extends ItemBase {

    public final ObservableString inputText = new ObservableString();

    public final LowercaseInputFilter validation = new LowercaseInputFilter();

    public final ObservableBoolean loadingState = new ObservableBoolean();

    public final ObservableBoolean enabledState = new ObservableBoolean();

    public final ObservableBoolean visibleState = new ObservableBoolean();

    public final ObservableInt titleResId = new ObservableInt(R.string.str_dynamic);

    public TextInputListener actions;

    public interface TextInputListener {
        void onTextChanged(String text);
    }

    public TextInputItem() {
        super(R.layout.registration_email_password_item, 0, 2, null);
    }
}
