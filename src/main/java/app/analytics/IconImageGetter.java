/*
 * Resolves img source names from parsed HTML to bundled drawables and sizes each as a square one
 * text line high, so icons sit inline with the TextView's text.
 */
package app.analytics;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class IconImageGetter implements Html.ImageGetter {
    /**
     * Supplies both the resources to load from and the paint used for sizing.
     */
    public final TextView textView;

    public IconImageGetter(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        this.textView = textView;
    }

    @Override
    public final Drawable getDrawable(String imgName) {
        int size;
        Resources resources;
        Drawable drawable = null;
        // A null name, or any name not listed below, returns null.
        if (imgName != null) {
            switch (imgName) {
                case "HMpro_BC57_btDisplayIcon":
                    resources = this.textView.getContext().getResources();
                    // The null theme loads the drawable without theme attributes.
                    drawable = resources.getDrawable(2131231094, null);
                    break;
                // The BC57 and BM54 names for the same kind of icon load the same resource.
                case "HMpro_BC57_StartStoppIcon":
                    resources = this.textView.getContext().getResources();
                    drawable = resources.getDrawable(2131231095, null);
                    break;
                case "HMpro_BM54_StartStoppIcon":
                    resources = this.textView.getContext().getResources();
                    drawable = resources.getDrawable(2131231095, null);
                    break;
                case "HMpro_BC57_BluetoothIcon":
                    resources = this.textView.getContext().getResources();
                    drawable = resources.getDrawable(2131231093, null);
                    break;
                case "HMpro_BM54_BluetoothIcon":
                    resources = this.textView.getContext().getResources();
                    drawable = resources.getDrawable(2131231093, null);
                    break;
            }
        }
        // Size the icon to the height of one line of text
        if (drawable != null) {
            // The side length is the font's full line height. Example: ascent -28 and descent 8
            // give 36 pixels.
            size = (int) (this.textView.getPaint().descent() - this.textView.getPaint().ascent());
        } else {
            size = 0;
        }
        if (drawable != null) {
            // Bounds are set because an inline image needs them to know its drawn size.
            drawable.setBounds(0, 0, size, size);
        }
        return drawable;
    }
}
