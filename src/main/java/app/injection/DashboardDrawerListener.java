/*
 * Ties a dashboard's navigation drawer to its content and menu. While the drawer slides, the main
 * container shifts right by the drawer width times the offset and shrinks toward five sixths of
 * its size. When the drawer opens, the first attached MenuFragment's presenter reloads the profile
 * if the repository's loaded flag is set. Closing and state changes do nothing.
 */
package app.injection;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.ui.activity.DashboardActivity;
import com.obbetia.healthmanager.ui.fragment.dashboard.MenuFragment;

import de.renvivex.mvplib.view.MVPFragment;

import app.menu.MenuPresenter;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DashboardDrawerListener implements DrawerLayout.DrawerListener {
   public final DashboardActivity activity;

   public DashboardDrawerListener(DashboardActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDrawerOpened(View drawerView) {
      Iterable fragments = this.activity.getSupportFragmentManager().getFragments();
      List menuFragments = new ArrayList();
      Iterator iterator = fragments.iterator();

      while (iterator.hasNext()) {
         Object element = iterator.next();
         if (element instanceof MenuFragment) {
            menuFragments.add(element);
         }
      }

      // With no MenuFragment attached, nothing is reloaded. The fragment's mPresenter must be a
      // MenuPresenter, or the cast throws.
      MVPFragment menuFragment = (MenuFragment) CollectionsKt.firstOrNull(menuFragments);
      if (menuFragment != null) {
         MenuPresenter presenter = (MenuPresenter) menuFragment.mPresenter;
         // reload the profile once if it was flagged for reloading
         if (presenter.profileRepository.loaded) {
            presenter.loadProfile();
            // The flag is cleared only after loadProfile returns, so if that call throws, the flag
            // stays set and the next opening tries again.
            presenter.profileRepository.loaded = false;
         }
      }

   }

   @Override
   public final void onDrawerClosed(View drawerView) {
   }

   @Override
   public final void onDrawerSlide(View drawerView, float slideOffset) {
      // move and shrink the main content along with the drawer
      ((ConstraintLayout) this.activity.findCachedView(R.id.container)).setTranslationX((float) drawerView.getWidth() * slideOffset);
      View container = (ConstraintLayout) this.activity.findCachedView(R.id.container);
      // Example: an offset of 0.6 on a 300-pixel-wide drawer gives translationX 180 and scale 0.9.
      // At offset 1 the scale is about 0.833.
      float scale = 1.0F - slideOffset / (float) 6;
      container.setScaleX(scale);
      ((ConstraintLayout) this.activity.findCachedView(R.id.container)).setScaleY(scale);
   }

   @Override
   public final void onDrawerStateChanged(int newState) {
   }
}
