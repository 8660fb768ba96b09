/*
 * Keys files by path, optionally adding the last-modified time so that an edited file gets a new
 * key.
 */
package app.cache.key;

import java.io.File;

import r5.l_2;

public final class FileCacheKeyer implements CacheKeyer {

    public final boolean includeModified;

    public FileCacheKeyer(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override
    public final String key(Object obj, l_2 options) {
        File file = (File) obj;
        // For example, "/img/a.png" with time 42 becomes "/img/a.png:42".
        return includeModified ? file.getPath() + ':' + file.lastModified() : file.getPath();
    }
}
