/*
 * Radio button that can tint its button with colors taken from the Material theme. The constructor
 * reads the useMaterialThemeColors attribute. setUseMaterialThemeColors applies or clears the
 * tint, and onAttachedToWindow applies it when the flag is on but no tint is set yet. The tint
 * list is built on first use from three theme colors and then cached.
 */
package radiobutton;

import androidx.core.widget.CompoundButtonCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.mapper.AppUtils;

import com.google.android.material.internal.ThemeEnforcement;

import de.renvivex.mvplib.R;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import com.google.android.material.R.styleable;


public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Rows pair with the colors array by index: enabled+checked, enabled+unchecked,
     * disabled+checked, disabled+unchecked. A minus sign means the state must be absent.
     */
    public static final int[][] STATE_COLORS = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint is filled in only when none is set, so a tint already supplied in code or XML is
        // not overwritten.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public MaterialRadioButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // The theme overlay wraps the context before the superclass reads its styles.
        super(MaterialThemeOverlay.wrap(context, attributeSet, R.attr.radioButtonStyle, 2131886917), attributeSet, R.attr.radioButtonStyle);
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(getContext(), attributeSet, styleable.MaterialRadioButton, R.attr.radioButtonStyle, 2131886917);
        useMaterialThemeColors = attributes.getBoolean(styleable.MaterialRadioButton_useMaterialThemeColors, false);
        // The array is recycled as soon as its one flag has been read.
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is built once and cached, so later theme changes do not affect it.
        if (materialTintList == null) {
            int resolveViewAttribute = AppUtils.resolveViewAttribute(this, R.attr.colorControlActivated);
            int resolveViewAttribute2 = AppUtils.resolveViewAttribute(this, 2130968780);
            int resolveViewAttribute3 = AppUtils.resolveViewAttribute(this, 2130968788);
            int[][] states = STATE_COLORS;
            int[] colors = new int[4];
            // Each entry combines resolveViewAttribute3 with the activated color or the second
            // theme color at the given alpha. The alpha is 1.0 for enabled checked, 0.54 for
            // enabled unchecked and 0.38 for both disabled states, in STATE_COLORS order.
            colors[0] = AppUtils.compositeColorWithAlpha(resolveViewAttribute3, resolveViewAttribute, 1.0f);
            colors[1] = AppUtils.compositeColorWithAlpha(resolveViewAttribute3, resolveViewAttribute2, 0.54f);
            colors[2] = AppUtils.compositeColorWithAlpha(resolveViewAttribute3, resolveViewAttribute2, 0.38f);
            colors[3] = AppUtils.compositeColorWithAlpha(resolveViewAttribute3, resolveViewAttribute2, 0.38f);
            materialTintList = new ColorStateList(states, colors);
        }
        return materialTintList;
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Turning the flag off sets a null tint list, and the cached list is kept for later reuse.
        CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }
}
