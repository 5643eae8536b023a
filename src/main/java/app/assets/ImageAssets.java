/*
 * Holds image assets keyed by id for a drawable, takes a context from the hosting view, and stores
 * bitmaps into the asset entries under a lock shared by every instance. When the callback is not a
 * view, the instance gets an empty map and no context or delegate.
 */
package app.assets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.ImageAssetDelegate;

import app.graphics.LogHelper;

import java.util.HashMap;
import java.util.Map;

public final class ImageAssets {
    /**
     * Static, so bitmap updates from all instances serialize on one monitor.
     */
    public static final Object bitmapLock = new Object();
    public final String imagesFolder;
    public final Context context;
    public final Map<String, LottieImageAsset> imageAssetMap;
    public ImageAssetDelegate imageAssetDelegate;

    /**
     * Returns the same bitmap it stored; a key with no entry makes get return null, so setBitmap
     * throws a NullPointerException.
     */
    public final Bitmap updateBitmap(final String key, final Bitmap bitmap) {
        final Object bitmapLock = ImageAssets.bitmapLock;
        synchronized (bitmapLock) {
            this.imageAssetMap.get(key).setBitmap(bitmap);
            return bitmap;
        }
    }

    public ImageAssets(final Drawable.Callback callback, final String imagesFolder, final ImageAssetDelegate imageAssetDelegate, final Map<String, LottieImageAsset> imageAssetMap) {
        // make sure the folder ends with a slash
        this.imagesFolder = !TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/' ? imagesFolder + "/" : imagesFolder;

        if (!(callback instanceof View)) {
            LogHelper.logInfo("LottieDrawable must be inside of a view for images to work.");
            this.imageAssetMap = new HashMap<String, LottieImageAsset>();
            this.context = null;
            return;
        }
        this.context = ((View)callback).getContext();
        this.imageAssetMap = imageAssetMap;
        this.imageAssetDelegate = imageAssetDelegate;
    }

}
