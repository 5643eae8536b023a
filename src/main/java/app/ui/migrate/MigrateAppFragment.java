/*
 * Back-navigation screen whose content is a ScrollListBinding bound to the fragment's presenter.
 * createPresenter supplies a LegendPresenter, and createContentView casts mPresenter back to that
 * type, so the two methods must stay in step.
 */
package app.ui.migrate;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.analytics.ViewBindingInflater;
import app.databinding.ScrollListBinding;
import de.renvivex.mvplib.presenter.MVPPresenter;
import app.ui.dialog.BaseMvpFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import legend.LegendPresenter;

public final class MigrateAppFragment extends HiltBaseFragment
{
   public MigrateAppFragment()
   {
      super();
      // The map is created but never kept.
      new LinkedHashMap<>();
   }

   @Override
   public final Integer getMenuResId()
   {
      return 2131821682;
   }
   
   @Override
   public final BaseMvpFragment.NavigationType getNavigationType()
   {
      return BaseMvpFragment.NavigationType.BACK;
   }
   
   @Override
   public final View createContentView(ViewBindingInflater bindingInflater)
   {
      // The binding is inflated without attaching it to the parent; its root is returned for the
      // base fragment to place.
      ViewDataBinding binding = DataBindingUtil.inflate(bindingInflater.inflater, 2131558514, bindingInflater.parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "binding");
      ScrollListBinding listBinding = (ScrollListBinding)binding;
      listBinding.setList((LegendPresenter)mPresenter);
      View root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }
   
   @Override
   public final MVPPresenter createPresenter()
   {
      return new LegendPresenter();
   }
}
