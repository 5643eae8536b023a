/*
 * Abstract holder for a profile form's views: a dropdown, text input, list, several text views and
 * layouts, three radio buttons and a nested label binding, plus a TextValidationItem view model
 * field. It only stores its constructor arguments; subclasses implement setProfileViewModel and
 * the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.healthmanager.ui.view.CustomTextInputEditText;
import com.obbetia.healthmanager.ui.view.CustomTextView;
import com.obbetia.healthmanager.ui.view.DropdownInputView;

import app.model8.TextValidationItem;

public abstract class ProfileFormBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final DropdownInputView dropdownView;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final CustomTextInputEditText inputField;

    /** The contact form reads its description (note) input under this name: the same view as inputField. */
    @NonNull
    public final CustomTextInputEditText descriptionLabel;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView hintText;

    /**
     * A nested binding object rather than a View, so the views it covers are reached through its
     * own fields.
     */
    @NonNull
    public final ActionLabelBinding headerView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final AppCompatRadioButton optionOneRadio;

    @NonNull
    public final AppCompatRadioButton optionTwoRadio;

    @NonNull
    public final AppCompatRadioButton optionThreeRadio;

    @Nullable
    public TextValidationItem viewModel;

    public ProfileFormBinding(
            @NonNull Object bindingComponent,
            @NonNull View root,
            @NonNull ConstraintLayout rootLayout,
            @NonNull DropdownInputView dropdownView,
            @NonNull CustomTextView titleText,
            @NonNull RecyclerView itemList,
            @NonNull CustomTextInputEditText inputField,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView hintText,
            @NonNull ActionLabelBinding headerView,
            @NonNull TextView labelText,
            @NonNull TextView valueText,
            @NonNull ConstraintLayout footerLayout,
            @NonNull ConstraintLayout actionLayout,
            @NonNull AppCompatRadioButton optionOneRadio,
            @NonNull AppCompatRadioButton optionTwoRadio,
            @NonNull AppCompatRadioButton optionThreeRadio
    ) {
        // Reserves eight observable slots for the subclass's updateRegistration calls.
        super(bindingComponent, root, 8);
        this.rootLayout = rootLayout;
        this.dropdownView = dropdownView;
        this.titleText = titleText;
        this.itemList = itemList;
        this.inputField = inputField;
        // There is no separate argument for descriptionLabel: it gets the same object as
        // inputField, so text or listeners set through either name act on one view.
        this.descriptionLabel = inputField;
        this.contentLayout = contentLayout;
        this.hintText = hintText;
        this.headerView = headerView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.optionOneRadio = optionOneRadio;
        this.optionTwoRadio = optionTwoRadio;
        this.optionThreeRadio = optionThreeRadio;
    }

    /**
     * Abstract, so the subclass decides how the view model is stored and rebound.
     */
    public abstract void setProfileViewModel(@Nullable TextValidationItem viewModel);
}
