// Stand-in for the shrunk BoxKt: a is Box(modifier) without content, e is the Box measure policy for an
// alignment.
package r;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class o_2 {
    private o_2() {
    }

    public static void a(Modifier modifier, H.p_2 composer, int changed) {
        BoxKt.Box(T.o_2.unwrap(modifier), composer.real, changed);
    }

    /** maybeCachedBoxMeasurePolicy */
    public static p0.G_2 e(Alignment alignment, boolean propagateMinConstraints) {
        return new p0.G_2(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
