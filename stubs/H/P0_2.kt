// Stand-in for the shrunk PathBuilder: each call appends the real PathNode to d, the node list the
// Java reads (and adds to) directly. The constructor's int is not used by any call site.
package H

import androidx.compose.ui.graphics.vector.PathNode

@Suppress("UNUSED_PARAMETER")
class P0_2(kind: Int) {
    @JvmField val d = ArrayList<Any?>(32)

    /** close */
    fun a() { d.add(PathNode.Close) }

    /** curveTo */
    fun b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        d.add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))
    }

    /** curveToRelative */
    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        d.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    }

    /** lineTo */
    fun e(x: Float, y: Float) { d.add(PathNode.LineTo(x, y)) }

    /** lineToRelative */
    fun f(dx: Float, dy: Float) { d.add(PathNode.RelativeLineTo(dx, dy)) }

    /** moveTo */
    fun g(x: Float, y: Float) { d.add(PathNode.MoveTo(x, y)) }

    /** reflectiveCurveTo */
    fun h(x1: Float, y1: Float, x2: Float, y2: Float) { d.add(PathNode.ReflectiveCurveTo(x1, y1, x2, y2)) }

    /** reflectiveCurveToRelative */
    fun i(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        d.add(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2))
    }

    /** verticalLineToRelative */
    fun j(dy: Float) { d.add(PathNode.RelativeVerticalTo(dy)) }
}
