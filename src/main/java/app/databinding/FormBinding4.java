/*
 * Holds typed references to the views of a profile edit form, with dropdown inputs, text inputs,
 * icons, a title and an error label, plus a slot for a ProfileEditViewModel; it keeps no binding
 * logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.profile.ProfileEditViewModel;
import com.obbetia.healthmanager.ui.view.DropdownInputView;
import com.obbetia.healthmanager.ui.view.TextInputView;

public abstract class FormBinding4 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView iconImage;

    public final DropdownInputView firstDropdown;

    public final DropdownInputView secondDropdown;

    public final DropdownInputView thirdDropdown;

    public final DropdownInputView fourthDropdown;

    public final TextView titleText;

    public final TextInputView firstInput;

    public final TextInputView secondInput;

    public final TextInputView thirdInput;

    public final AppCompatImageView firstIcon;

    public final AppCompatImageView secondIcon;

    public final TextView errorText;

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public ProfileEditViewModel model;

    /**
     * Arguments are stored in the order received; a caller must pass the views in exactly this
     * order, since several share a type and a swap would compile but bind the wrong view.
     */
    public FormBinding4(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, DropdownInputView dropdownInputView, DropdownInputView dropdownInputView2, DropdownInputView dropdownInputView3, DropdownInputView dropdownInputView4, TextView textView, TextInputView textInputView, TextInputView textInputView2, TextInputView textInputView3, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView2) {
        // 16 is the number of observable slots reserved for updateRegistration calls.
        super(obj, view, 16);
        this.rootLayout = constraintLayout;
        this.iconImage = imageView;
        this.firstDropdown = dropdownInputView;
        this.secondDropdown = dropdownInputView2;
        this.thirdDropdown = dropdownInputView3;
        this.fourthDropdown = dropdownInputView4;
        this.titleText = textView;
        this.firstInput = textInputView;
        this.secondInput = textInputView2;
        this.thirdInput = textInputView3;
        this.firstIcon = appCompatImageView;
        this.secondIcon = appCompatImageView2;
        this.errorText = textView2;
    }
}
