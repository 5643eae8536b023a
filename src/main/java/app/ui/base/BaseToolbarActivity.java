/*
 * Base activity that builds a screen from a bottom sheet, an optional toolbar and one content
 * fragment supplied by the subclass. onCreate either takes a ready sheet from getBindingHolder or
 * calls inflateBinding, which sets the content view, binds the presenter, stores the toolbar and
 * close button, and returns the sheet found through the view cache. Fragments then drive the
 * toolbar through setNavigation and setActionMode, which pick icons and descriptions and pass them
 * to setupToolbarNavigation or showCloseButton. toolbar and closeButton are shared state set by
 * inflateBinding, so those later calls depend on it having run with the toolbar bit set.
 */
package app.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding.ToolbarScreenBinding;
import mm.FragmentTransition;
import app.ui.dialog.BaseMvpFragment;
import app.ui.list.ItemListPresenter;

import com.obbetia.healthmanager.ui.view.BottomSheetLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;

public abstract class BaseToolbarActivity<T extends ItemListPresenter> extends BaseBottomSheetActivity<T> {
	/**
	 * Maps a view id, boxed as Integer, to the View found for it; filled lazily by findCachedView.
	 */
	public LinkedHashMap viewCache2;

    /**
     * Assigned in inflateBinding; stays null when a binding holder is supplied or the toolbar bit
     * is clear, and getToolbar then throws.
     */
    public Toolbar toolbar;

    /**
     * May stay null if the layout has no view with the close button id, so every use checks it
     * first.
     */
    public AppCompatImageView closeButton;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		BindingHolder holder = getBindingHolder();
		// Stays null unless a subclass supplies a holder, which is what decides whether the layout
		// is inflated below.
		Unit bindingResult = null;
		if (holder != null) {
            bottomSheet = holder.binding;
			bindingResult = Unit.INSTANCE;
		}

        if (bindingResult == null) {
            // Turns the inflated binding into the sheet by looking up the sheet view through the
            // cache; the binding itself is only null-checked.
            final class SheetProvider extends Lambda implements Function1 {
                public SheetProvider() {
                    super(1);
                }

                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((ToolbarScreenBinding) obj, "$this$createActivityView");
                    return (BottomSheetLayout) findCachedView(2131361965);
                }
            }

            final SheetProvider sheetProvider = new SheetProvider();

            // Mask 30 is 2+4+8+16, so inflateBinding shows the title, forces home-as-up off, sets
            // up the toolbar and replaces the null modifyBinding with
            // EmptyBindingModifier.DEFAULT; without bit 16 the null would fail its null check.
            bottomSheet = inflateBinding(this, 2131558430, false, false, false, null, sheetProvider, 30, null);
        }

		// A non-null bundle means the activity is being recreated, so no new fragment is shown
		// here.
		if (bundle == null) {
			showFragment(createFragment(), FragmentTransition.NONE, false);
		}

        mPresenter.navigator = this;
	}

	/**
	 * This fragment will be inserted in the main container of this activity
	 */
	public abstract Fragment createFragment();

	/**
	 * Returning null makes onCreate inflate the default layout; subclasses that build their own
	 * sheet override this.
	 */
	public BindingHolder getBindingHolder() {
		return null;
	}

	/**
	 * Carries an already-built sheet so onCreate can skip inflation.
	 */
	public static final class BindingHolder {
		public final BottomSheetLayout binding;

		public BindingHolder(final BottomSheetLayout binding) {
			this.binding = binding;
		}
	}

	/**
	 * Throws UninitializedPropertyAccessException instead of returning null, so call it only after
	 * inflateBinding has set the toolbar.
	 */
	public final Toolbar getToolbar() {
        if (toolbar != null) {
            return toolbar;
        }

        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        throw null;
	}

	@Override
	public final void onFragmentTransactionReady() {
	}

    /**
     * A null resourceInt leaves icon null, which clears the navigation icon; a null clickListener
     * clears the handler. Nothing changes when the toolbar was never set.
     */
    public final void setupToolbarNavigation(Context context, Integer resourceInt, @StringRes Integer navigationContentDescription, View.OnClickListener clickListener) {
		Drawable icon = null;

		if (resourceInt != null) {
			int iconRes = resourceInt.intValue();
			Resources.Theme theme = getTheme();
			Intrinsics.checkNotNullExpressionValue(theme, "theme");
			TypedValue value = new TypedValue();
			// Resolves a theme attribute to a color resource id, which is then used to tint the
			// icon.
			theme.resolveAttribute(2130969560, value, true);
			int themeColor = value.resourceId;
		    Object resources = ContextCompat.class;
			Drawable drawable = ContextCompat.getDrawable(context, iconRes);
            if (drawable != null) {
    			// The drawable is wrapped before tinting so the tint goes through DrawableCompat;
    			// a missing drawable leaves icon null.
    			icon = DrawableCompat.wrap(drawable);
    			icon.setTint(ContextCompat.getColor(context, themeColor));
            }
		}

		if (toolbar != null) {
			getToolbar().setNavigationIcon(icon);

			if (navigationContentDescription != null) {
				int descriptionRes = navigationContentDescription.intValue();
				getToolbar().setNavigationContentDescription(descriptionRes);
			}

			getToolbar().setNavigationOnClickListener(clickListener);
		}
	}

	/**
	 * The three steps each check closeButton, so a layout without that view makes this a no-op.
	 */
	public final void showCloseButton(Context context, int iconResId, View.OnClickListener clickListener) {
		if (closeButton != null) {
            closeButton.setVisibility(0);
        }

        if (closeButton != null) {
            Object resources = ContextCompat.class;
            AppCompatImageView imageView = closeButton;
			imageView.setImageDrawable(ContextCompat.getDrawable(context, iconResId));
		}
		if (closeButton != null) {
            AppCompatImageView button = closeButton;
			button.setOnClickListener(clickListener);
		}
	}

	@Override
	public final void setNavigation(BaseMvpFragment.NavigationType navigationType, View.OnClickListener clickListener) {
		Intrinsics.checkNotNullParameter(navigationType, "toolbarState");
		// With no base context neither toolbar side is touched.
		final Context context = getBaseContext();
		if (context != null) {
			switch (navigationType) {
				// BACK and BACK_GREY share one content description and differ only in icon.
				case BACK:
    				setupToolbarNavigation(context, 2131231118, 2131820577,  clickListener);
					break;
				case BACK_GREY:
					setupToolbarNavigation(context, 2131231119, 2131820577,  clickListener);
					break;
				case CLOSE:
					setupToolbarNavigation(context, 2131231185, 2131820579,  clickListener);
					break;
				case NONE:
					// Clears icon and click handler; the existing content description is left as
					// it was.
					setupToolbarNavigation(context, null, null,  null);
					break;
				case GONE:
				    // GONE leaves the toolbar as it is and only clears the presenter's loading
				    // flag.
				    mPresenter.loading.set(false);
					break;
				default:
					break;
			}
		}
	}

	@Override
	public final void setActionMode(BaseMvpFragment.ActionMode rightAction, View.OnClickListener clickListener) {
		Intrinsics.checkNotNullParameter(rightAction, "rightAction");

		final Context context = getBaseContext();
		if (context != null) {
			switch (rightAction) {
				// NONE only changes the close button's visibility; its icon and listener stay as
				// last set.
				case NONE:
					if (closeButton != null) {
                        closeButton.setVisibility(8);
                    }
					break;
				case EDIT:
					// Each action except NONE reuses the same close button with a different icon
					// and the given listener.
					showCloseButton(context, 2131231280, clickListener);
					break;
				case DELETE:
					showCloseButton(context, 2131231194, clickListener);
					break;
				case INFO:
					showCloseButton(context, 2131231415, clickListener);
					break;
				case ADD:
					showCloseButton(context, 2131231104, clickListener);
					break;
				case SETTING:
					showCloseButton(context, 2131231457, clickListener);
					break;
				default:
					break;
			}
		}
	}

	@Override
	public View findCachedView(int viewId) {
		LinkedHashMap viewCache = this.viewCache2;
		View view = (View) viewCache.get(viewId);
		// Missing views are not stored, so an id with no view is looked up again on every call.
		if (view == null) {
			view = findViewById(viewId);
			if (view != null) {
				viewCache.put(viewId, view);
			} else {
				view = null;
			}
		}
		return view;
	}

	public BaseToolbarActivity() {
		super();
		// Created here so findCachedView works as soon as onCreate runs.
		viewCache2 = new LinkedHashMap();
	}

	/**
	 * Sets the content view from the layout, binds the presenter and, when requested by the defaults mask,
	 * sets up the toolbar as the support action bar.
	 */
	public static BottomSheetLayout inflateBinding(final BaseToolbarActivity baseToolbarActivity, final int activityLayoutRes, final boolean isRoot, boolean hasHomeAsUp, final boolean hasCloseButton, Function1 modifyBinding, final Function1 createView, final int defaultsMask, final Object ignored) {
		int withToolbar = 1;
		// Bit 2 turns the title on; bit 4 forces home-as-up off; bit 8 enables toolbar setup; bit
		// 16 swaps modifyBinding for the empty default.
		boolean displayTitle = (defaultsMask & 2) != 0;
		if ((defaultsMask & 4) != 0) {
			hasHomeAsUp = false;
		}
		if ((defaultsMask & 8) == 0) {
			withToolbar = 0;
		}
		if ((defaultsMask & 0x10) != 0) {
			modifyBinding = EmptyBindingModifier.DEFAULT;
		}
		Intrinsics.checkNotNullParameter(modifyBinding, "modifyBinding");
		ViewDataBinding binding = DataBindingUtil.setContentView(baseToolbarActivity, activityLayoutRes);
		Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, activityLayoutId)");
		// The presenter is bound before modifyBinding runs, so modifiers see it already set.
		binding.setVariable(43, baseToolbarActivity.mPresenter);
		modifyBinding.invoke(binding);
		if (withToolbar != 0) {
			// The null check throws when the toolbar bit is set but the layout has no toolbar
			// view.
			View view = binding.mRoot.findViewById(2131363110);
			Intrinsics.checkNotNullExpressionValue(view, "binding.root.findViewById(R.id.toolbar)");
			baseToolbarActivity.toolbar = (Toolbar) view;
			// Cast without a check, so a missing close button leaves the field null.
			baseToolbarActivity.closeButton = (AppCompatImageView) binding.mRoot.findViewById(2131363111);
			baseToolbarActivity.setSupportActionBar(baseToolbarActivity.getToolbar());
			ActionBar supportActionBar = baseToolbarActivity.getSupportActionBar();
			if (supportActionBar != null) {
				supportActionBar.setDisplayHomeAsUpEnabled(hasHomeAsUp);
				// The home button follows the same flag as the up arrow.
				supportActionBar.setHomeButtonEnabled(hasHomeAsUp);
				supportActionBar.setDisplayShowTitleEnabled(displayTitle);
			}
		}
		// createView decides what is returned; in onCreate it finds the sheet view through the
		// cache.
		return (BottomSheetLayout) createView.invoke(binding);
	}
}
