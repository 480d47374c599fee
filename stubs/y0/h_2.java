// Stand-in for the shrunk SemanticsActions: e ScrollBy.
package y0;

public final class h_2 {
    public static final s_2 e = new s_2("ScrollBy");

    private h_2() {
    }
}
