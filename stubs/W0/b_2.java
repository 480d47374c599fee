// Stand-in for the shrunk EditorInfoCompat: a is an int constant SinkUiKt reads and does not use; its
// value can't be told from that call site.
package W0;

public final class b_2 {
    public static final int a = 0;

    private b_2() {
    }
}
