// Stand-in for the shrunk VectorKt: DefaultFillType (PathFillType.NonZero).
package g0;

public final class y_2 {
    public static final int a = 0;

    private y_2() {
    }
}
