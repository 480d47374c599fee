// Stand-in for the shrunk SolidColor brush: the real brush, built from a Color long. a is the border
// element the shrunk code builds with it (BorderModifierNodeElement, whose constructor Compose keeps
// to itself): Modifier.border(width, brush, shape).
package a0

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

class U_2(color: Long) {
    @JvmField val real: Brush = SolidColor(color.color())

    companion object {
        @JvmStatic fun a(width: Float, brush: U_2, shape: Shape): Modifier = Modifier.border(Dp(width), brush.real, shape)
    }
}
