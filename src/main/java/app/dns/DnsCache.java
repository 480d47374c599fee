/*
 * LRU map from String keys to DnsCacheEntry values, capped by the config's maxSize, which is read
 * on every insertion. The lookup and removal overrides return null, false or the given default for
 * keys or values of any other type, and never pass them to the underlying map.
 */
package app.dns;

import java.util.LinkedHashMap;
import java.util.Map;

import cache.DisplayListCache;

public final class DnsCache extends LinkedHashMap {
    public final DisplayListCache config;

    public DnsCache(DisplayListCache config, int initialCapacity) {
        // The third argument true orders iteration by access, so get moves an entry to the end and
        // the eldest entry is the least recently read or written.
        super(initialCapacity, 0.75f, true);
        this.config = config;
    }

    public boolean containsKey(Object key) {
        if (key instanceof String) {
            return super.containsKey((String) key);
        }
        return false;
    }

    public boolean containsValue(Object value) {
        if (value instanceof DnsCacheEntry) {
            return super.containsValue((DnsCacheEntry) value);
        }
        return false;
    }

    public Object get(Object key) {
        if (key instanceof String) {
            return (DnsCacheEntry) super.get((String) key);
        }
        return null;
    }

    public Object getOrDefault(Object key, Object defaultValue) {
        if (key instanceof String) {
            return (DnsCacheEntry) super.getOrDefault((String) key, (DnsCacheEntry) defaultValue);
        }
        return defaultValue;
    }

    // access-ordered map: drops the least recently used entry once over the limit
    public boolean removeEldestEntry(Map.Entry eldest) {
        // Called after each put: with maxSize 2, a third put makes size 3 > 2 and the eldest entry
        // is dropped, leaving 2.
        return size() > this.config.maxSize;
    }

    public Object remove(Object key) {
        if (key instanceof String) {
            return (DnsCacheEntry) super.remove((String) key);
        }
        return null;
    }

    public boolean remove(Object key, Object value) {
        if (key instanceof String) {
            return !(value instanceof DnsCacheEntry) ? false : super.remove((String) key, (DnsCacheEntry) value);
        }
        return false;
    }
}
