/*
 * Abstract binding shared by three layouts, storing their widgets in loosely typed View and Object
 * fields. The first layout has five image views. The second has a frame layout with an included
 * binding, an animation, a list and spacers. The third has guidelines with a tacho gauge and four
 * text views. Each constructor passes its own observable-slot count (0, 7 or 5), and the field
 * names fit the second constructor's parameters. With the other constructors, a caller must cast
 * according to the layout in use.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obbetia.healthmanager.ui.view.tacho.PrisaToTachoView;

public abstract class PrisaToBinding extends ViewDataBinding {
    public final Object headerBinding;
    public final ImageView imageView;
    /**
     * recyclerView, spaceTop and spaceBottom are set only by the second and third constructors and
     * stay null after the first.
     */
    public Object recyclerView;
    public final View rootLayout;
    public Object spaceTop;
    public Object spaceBottom;
    public Object dataObject;
    public final View guideline;
    public final View lottieView;

    public PrisaToBinding(Object bindingComponent, View view, View view2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4) {
        super(bindingComponent, view, 0);
        this.rootLayout = view2;
        this.guideline = appCompatImageView;
        this.headerBinding = appCompatImageView2;
        this.lottieView = appCompatImageView3;
        this.imageView = appCompatImageView4;
    }

    public PrisaToBinding(Object bindingComponent, View view, FrameLayout rootLayout, Guideline guideline, ViewDataBinding headerBinding, LottieAnimationView lottieView, ImageView imageView, RecyclerView recyclerView, Space spaceTop, Space spaceBottom) {
        super(bindingComponent, view, 7);
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.headerBinding = headerBinding;
        this.lottieView = lottieView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
    }

    /**
     * Here both guideline and rootLayout receive guidelines, and headerBinding holds the tacho
     * view rather than a binding.
     */
    public PrisaToBinding(Object bindingComponent, View view, Guideline guideline, Guideline guideline2, ImageView imageView, PrisaToTachoView prisaToTachoView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, view, 5);
        this.guideline = guideline;
        this.rootLayout = guideline2;
        this.imageView = imageView;
        this.headerBinding = prisaToTachoView;
        this.lottieView = textView;
        this.recyclerView = textView2;
        this.spaceTop = textView3;
        this.spaceBottom = textView4;
    }
}
