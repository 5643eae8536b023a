/*
 * Three disk caching choices: keep source data, keep transformed output, or cache nothing.
 */
package app.image.load;

public enum DiskCacheStrategy {

  SOURCE,

  TRANSFORMED,

  NONE,

}
