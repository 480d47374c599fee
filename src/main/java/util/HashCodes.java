package util;

/**
 * One step of a data class hash over a long field: (hash + the long's hash) * multiplier.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
