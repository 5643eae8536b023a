/*
 * Collects font lookup state for a drawable: two empty maps, a mutable file extension that starts
 * as ".ttf", and the asset manager taken from the context of the view that hosts the drawable.
 */
package app.assets;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import gesture.BuilderAppender;
import app.graphics.LogHelper;

import java.util.HashMap;

public final class FontAssets {
    public final BuilderAppender fontLoader = new BuilderAppender(1, null);
    public final HashMap fonts = new HashMap();
    public final HashMap fontFamilies = new HashMap();
    public String fontExtension = ".ttf";
    public final AssetManager assetManager;

    public FontAssets(Drawable.Callback callback) {
        // Only a View callback supplies a context; any other callback, null included, is logged
        // and leaves assetManager null.
        if (!(callback instanceof View)) {
            LogHelper.logInfo("LottieDrawable must be inside of a view for images to work.");
            this.assetManager = null;
        } else {
            this.assetManager = ((View)callback).getContext().getAssets();
        }
    }
}
