// Stand-in for the shrunk PercentCornerSize: a real CornerSize of the given percent.
package w

import androidx.compose.foundation.shape.CornerSize

class c_2(percent: Float) : CornerSize by CornerSize(percent)
