// Stand-in for the shrunk Color class: a boxed Color (the gradient lists hold these), the companion's
// colours as plain longs (Color.value) and copy(alpha).
package a0

import androidx.compose.ui.graphics.Color

class v_2(@JvmField val a: Long) {
    companion object {
        /** Black */
        @JvmField val b: Long = Color.Black.bits()

        /** White */
        @JvmField val c: Long = Color.White.bits()

        /** Transparent */
        @JvmField val f: Long = Color.Transparent.bits()

        /** Unspecified (16L) */
        @JvmField val g: Long = Color.Unspecified.bits()

        /** copy(alpha = alpha) */
        @JvmStatic fun b(alpha: Float, color: Long): Long = color.color().copy(alpha = alpha).bits()
    }
}

internal fun Long.color(): Color = Color(toULong())

internal fun Color.bits(): Long = value.toLong()

// The Java hands Function0..3 values typed with Object (E1.*, P.a_2); they are taken as Function<*>
// and handed on to the real API under its types.
@Suppress("UNCHECKED_CAST")
internal fun Function0<*>.unit(): () -> Unit = this as () -> Unit

@Suppress("UNCHECKED_CAST")
internal fun <T> Function1<*, *>.unit(): (T) -> Unit = this as (T) -> Unit

@Suppress("UNCHECKED_CAST")
internal fun Function2<*, *, *>.content(): @androidx.compose.runtime.Composable () -> Unit =
    this as @androidx.compose.runtime.Composable () -> Unit

@Suppress("UNCHECKED_CAST")
internal fun <R> Function3<*, *, *, *>.content(): @androidx.compose.runtime.Composable R.() -> Unit =
    this as @androidx.compose.runtime.Composable R.() -> Unit

/** The real modifier under a T.o_2 stand-in, for the real composables. */
internal fun androidx.compose.ui.Modifier?.real(): androidx.compose.ui.Modifier =
    if (this == null) androidx.compose.ui.Modifier else T.o_2.unwrap(this)
