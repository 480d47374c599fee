// Stand-in for the shrunk RoundedCornerShape: a real Shape, the RoundedCornerShape of the four corners.
package w

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

class d_2(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) :
    Shape by RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) {
    internal constructor(size: CornerSize) : this(size, size, size, size)
}
