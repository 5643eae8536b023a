/*
 * Cache Key that also turns a resource into a new one at the requested output size, using a
 * Context.
 */
package app.image.load;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformation<T> extends Key {

  Resource<T> transform(Context context,
      Resource<T> resource, int outWidth, int outHeight);
}
