/*
 * Abstract data-binding base holding seven views and a nullable viewModel: five views as fieldA to
 * fieldE and two as spacerA and spacerB. Each constructor passes the binding component and root to
 * ViewDataBinding with a count of observable field slots, then stores the views it was given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.obbetia.healthmanager.ui.view.CommentForm;
import com.obbetia.healthmanager.ui.view.DropdownInputView;


public abstract class CommentFormBinding5 extends ViewDataBinding {

    public final View fieldA;
    public final View fieldB;
    public final View fieldC;
    public final View fieldD;
    public final View fieldE;
    public final View spacerA;
    public final View spacerB;

    /**
     * General form, where the caller supplies the slot count n and each view goes into the field
     * of the same name.
     */
    public CommentFormBinding5(final Object bindingComponent, final View root, final int n, final View fieldA, final View fieldB, final View fieldC, final View fieldD, final View fieldE, final View spacerA, final View spacerB) {
        super(bindingComponent, root, n);
        this.fieldA = fieldA;
        this.fieldB = fieldB;
        this.fieldC = fieldC;
        this.fieldD = fieldD;
        this.fieldE = fieldE;
        this.spacerA = spacerA;
        this.spacerB = spacerB;
    }

    /**
     * Reserves seven observable slots. The first four dropdowns fill fieldA to fieldD, the two
     * Space views fill the spacers, and the fifth dropdown goes to fieldE.
     */
    public CommentFormBinding5(Object bindingComponent, View root, DropdownInputView firstDropdown, DropdownInputView secondDropdown, DropdownInputView thirdDropdown, DropdownInputView fourthDropdown, Space firstSpace, Space secondSpace, DropdownInputView fifthDropdown) {
        super(bindingComponent, root, 7);
        this.fieldA = firstDropdown;
        this.fieldB = secondDropdown;
        this.fieldC = thirdDropdown;
        this.fieldD = fourthDropdown;
        this.spacerA = firstSpace;
        this.spacerB = secondSpace;
        this.fieldE = fifthDropdown;
    }

    /**
     * Reserves three observable slots. The third Space is stored in fieldC, and the title and text
     * views go to fieldD and fieldE, so a field's concrete view type depends on which constructor
     * built the binding.
     */
    public CommentFormBinding5(Object bindingComponent, View root, CommentForm commentForm, ImageView imageView, Space firstSpace, Space secondSpace, Space thirdSpace, AppCompatTextView titleView, TextView textView) {
        super(bindingComponent, root, 3);
        this.fieldA = commentForm;
        this.fieldB = imageView;
        this.spacerA = firstSpace;
        this.spacerB = secondSpace;
        this.fieldC = thirdSpace;
        this.fieldD = titleView;
        this.fieldE = textView;
    }

    /**
     * No constructor sets this field, so it starts null.
     */
    @Nullable
    public Object viewModel;
}
