/*
 * Holds the input views of an edit form: a form wrapper, an icon, dropdown inputs for type, unit
 * and category, text inputs for date, value, note, tag and source, and a save button. All views
 * are final and assigned once by the constructor. The MedicineEditViewModel is a public field set
 * afterwards, and fourteen observable slots are reserved in the base for registrations.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.medicine.ui.MedicineEditViewModel;
import com.obbetia.healthmanager.ui.view.CommentForm;
import com.obbetia.healthmanager.ui.view.DropdownInputView;
import com.obbetia.healthmanager.ui.view.TextInputView;

public abstract class CommentFormBinding3 extends ViewDataBinding {

    public final CommentForm form;

    public final AppCompatImageView iconView;

    public final DropdownInputView typeInput;

    public final TextInputView dateInput;

    public final TextInputView valueInput;

    public final DropdownInputView unitInput;

    public final TextInputView noteInput;

    public final TextInputView tagInput;

    public final TextInputView sourceInput;

    public final DropdownInputView categoryInput;

    public final AppCompatButton saveButton;

    /**
     * Null until a caller assigns it, since the constructor leaves it unset.
     */
    public MedicineEditViewModel presenter;

    public CommentFormBinding3(Object _bindingComponent, View _root, CommentForm form, AppCompatImageView iconView, DropdownInputView typeInput, TextInputView dateInput, TextInputView valueInput, DropdownInputView unitInput, TextInputView noteInput, TextInputView tagInput, TextInputView sourceInput, DropdownInputView categoryInput, AppCompatButton saveButton) {
        super(_bindingComponent, _root, 14);
        this.form = form;
        this.iconView = iconView;
        this.typeInput = typeInput;
        this.dateInput = dateInput;
        this.valueInput = valueInput;
        this.unitInput = unitInput;
        this.noteInput = noteInput;
        this.tagInput = tagInput;
        this.sourceInput = sourceInput;
        this.categoryInput = categoryInput;
        this.saveButton = saveButton;
    }

}
