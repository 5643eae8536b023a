package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static com.obbetia.healthmanager.start.StartAppTest.nextStartedActivity;
import static com.obbetia.healthmanager.start.StartAppTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bloodpressure4.SettingsMenuItem;
import app.databinding.ClickableTitleBinding;
import app.menu.MenuPresenter;
import app.model8.MenuItemA;
import app.settings2.GeneralFragment;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import com.obbetia.healthmanager.ui.fragment.dashboard.MenuFragment;

/**
 * The dashboard's menu, goal setting and the videos from the program's start: a new account logs in from the start
 * screen and goes through the onboarding to the dashboard (as AuthJobsTest does); the server replacement runs for
 * the class.
 */
@RunWith(StartAppTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardMenuJobsTest {

    /** Each test starts as a newly installed app, with no stored user (see AuthJobsTest). */
    @Before
    public void storesOfThisTest() throws ReflectiveOperationException {
        new AuthJobsTest().storesOfThisTest();
    }

    @Test
    public void theMenuDrawerListsItsEntriesAndAnEntryOpensItsScreen() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        DrawerLayout drawer = AuthJobsTest.openMenu(AuthJobsTest.dashboard(application, "menu@example.org"));
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        Activity dashboard = (Activity) drawer.getContext();
        MenuFragment menu = fragment(dashboard, MenuFragment.class);
        View menuView = menu.getView();
        assertTrue("the menu lies in the drawer", ((View) menuView.getParent()).getParent() == drawer);
        MenuPresenter presenter = (MenuPresenter) menu.mPresenter;
        RecyclerView list = AuthJobsTest.views(menuView, RecyclerView.class).get(0);
        assertEquals("the profile, the sections with their entries and the closing space", presenter.items.size(), list.getAdapter().getItemCount());
        assertEquals(19, list.getAdapter().getItemCount());
        // the GENERAL entry's row, as the list shows it, is tapped
        ClickableTitleBinding general = null;
        for (View row : AuthJobsTest.views(list, View.class)) {
            androidx.databinding.ViewDataBinding binding = androidx.databinding.ViewDataBinding.getBinding(row);
            if (binding instanceof ClickableTitleBinding && ((MenuItemA) ((ClickableTitleBinding) binding).item).menuItem == SettingsMenuItem.GENERAL) {
                general = (ClickableTitleBinding) binding;
            }
        }
        assertNotNull("the list shows the GENERAL entry", general);
        general.getRoot().performClick();
        Intent next = nextStartedActivity(application);
        assertNotNull("the entry opened no screen", next);
        assertEquals(FragmentActivity.ScreenType.GENERAL.ordinal(), next.getIntExtra("args.fragment_type", -1));
        assertNotNull(fragment(open(next), GeneralFragment.class).getView());
    }
}
