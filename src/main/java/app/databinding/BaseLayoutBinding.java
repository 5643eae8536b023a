/*
 * Holds an observable binding variable and eight loosely typed view slots shared by three
 * differently shaped layouts. Each constructor takes its own set of views, stores them into the
 * same slots in its own order, and passes ViewDataBinding the number of observable local fields
 * its layout tracks (7, 9 or 1). Subclasses read the slots and cast them back to the concrete view
 * types their constructor stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.obbetia.healthmanager.ui.view.CustomTextView;
import com.obbetia.healthmanager.ui.view.DropdownInputView;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    public androidx.databinding.BaseObservable bindingVariable;

    public final View primaryView;

    /**
     * Typed Object rather than View because the second constructor stores a nested TextItemBinding
     * here instead of a view.
     */
    public final Object secondaryView;

    public final View thirdField;

    public final View secondField;

    public final View firstField;

    public final View fourthField;

    public final View fifthField;

    public final View sixthField;

    /**
     * Used for a layout with two text views, five dropdowns and a space; the space goes to
     * sixthField and the dropdowns fill the remaining slots. Every slot is final, so a new slot
     * must be assigned in all three constructors.
     */
    public BaseLayoutBinding(Object bindingComponent, View root, CustomTextView measurementTypeTextView, CustomTextView subtitleTextView, DropdownInputView primaryDropdown,
            DropdownInputView secondaryDropdown, DropdownInputView tertiaryDropdown, Space space, DropdownInputView fourthDropdown, DropdownInputView fifthDropdown) {
        super(bindingComponent, root, 7);
        this.primaryView = measurementTypeTextView;
        this.secondaryView = subtitleTextView;
        this.thirdField = primaryDropdown;
        this.secondField = secondaryDropdown;
        this.firstField = tertiaryDropdown;
        this.sixthField = space;
        this.fourthField = fourthDropdown;
        this.fifthField = fifthDropdown;
    }

    public BaseLayoutBinding(Object bindingComponent, View root, FrameLayout listLayout, TextItemBinding footerBinding, TextView subtitleTextView, TextView measurementTypeTextView,
            ImageView headerImage, ImageView submitImage, FrameLayout contentLayout, AppCompatTextView headerText) {
        // The list and content frames, both images, two text views and the header text fill the
        // slots, with 9 observable local fields.
        super(bindingComponent, root, 9);
        this.primaryView = listLayout;
        this.secondaryView = footerBinding;
        this.thirdField = subtitleTextView;
        this.secondField = measurementTypeTextView;
        this.firstField = headerImage;
        this.fourthField = submitImage;
        this.fifthField = contentLayout;
        this.sixthField = headerText;
    }

    public BaseLayoutBinding(Object bindingComponent, View root, AppCompatButton button, TextView firstText, TextView secondText, TextView thirdText,
            AppCompatImageView imageView, DropdownInputView firstDropdown, DropdownInputView secondDropdown, DropdownInputView thirdDropdown) {
        // Only one observable local field is tracked for this layout.
        super(bindingComponent, root, 1);
        this.primaryView = button;
        this.secondaryView = firstText;
        this.fourthField = secondText;
        this.fifthField = thirdText;
        this.sixthField = imageView;
        this.thirdField = firstDropdown;
        this.secondField = secondDropdown;
        this.firstField = thirdDropdown;
    }
}
