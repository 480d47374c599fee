// Stand-in for the shrunk ComposedModifierKt: d materializes a modifier for a layout node.
package T;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    /** materializeModifier */
    public static o_2 d(H.p_2 composer, Modifier modifier) {
        return o_2.of(ComposedModifierKt.materializeModifier(composer.real, o_2.unwrap(modifier)));
    }
}
