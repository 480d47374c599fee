// Stand-in for the shrunk ImageVector.Builder as the material icons use it: a 24x24 dp vector on a
// 24x24 viewport named name; a adds a path of stand-in nodes filled with a brush (addPath with its
// other defaults), b builds.
package g0

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

class d_2(name: String) {
    private val real = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)

    fun b(): e_2 = e_2(real.build())

    companion object {
        @JvmStatic fun a(builder: d_2, nodes: List<*>, fill: a0.U_2): d_2 {
            builder.real.addPath(nodes.map { (it as t_2).real() }, fill = fill.real)
            return builder
        }
    }
}
