// Stand-ins for the shrunk PathNode classes (the real ones are sealed): the fields the Java reads, a
// (isCurve) and the coordinates b.., and the real node each stands for.
package g0

import androidx.compose.ui.graphics.vector.PathNode

/**
 * Unlike PathNode's data classes, which compare equal by coordinates, these compare by identity
 * and carry no isQuad flag.
 */
abstract class t_2(@JvmField val a: Boolean) {
    internal abstract fun real(): PathNode
}

/** Close */
class h_2 private constructor() : t_2(false) {
    override fun real(): PathNode = PathNode.Close

    companion object {
        @JvmField val b: t_2 = h_2()
    }
}

/** MoveTo */
class l_2(@JvmField val b: Float, @JvmField val c: Float) : t_2(false) {
    override fun real(): PathNode = PathNode.MoveTo(b, c)
}

/** LineTo */
class k_2(@JvmField val b: Float, @JvmField val c: Float) : t_2(false) {
    override fun real(): PathNode = PathNode.LineTo(b, c)
}

/** RelativeLineTo */
class p_2(@JvmField val b: Float, @JvmField val c: Float) : t_2(false) {
    override fun real(): PathNode = PathNode.RelativeLineTo(b, c)
}

/** HorizontalTo */
class j_2(@JvmField val b: Float) : t_2(false) {
    override fun real(): PathNode = PathNode.HorizontalTo(b)
}

/** RelativeHorizontalTo */
class o_2(@JvmField val b: Float) : t_2(false) {
    override fun real(): PathNode = PathNode.RelativeHorizontalTo(b)
}

/** VerticalTo */
class s_2(@JvmField val b: Float) : t_2(false) {
    override fun real(): PathNode = PathNode.VerticalTo(b)
}

/** RelativeVerticalTo */
class r_2(@JvmField val b: Float) : t_2(false) {
    override fun real(): PathNode = PathNode.RelativeVerticalTo(b)
}

/** CurveTo */
class i_2(
    @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float,
    @JvmField val e: Float, @JvmField val f: Float, @JvmField val g: Float,
) : t_2(true) {
    override fun real(): PathNode = PathNode.CurveTo(b, c, d, e, f, g)
}

/** RelativeCurveTo */
class n_2(
    @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float,
    @JvmField val e: Float, @JvmField val f: Float, @JvmField val g: Float,
) : t_2(true) {
    override fun real(): PathNode = PathNode.RelativeCurveTo(b, c, d, e, f, g)
}

/** ReflectiveCurveTo */
class m_2(@JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float, @JvmField val e: Float) : t_2(true) {
    override fun real(): PathNode = PathNode.ReflectiveCurveTo(b, c, d, e)
}

/** RelativeReflectiveCurveTo */
class q_2(@JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float, @JvmField val e: Float) : t_2(true) {
    override fun real(): PathNode = PathNode.RelativeReflectiveCurveTo(b, c, d, e)
}
