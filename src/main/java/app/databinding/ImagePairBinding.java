/*
 * Holds the view references of several data-bound layouts in one base class. Each constructor
 * matches one layout: it passes a slot count to ViewDataBinding, either fixed at 1, 2 or 3 or
 * given by the caller. It then fills only its own subset of fields, so every field the chosen
 * constructor does not assign stays null. The three Object fields hold bound variables for
 * subclasses to read.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of several layouts with up to four bound views; each constructor form is one layout.
 */
public abstract class ImagePairBinding extends ViewDataBinding {
    /**
     * The four ordinal fields are plain View because different constructors store an image view,
     * text view, RecyclerView, Spinner, Guideline or FrameLayout here, so readers must cast to the
     * type their own layout uses.
     */
    public View firstView;
    public View secondView;
    public View thirdView;
    public View fourthView;
    public View first;
    public View second;
    public View third;
    public View subtitleText;
    public View titleText;
    public View descriptionText;
    public View myPhotoCloseCalendarImageView;
    public RecyclerView calendarRecyclerView;
    public RecyclerView yearRecyclerView;
    public Object viewModel;
    public Object item;
    public Object mViewModel;

    protected ImagePairBinding(Object bindingComponent, View root, AppCompatImageView firstView, TextView secondView, View thirdView, TextView fourthView) {
        super(bindingComponent, root, 1);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    /**
     * Fills the separate first, second and third fields, not the ordinal ones, and reserves two
     * observable slots.
     */
    protected ImagePairBinding(Object bindingComponent, View root, TextView first, TextView second, TextView third, View view) {
        super(bindingComponent, root, 2);
        this.first = first;
        this.second = second;
        this.third = third;
    }

    protected ImagePairBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView myPhotoCloseCalendarImageView, RecyclerView calendarRecyclerView, RecyclerView yearRecyclerView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.myPhotoCloseCalendarImageView = myPhotoCloseCalendarImageView;
        this.calendarRecyclerView = calendarRecyclerView;
        this.yearRecyclerView = yearRecyclerView;
    }

    protected ImagePairBinding(Object bindingComponent, View root, int localFieldCount, View view, AppCompatTextView subtitleText, AppCompatTextView titleText, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    /**
     * Here secondView is a RecyclerView and fourthView a Spinner, unlike the text views the first
     * constructor stores in the same fields.
     */
    protected ImagePairBinding(Object bindingComponent, View root, AppCompatImageView firstView, View thirdView, RecyclerView secondView, Spinner fourthView) {
        super(bindingComponent, root, 3);
        this.firstView = firstView;
        this.thirdView = thirdView;
        this.secondView = secondView;
        this.fourthView = fourthView;
    }

    protected ImagePairBinding(Object bindingComponent, View root, int localFieldCount, View firstView, View secondView, View thirdView, FrameLayout fourthView) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    /**
     * Guidelines go into secondView and thirdView and the images into firstView and fourthView, so
     * field order does not follow argument order.
     */
    protected ImagePairBinding(Object bindingComponent, View root, Guideline secondView, Guideline thirdView, AppCompatImageView firstView, AppCompatImageView fourthView) {
        super(bindingComponent, root, 1);
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.firstView = firstView;
        this.fourthView = fourthView;
    }
}
