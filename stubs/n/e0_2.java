// Stand-in for the shrunk NoOpOverscrollEffect: f_2 is the instance, whose effect modifier is none.
package n;

import androidx.compose.ui.Modifier;

public final class e0_2 extends h0_2 {
    public static final h0_2 f_2 = new e0_2();

    private e0_2() {
    }

    @Override
    public Modifier d() {
        return Modifier.Companion;
    }
}
