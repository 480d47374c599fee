// Stand-in for the shrunk SolidColor brush: the real brush, built from a Color long.
package a0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor

class U_2(color: Long) {
    @JvmField val real: Brush = SolidColor(color.color())
}
