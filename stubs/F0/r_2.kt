// Stand-in for the shrunk FontFamily.Companion: the family the code reads.
package F0

import androidx.compose.ui.text.font.FontFamily

object r_2 {
    /** Monospace */
    @JvmField val c = n_2(FontFamily.Monospace)
}
