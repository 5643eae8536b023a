/*
 * Shows details for one measurement category. CategoryLauncher puts the category's ordinal into
 * the start intent, and createFragment turns it back into a MeasurementType and passes the ordinal
 * on to CategoryDetailsFragment the same way. The screen uses a toolbar layout set up by
 * ActivityViewConfigurer and ToolbarSelector, and activity results are forwarded to every hosted
 * fragment.
 */
package com.obbetia.healthmanager.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.injection.HiltCategoryActivity;

import de.renvivex.mvplib.presenter.MVPPresenter;

import app.category.details.CategoryDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import measurement.types.MeasurementType;

import app.callbacks.DashboardStateBase;

import app.ui.base.BaseToolbarActivity;

/**
 * Hosts the category details screen for the category passed in the start intent.
 */
public final class CategoryActivity extends HiltCategoryActivity {
    /**
     * Static launcher that builds the category intent; see CategoryLauncher.
     */
    public static final CategoryLauncher launcher = new CategoryLauncher();
    /**
     * Id-to-view cache filled by findCachedView.
     */
    public LinkedHashMap viewCache3;

    public CategoryActivity() {
        super();
        viewCache3 = new LinkedHashMap<>();
    }

    @Override
    public final BaseToolbarActivity.BindingHolder getBindingHolder() {
        return new BaseToolbarActivity.BindingHolder(BaseToolbarActivity.inflateBinding(this, 2131558430, false, false, false,
                ActivityViewConfigurer.INSTANCE, ToolbarSelector.INSTANCE, 14, null));
    }

    @Override
    public final Fragment createFragment() {
        CategoryDetailsFragment.Companion companion = CategoryDetailsFragment.companion;
        // A missing extra falls back to ordinal 0, the first MeasurementType; an ordinal outside
        // the enum's range makes the array access throw.
        MeasurementType category = MeasurementType.values()[this.getIntent().getIntExtra("args.category", 0)];
        Intrinsics.checkNotNullParameter(category, "category");
        Fragment fragment = new CategoryDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("args.category", category.ordinal());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final MVPPresenter createPresenter() {
        return new DashboardStateBase();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every hosted fragment gets the result, whichever one started the request.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public static final class CategoryLauncher {
        public final void launch(Activity activity, MeasurementType category) {
            Intrinsics.checkNotNullParameter(category, "category");
            Intent intent = new Intent(activity, CategoryActivity.class);
            intent.putExtra("args.category", category.ordinal());
            // Request code 14 is the one DashboardActivity.onActivityResult checks when this
            // screen returns.
            activity.startActivityForResult(intent, 14);
        }
    }

    // Looks views up by id once and caches them.
    @Override
    public final View findCachedView(int id) {
        LinkedHashMap viewCache = this.viewCache3;
        View view = (View) viewCache.get(id);
        // Only hits are stored: an id with no view is looked up again on each call, and null is
        // returned.
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            } else {
                view = null;
            }
        }

        return view;
    }
}
