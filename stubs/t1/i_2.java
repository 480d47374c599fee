package t1;

import kotlin.collections.ArraysKt;

/** Stand-in: kotlin.collections ArraysKt under this shrunk name, handing on to the real functions. */
public final class i_2 {
    private i_2() {
    }

    /** ByteArray.copyOfRange(from, to) */
    public static byte[] M(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /** Array.fill(null, from, to) */
    public static void O(Object[] array, int fromIndex, int toIndex) {
        ArraysKt.fill(array, null, fromIndex, toIndex);
    }

    /** ByteArray.plus(elements) */
    public static byte[] R(byte[] array, byte[] elements) {
        return ArraysKt.plus(array, elements);
    }
}
