// Stand-in for the shrunk RoundedCornerShapeKt: CircleShape and RoundedCornerShape(dp) / (percent).
package w

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.Dp

object e_2 {
    /** CircleShape */
    @JvmField val a: d_2 = d_2(CornerSize(50))

    /** RoundedCornerShape(size.dp) */
    @JvmStatic fun a(size: Float): d_2 = d_2(CornerSize(Dp(size)))

    /** RoundedCornerShape(percent) */
    @JvmStatic fun a(percent: Int): d_2 = d_2(CornerSize(percent))
}
