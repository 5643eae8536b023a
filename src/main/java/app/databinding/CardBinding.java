/*
 * Holds four generic view references for card layouts, filled by five constructors that each take
 * a different set of widget types and assign them to container, icon, label and thumbnail in
 * different combinations. The presenter is not set by any constructor; it is assigned afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public abstract class CardBinding extends ViewDataBinding
{
    public final View container;
    public final View icon;
    public final View label;
    public final View thumbnail;
    public MVPRecyclerItem presenter;

    /**
     * Passes two locally observed field slots to ViewDataBinding. Here the button goes to
     * thumbnail and the frame to container, so no field has one fixed widget type across
     * constructors.
     */
    public CardBinding(Object o, View root, AppCompatButton button, FrameLayout frame, AppCompatImageView image, TextView text)
    {
        super(o, root, 2);
        thumbnail = button;
        container = frame;
        icon = image;
        label = text;
    }

    public CardBinding(Object o, View root, AppCompatButton button, ConstraintLayout layout, TextView text, ImageView image)
    {
        super(o, root, 1);
        icon = button;
        container = layout;
        label = text;
        thumbnail = image;
    }

    /**
     * This is the only constructor whose label may be any View rather than a text view.
     */
    public CardBinding(Object o, View root, AppCompatImageView iconImage, ImageView image, ConstraintLayout layout, View labelView)
    {
        super(o, root, 1);
        icon = iconImage;
        thumbnail = image;
        container = layout;
        label = labelView;
    }

    public CardBinding(Object o, View root, ConstraintLayout layout, AppCompatTextView iconText, AppCompatRadioButton radio, AppCompatTextView text)
    {
        super(o, root, 2);
        container = layout;
        icon = radio;
        thumbnail = iconText;
        label = text;
    }

    /**
     * Here icon holds a Guideline and container a text view, so code reading these fields must
     * cast according to the constructor that built the binding.
     */
    public CardBinding(Object o, View root, Guideline guideline, AppCompatTextView containerText, ImageView image, AppCompatTextView text)
    {
        super(o, root, 2);
        icon = guideline;
        container = containerText;
        thumbnail = image;
        label = text;
    }
}
