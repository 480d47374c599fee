package j0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShieldKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Stand-in: Compose functions merged under this shrunk name: Modifier.clip, the .sp text units (packed
 * longs) and a material icon.
 */
public final class c_2 {
    private c_2() {
    }

    private static g0.e_2 shield;

    /** Modifier.clip(shape) */
    public static T.o_2 j(Modifier modifier, Shape shape) {
        return T.o_2.of(ClipKt.clip(T.o_2.unwrap(modifier), shape));
    }

    /** Double.sp */
    public static long F(double value) {
        return TextUnitKt.getSp(value);
    }

    /** Int.sp */
    public static long G(int value) {
        return TextUnitKt.getSp(value);
    }

    /** Icons.Filled.Shield */
    public static g0.e_2 E() {
        if (shield == null) {
            shield = new g0.e_2(ShieldKt.getShield(Icons.Filled.INSTANCE));
        }
        return shield;
    }
}
