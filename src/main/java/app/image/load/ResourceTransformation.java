package app.image.load;

import android.content.Context;

import bn.Realm;

/**
 * Also a Key, so the transformation's identity is part of the disk cache key.
 */
public interface ResourceTransformation<T> extends Key {

  Realm<T> transform(Context context,
      Realm<T> resource, int outWidth, int outHeight);
}
