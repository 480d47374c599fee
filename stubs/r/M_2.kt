// Stand-in for the shrunk Row measure policy: the real MeasurePolicy.
package r

import androidx.compose.ui.layout.MeasurePolicy

class M_2(real: MeasurePolicy) : p0.G_2(real)
