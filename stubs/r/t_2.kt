// Stand-in for the shrunk Column measure policy: the real MeasurePolicy.
package r

import androidx.compose.ui.layout.MeasurePolicy

class t_2(real: MeasurePolicy) : p0.G_2(real)
