// Stand-in for the shrunk ImageVector.Builder as the material icons use it: a 24x24 dp vector on a
// 24x24 viewport named name; a adds a path filled with a brush (addPath with its other defaults) from
// a node list that holds real PathNodes (H.P0_2 adds those) and stand-in ones (g0.*), b builds.
package g0

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class d_2(name: String) {
    private val real = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)

    fun b(): e_2 = e_2(real.build())

    companion object {
        @JvmStatic fun a(builder: d_2, nodes: List<*>, fill: a0.U_2): d_2 {
            builder.real.addPath(nodes.map { if (it is t_2) it.real() else it as PathNode }, fill = fill.real)
            return builder
        }
    }
}
