/*
 * Resource encoder that, given the options, also reports which DiskCacheStrategy its encoding
 * follows.
 */
package app.image.load;

import com.bumptech.glide.load.engine.Resource;

public interface EncodingResourceEncoder<T> extends ResourceEncoder<Resource<T>> {
  DiskCacheStrategy getEncodeStrategy(Options options);
}
