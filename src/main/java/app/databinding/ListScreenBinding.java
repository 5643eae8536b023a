/*
 * Holds twelve views of a layout, including a RecyclerView, and the TimelineCategoryItem bound to
 * them, with no binding logic of its own. The constructor only stores the views it receives and
 * looks up none itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model8.TimelineCategoryItem;

public abstract class ListScreenBinding extends ViewDataBinding {
    /**
     * The bound category. Assigning this field directly does not request a rebind.
     */
    public TimelineCategoryItem item;

    public final LinearLayout firstLayout;
    public final AppCompatTextView firstText;
    public final LinearLayout secondLayout;
    public final AppCompatTextView secondText;
    public final LinearLayout thirdLayout;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;
    public final AppCompatTextView fifthText;
    public final AppCompatTextView sixthText;
    /**
     * Stored as given; no adapter or layout manager is set here.
     */
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;

    public ListScreenBinding(Object dataBindingComponent, View root, LinearLayout firstLayout, AppCompatTextView firstText,
                             LinearLayout secondLayout, AppCompatTextView secondText, LinearLayout thirdLayout,
                             AppCompatTextView thirdText, AppCompatTextView fourthText, AppCompatTextView fifthText,
                             AppCompatTextView sixthText, RecyclerView recyclerView, ConstraintLayout rootLayout,
                             AppCompatImageView iconView)
    {
        // The last argument is the number of observable slots this binding can register, here 3.
        super(dataBindingComponent, root, 3);
        this.firstLayout = firstLayout;
        this.firstText = firstText;
        this.secondLayout = secondLayout;
        this.secondText = secondText;
        this.thirdLayout = thirdLayout;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
    }
}
