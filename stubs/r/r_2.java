// Stand-in for the shrunk ColumnKt: a is columnMeasurePolicy with the default horizontal alignment
// (Start), the only one the code uses.
package r;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

public final class r_2 {
    private r_2() {
    }

    public static t_2 a(b_2 verticalArrangement, H.p_2 composer, int changed) {
        return new t_2(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) verticalArrangement.real,
                Alignment.Companion.getStart(), composer.real, changed));
    }
}
