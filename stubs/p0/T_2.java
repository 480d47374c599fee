// Stand-in for the shrunk LayoutCoordinates helpers: d is boundsInRoot. No app job reaches it, so
// calling it is an error.
package p0;

public final class T_2 {
    private T_2() {
    }

    public static Z.d_2 d(r0.Z_2 coordinates) {
        throw new UnsupportedOperationException("stand-in boundsInRoot");
    }
}
