// Stand-in for the shrunk Composer.Companion: a is the empty-slot marker that H.p_2.G() returns for
// Composer.Empty.
package H;

import androidx.compose.runtime.Composer;

public final class l_2 {
    public static final W_2 a = new W_2(Composer.Companion.getEmpty());
}
