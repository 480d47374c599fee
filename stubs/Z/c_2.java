// Stand-in for the shrunk Offset helpers: x (d) and y (e) of an Offset packed as Offset(x, y) packs it.
package Z;

public final class c_2 {
    private c_2() {
    }

    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >>> 32));
    }

    public static float e(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
