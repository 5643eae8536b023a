/*
 * Abstract data-binding holder for a list row with two image views and seven text views. A
 * subclass constructor hands each view in, and each is kept in a public final field. The view
 * model is mutable so the subclass can bind against it later.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.profile.items2.ColorLegendViewModel;

public abstract class AbstractItemBinding extends ViewDataBinding {

    public final ImageView firstImageView;

    public final ImageView secondImageView;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public final TextView fourthTextView;

    public final TextView fifthTextView;

    public final TextView sixthTextView;

    public final TextView seventhTextView;
    public ColorLegendViewModel viewModel;

    public AbstractItemBinding(Object obj, View view, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        // The third argument is ViewDataBinding's local field count, so one observable slot is
        // reserved for registrations.
        super(obj, view, 1);
        this.firstImageView = imageView;
        this.secondImageView = imageView2;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
        this.fourthTextView = textView4;
        this.fifthTextView = textView5;
        this.sixthTextView = textView6;
        this.seventhTextView = textView7;
    }
}
