// Stand-in for the shrunk SemanticsProperties: i InvisibleToUser, p VerticalScrollAxisRange.
package y0;

public final class p_2 {
    public static final s_2 i = new s_2("InvisibleToUser");
    public static final s_2 p = new s_2("VerticalScrollAxisRange");

    private p_2() {
    }
}
