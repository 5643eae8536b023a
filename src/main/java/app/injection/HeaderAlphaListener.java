/*
 * Sets the toolbar's alpha to one minus the collapsed fraction |verticalOffset| / measured app bar
 * height on every offset change.
 */
package app.injection;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.ToolbarScreenBinding;

// Fades the toolbar out while the app bar collapses.
public final class HeaderAlphaListener implements AppBarLayout.OnOffsetChangedListener {
   public final ToolbarScreenBinding header;

   public HeaderAlphaListener(ToolbarScreenBinding header) {
      this.header = header;
   }

   @Override
   public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
      ToolbarScreenBinding header = this.header;
      // Example: an offset of -120 over a height of 480 gives alpha 0.75. An offset whose
      // magnitude equals the height gives 0.
      float alpha = 1.0F - (float) Math.abs(verticalOffset) / (float) appBarLayout.getMeasuredHeight();
      header.toolbar.setAlpha(alpha);
   }
}
