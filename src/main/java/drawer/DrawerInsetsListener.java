/*
 * Insets listener for a DrawerLayout. It hands each new set of insets to the layout's children and
 * draws a status-bar background only when there is a top inset, then consumes the system insets.
 */
package drawer;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        boolean drawStatusBarBackground;
        DrawerLayout drawerLayout = (DrawerLayout) view;
        WindowInsets lastInsets = insets;
        if (insets.getSystemWindowInsetTop() > 0) {
            drawStatusBarBackground = true;
        } else {
            drawStatusBarBackground = false;
        }
        drawerLayout.setChildInsets(WindowInsetsCompat.toWindowInsetsCompat(lastInsets), drawStatusBarBackground);
        // Drawing is switched off only when there is neither a status-bar background nor a
        // background drawable to paint.
        drawerLayout.setWillNotDraw(!drawStatusBarBackground && drawerLayout.getBackground() == null);
        drawerLayout.requestLayout();
        return insets.consumeSystemWindowInsets();
    }
}
