// Stand-in for the shrunk TopAppBarDefaults: TopAppBarExpandedHeight in dp.
package E;

public final class o1_2 {
    public static final float a = 64;

    private o1_2() {
    }
}
