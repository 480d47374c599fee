package cache;

/**
 * Settings of the DNS cache: how many entries DnsCache keeps before it drops the least recently
 * used one.
 */
public final class DisplayListCache {
    public volatile int maxSize;

    public DisplayListCache(int maxSize) {
        this.maxSize = maxSize;
    }
}
