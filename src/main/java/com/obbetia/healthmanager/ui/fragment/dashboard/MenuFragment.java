/*
 * Builds a MenuPresenter from two logic objects and inflates the fragment_menu layout, binding
 * that presenter as the layout's view model. createPresenter must run before createContentView,
 * because the content view reads the presenter back from mPresenter.
 */
package com.obbetia.healthmanager.ui.fragment.dashboard;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.category.details.HiltMvpFragment;

import app.analytics.ViewBindingInflater;

import com.obbetia.healthmanager.R;

import app.databinding.ListBinding2;

import de.renvivex.mvplib.presenter.MVPPresenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import app.menu.MenuPresenter;

import app.userprofile2.UserMigrationManager;

import app.dashboard.chart.UserSessionLogic;

public final class MenuFragment extends HiltMvpFragment {
    /**
     * Both fields must be set before createPresenter runs. A null in either one makes it throw
     * UninitializedPropertyAccessException naming that field.
     */
    public UserMigrationManager userProfileLogic;
    public UserSessionLogic userSessionLogic;

    @Override
    public final MVPPresenter createPresenter() {
        MenuPresenter menuPresenter;
        UserMigrationManager userMigrationManager = this.userProfileLogic;
        if (userMigrationManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userProfileLogic");
            throw null;
        }
        UserSessionLogic userSessionLogic = this.userSessionLogic;
        if (userSessionLogic != null) {
            menuPresenter = new MenuPresenter(userMigrationManager, userSessionLogic);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("userSessionLogic");
            throw null;
        }
        return menuPresenter;
    }

    @Override
    public final View createContentView(ViewBindingInflater viewBindingInflater) {
        View contentView;
        // Inflates without attaching to the parent; the returned root view is what this method
        // hands back as the fragment's content.
        ViewDataBinding binding = DataBindingUtil.inflate(viewBindingInflater.inflater, R.layout.fragment_menu, viewBindingInflater.parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        ((ListBinding2) binding).setViewModel((MenuPresenter) this.mPresenter);
        contentView = binding.getRoot();
        // A null root throws at this check instead of being returned.
        Intrinsics.checkNotNullExpressionValue(contentView, "binding.root");
        return contentView;
    }

    public MenuFragment() {
        new LinkedHashMap<>();
    }
}
