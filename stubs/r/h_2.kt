// Stand-in for the shrunk spaced arrangement: Arrangement.spacedBy(space.dp), for Rows and Columns.
package r

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class h_2(space: Float) : b_2(Arrangement.spacedBy(space.dp))
