/*
 * Passes each call straight on to Compose, first unwrapping a T.o_2 modifier and handing over the
 * composer's real field.
 */
package c1;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.internal.InlineClassHelperKt;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in: Compose functions merged under this shrunk name: d is foundation's LazyColumn, E and G
 * ui's exception helpers.
 */
public final class a_2 {
    private a_2() {
    }

    /** LazyColumn, with its $default mask */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, H.p_2 composer, int changed,
            int defaults) {
        LazyDslKt.LazyColumn(modifier == null ? null : T.o_2.unwrap(modifier), state, contentPadding, reverseLayout,
                verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer.real,
                changed, defaults);
    }

    /** throwIllegalArgumentException */
    public static void E(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }

    /** throwIllegalStateException */
    public static void G(String message) {
        InlineClassHelperKt.throwIllegalStateException(message);
    }
}
