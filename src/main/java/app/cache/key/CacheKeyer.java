/*
 * Turns a value and its l_2 options into a string cache key.
 */
package app.cache.key;

import r5.l_2;

public interface CacheKeyer {

    String key(Object any, l_2 options);
}
