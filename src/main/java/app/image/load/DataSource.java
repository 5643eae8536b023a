/*
 * Five origins a load can report: local, remote, two disk caches, or memory.
 */
package app.image.load;

public enum DataSource {
  LOCAL,
  REMOTE,
  DATA_DISK_CACHE,
  RESOURCE_DISK_CACHE,
  MEMORY_CACHE;
}
