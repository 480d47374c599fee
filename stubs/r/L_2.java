// Stand-in for the shrunk RowKt: a is rowMeasurePolicy.
package r;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;

public final class L_2 {
    private L_2() {
    }

    public static M_2 a(b_2 horizontalArrangement, T.f verticalAlignment, H.p_2 composer, int changed) {
        return new M_2(RowKt.rowMeasurePolicy((Arrangement.Horizontal) horizontalArrangement.real,
                verticalAlignment.real, composer.real, changed));
    }
}
