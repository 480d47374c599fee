// Stand-in for the shrunk TextStyle: the real style, and copy() as the shrunk code calls it, with the
// parameters it kept (their bits in mask are copy's own: 0 color, 1 fontSize, 2 fontWeight, 5
// fontFamily, 7 letterSpacing). The last long and the two objects are never given at any call site
// (their bits are always set), so they are not read.
package A0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

class L_2(@JvmField val real: TextStyle) {
    companion object {
        @JvmStatic
        fun a(
            style: L_2,
            color: Long,
            fontSize: Long,
            fontWeight: F0.l_2?,
            fontFamily: F0.n_2?,
            letterSpacing: Long,
            unused: Long,
            unused1: Any?,
            unused2: Any?,
            mask: Int,
        ): L_2 {
            val s = style.real
            return L_2(
                s.copy(
                    color = if ((mask and 1) == 0) Color(color.toULong()) else s.color,
                    fontSize = if ((mask and 2) == 0) fontSize.textUnit() else s.fontSize,
                    fontWeight = if ((mask and 4) == 0) fontWeight?.real else s.fontWeight,
                    fontFamily = if ((mask and 32) == 0) fontFamily?.real else s.fontFamily,
                    letterSpacing = if ((mask and 128) == 0) letterSpacing.textUnit() else s.letterSpacing,
                ),
            )
        }
    }
}

/** A TextUnit packed as the real one packs it: the unit type in bits 32-39 (1 sp, 2 em), the float below. */
internal fun Long.textUnit(): TextUnit {
    val value = Float.fromBits((this and 0xFFFFFFFFL).toInt())
    return when (this and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}
