// Stand-in for the shrunk SpacerKt: a is Spacer(modifier).
package r;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

public final class c_2 {
    private c_2() {
    }

    public static void a(H.p_2 composer, Modifier modifier) {
        SpacerKt.Spacer(T.o_2.unwrap(modifier), composer.real, 0);
    }
}
