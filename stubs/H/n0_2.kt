// Stand-in for the shrunk CompositionLocalMap that currentCompositionLocalMap returns: it holds the real
// map, which H.d_2.N hands on to the node.
package H

import androidx.compose.runtime.CompositionLocalMap

class n0_2(@JvmField val real: CompositionLocalMap) {
    override fun equals(other: Any?): Boolean = other is n0_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
