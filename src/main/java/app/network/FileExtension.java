/*
 * Cache file suffixes; tempExtension prefixes ".temp", so JSON gives ".temp.json" for temporary
 * cache files.
 */
package app.network;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }

    public String tempExtension() {
        return new StringBuilder(".temp").append(this.extension).toString();
    }

    @Override
    public String toString() {
        return this.extension;
    }
}
