// Stand-in for the shrunk Alignment.Companion: the alignments the code reads, by their use at the call
// sites (m, n, o go to Rows as the vertical alignment; h goes to a Box holding a centred icon).
package T;

import androidx.compose.ui.Alignment;

public final class b_2 {
    /** Center */
    public static final Alignment h = Alignment.Companion.getCenter();
    /** Top */
    public static final f m = new f(Alignment.Companion.getTop());
    /** CenterVertically */
    public static final f n = new f(Alignment.Companion.getCenterVertically());
    /** Bottom */
    public static final f o = new f(Alignment.Companion.getBottom());

    private b_2() {
    }
}
