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

// The Java hands Function0..3 values typed with Object (raw FunctionN, P.a_2); they are taken as Function<*>
// and handed on to the real API under its types. The cast goes through a type parameter: a plain `as`
// to a function type checks the arity, and P.a_2 is both a Function2 and a Function3.
@Suppress("UNCHECKED_CAST")
private fun <F> typed(value: Any?): F = value as F

internal fun Function0<*>.unit(): () -> Unit = typed(this)

internal fun <T> Function1<*, *>.unit(): (T) -> Unit = typed(this)

internal fun Function2<*, *, *>.content(): @androidx.compose.runtime.Composable () -> Unit = typed(this)

internal fun <R> Function3<*, *, *, *>.content(): @androidx.compose.runtime.Composable R.() -> Unit = typed(this)

/** The real modifier under a T.o_2 stand-in, for the real composables. */
internal fun androidx.compose.ui.Modifier?.real(): androidx.compose.ui.Modifier =
    if (this == null) androidx.compose.ui.Modifier else T.o_2.unwrap(this)
