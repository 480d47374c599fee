// Stand-in for the shrunk Arrangement object: a is Start (a Row's default), c is Top (a Column's).
package r;

import androidx.compose.foundation.layout.Arrangement;

public final class k_2 {
    public static final b_2 a = new b_2(Arrangement.INSTANCE.getStart());
    public static final b_2 c = new b_2(Arrangement.INSTANCE.getTop());

    private k_2() {
    }
}
