/*
 * Holds the views of the profile edit form for subclasses to bind: a root ConstraintLayout, the
 * header icon and texts, four dropdowns, three text inputs and two selection images. The
 * ProfileEditViewModel goes in model. The constructor only stores the views and reserves 16
 * observable slots; slots count observed values of the bound data, not views, which is why there
 * are more slots than views.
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

/**
 * The profile edit form: header, name and e-mail inputs, the dropdowns and the buttons.
 */
public abstract class ProfileEditBinding extends ViewDataBinding {
    public final ConstraintLayout profileEdit;
    public final ImageView icon;
    public final DropdownInputView dropdownBiologicalSex;
    public final DropdownInputView binaryBiologicalSex;
    public final DropdownInputView sex;
    public final DropdownInputView height;
    public final TextView title;
    public final TextInputView name;
    public final TextInputView initials;
    public final TextInputView email;
    public final AppCompatImageView secondSelection;
    public final AppCompatImageView selection;
    public final TextView subtitle;
    public ProfileEditViewModel model;

    protected ProfileEditBinding(Object bindingComponent, View root, ConstraintLayout profileEdit, ImageView icon, DropdownInputView dropdownBiologicalSex, DropdownInputView binaryBiologicalSex, DropdownInputView sex, DropdownInputView height, TextView title, TextInputView name, TextInputView initials, TextInputView email, AppCompatImageView secondSelection, AppCompatImageView selection, TextView subtitle) {
        // Every view reference is final and set once here, while the model field is left null by
        // this constructor.
        super(bindingComponent, root, 16);
        this.profileEdit = profileEdit;
        this.icon = icon;
        this.dropdownBiologicalSex = dropdownBiologicalSex;
        this.binaryBiologicalSex = binaryBiologicalSex;
        this.sex = sex;
        this.height = height;
        this.title = title;
        this.name = name;
        this.initials = initials;
        this.email = email;
        this.secondSelection = secondSelection;
        this.selection = selection;
        this.subtitle = subtitle;
    }
}
