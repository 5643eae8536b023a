/*
 * Fades a dashboard toolbar and its divider as the app bar scrolls, using the collapsed fraction
 * |verticalOffset| / measured height. The toolbar's alpha is one minus that fraction. The divider
 * starts from a float read from resources and loses the same fraction. Below API level Q, one
 * TypedValue per thread is reused to read that float, so no new one is allocated on each callback.
 */
package app.injection;

import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.obbetia.healthmanager.ui.activity.DashboardActivity;
import com.google.android.material.appbar.AppBarLayout;

import app.databinding.ToolbarDrawerBinding;

public final class DashboardAppBarListener implements AppBarLayout.OnOffsetChangedListener {
   public final ToolbarDrawerBinding binding;
   public final DashboardActivity activity;

   public DashboardAppBarListener(ToolbarDrawerBinding binding, DashboardActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   private static final ThreadLocal<TypedValue> sTempTypedValue = new ThreadLocal<>();

   @Override
   public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
      ToolbarDrawerBinding binding = this.binding;
      DashboardActivity activity = this.activity;
      Math.abs(verticalOffset);
      appBarLayout.getMeasuredHeight();
      // Example: an offset of -60 with a measured height of 240 gives a fraction of 0.25 and a
      // toolbar alpha of 0.75. A height of 0 makes the float division yield infinity or NaN
      // instead of throwing.
      binding.toolbar.setAlpha(1.0F - (float) Math.abs(verticalOffset) / (float) appBarLayout.getMeasuredHeight());
      View divider = binding.divider;
      Resources resources = activity.getResources();
      ThreadLocal<TypedValue> typedValueCache = sTempTypedValue;
      // the divider's starting alpha comes from a float resource
      float dividerAlpha;
      // Resources.getFloat exists only from API level 29.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         dividerAlpha = resources.getFloat(2131165726);
      } else {
         ThreadLocal<TypedValue> threadValue = sTempTypedValue;
         TypedValue value = threadValue.get();
         if (value == null) {
            value = new TypedValue();
            threadValue.set(value);
         }

         resources.getValue(2131165726, value, true);
         // Any type code other than the accepted one throws NotFoundException, naming the id and
         // the type in hex.
         if (value.type != 4) {
            StringBuilder message = new StringBuilder("Resource ID #0x");
            message.append(Integer.toHexString(2131165726));
            message.append(" type #0x");
            message.append(Integer.toHexString(value.type));
            message.append(" is not valid");
            throw new Resources.NotFoundException(message.toString());
         }

         dividerAlpha = value.getFloat();
      }

      // With the example above, the divider ends at the resource value minus 0.25.
      dividerAlpha -= (float) Math.abs(verticalOffset) / (float) appBarLayout.getMeasuredHeight();
      divider.setAlpha(dividerAlpha);
   }
}
