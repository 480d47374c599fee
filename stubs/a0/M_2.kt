// Stand-in for a shrunk graphics grab bag: Color(argb) as a plain long and RectangleShape.
package a0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object M_2 {
    @JvmField val a_3: Shape = RectangleShape

    /** Color(argb) */
    @JvmStatic fun d(argb: Long): Long = Color(argb).bits()
}
