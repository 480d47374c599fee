package j0;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShieldKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.io.ByteStreamsKt;
import kotlin.text.CharsKt;

/**
 * Stand-in: kotlin-stdlib functions merged under this shrunk name (kotlin.io, kotlin.text), handing on to
 * the real ones; with them Compose's Modifier.clip, the .sp text units (packed longs) and a material icon.
 */
public final class c_2 {
    private c_2() {
    }

    /** InputStream.copyTo(out, bufferSize) */
    public static long p(InputStream in, OutputStream out, int bufferSize) throws IOException {
        return ByteStreamsKt.copyTo(in, out, bufferSize);
    }

    /** checkRadix(radix) */
    public static int i(int radix) {
        return CharsKt.checkRadix(radix);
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
