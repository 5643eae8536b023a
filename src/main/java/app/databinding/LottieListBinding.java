/*
 * Declares a layout's view fields (recycler view, close button, close icon, Lottie animation view
 * and subtitle) plus a ScaleViewModel slot that concrete subclasses fill through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.scale2.ScaleViewModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieListBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final TextView closeButton;

  public final AppCompatImageView closeIcon;

  public final LottieAnimationView image;

  public final TextView subtitle;

  public ScaleViewModel mViewModel;

  public LottieListBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, TextView closeButton, AppCompatImageView closeIcon,
      LottieAnimationView image, TextView subtitle) {
    // The 9 is the count of observable local fields handed to ViewDataBinding.
    super(_bindingComponent, _root, 9);
    this.recyclerView = recyclerView;
    this.closeButton = closeButton;
    this.closeIcon = closeIcon;
    this.image = image;
    this.subtitle = subtitle;
  }

  public abstract void setViewModel(ScaleViewModel viewModel);
}
