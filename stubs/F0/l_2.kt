// Stand-in for the shrunk FontWeight: the real weight, and the companion's weights the code reads.
package F0

import androidx.compose.ui.text.font.FontWeight

class l_2(@JvmField val real: FontWeight) {
    companion object {
        /** SemiBold (W600) */
        @JvmField val g = l_2(FontWeight.SemiBold)

        /** Bold (W700) */
        @JvmField val h = l_2(FontWeight.Bold)

        /** ExtraBold (W800) */
        @JvmField val i = l_2(FontWeight.ExtraBold)
    }
}
