// Stand-in for the shrunk LinearGradient brush, built from a list of boxed colours (a0.v_2), start
// and end offsets (packed longs) and a tile mode. It is itself a real brush (a ShaderBrush handing on
// to the real gradient), so it goes straight to the real background().
package a0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

class E_2(colors: List<*>, start: Long, end: Long, tileMode: Int) : ShaderBrush() {
    private val real = Brush.linearGradient(
        colors.map { (it as v_2).a.color() },
        start.offset(),
        end.offset(),
        when (tileMode) {
            1 -> TileMode.Repeated
            2 -> TileMode.Mirror
            3 -> TileMode.Decal
            else -> TileMode.Clamp
        },
    ) as ShaderBrush

    override fun createShader(size: Size): Shader = real.createShader(size)

    override val intrinsicSize: Size get() = real.intrinsicSize

    override fun equals(other: Any?): Boolean = other is E_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}

/** An Offset packed as Offset(x, y) packs it: x in the high 32 bits, y in the low. */
internal fun Long.offset(): Offset =
    Offset(Float.fromBits((this ushr 32).toInt()), Float.fromBits((this and 0xFFFFFFFFL).toInt()))
